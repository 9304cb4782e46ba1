/*
 * Builds one of four objects on each get() call, chosen by the kind fixed at construction. It asks
 * each of its three providers for one dependency and casts it to the type that object needs. What
 * each provider must supply depends on kind, so they have to be passed in the order the matching
 * case reads them.
 */
package app.data;

import javax.inject.Provider;

import app.api.PtApi;
import app.common.EditScheduleViewModel;
import app.dao.PriceDaoContract;
import app.dao.PtUpdateDaoContract;
import app.geo.PlacesService;
import app.ui.dialogs.PriceViewModel;
import app.upgrade.UpgradeViewModel;

/**
 * Provider that creates one of several objects, selected by kind, from three dependency providers.
 */
public final class SyncProvider implements Provider {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Create a provider that instantiates an object from managed dependencies.
     *
     * @param kind selects which object get() creates
     */
    public SyncProvider(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public Object get() {
        // kind 0 builds an UpdateSyncState, 1 a PriceViewModel, 2 an EditScheduleViewModel, and
        // any other value an UpgradeViewModel; each call returns a new instance.
        switch (kind) {
            case 0:
                // These casts throw ClassCastException if the providers were wired for a different
                // kind.
                PtApi apiService = (PtApi) firstProvider.get();
                PtUpdateDaoContract ptUpdateDao = (PtUpdateDaoContract) secondProvider.get();
                DataManager dataManager = (DataManager) thirdProvider.get();
                return new UpdateSyncState(apiService, ptUpdateDao, dataManager);
            case 1:
                SyncManager syncManager = (SyncManager) firstProvider.get();
                PriceDaoContract priceDao = (PriceDaoContract) secondProvider.get();
                InfoRepository infoRepository = (InfoRepository) thirdProvider.get();
                return new PriceViewModel(syncManager, priceDao, infoRepository);
            case 2:
                ScheduleRepository scheduleRepository = (ScheduleRepository) firstProvider.get();
                BookingRepository enrolRemote = (BookingRepository) secondProvider.get();
                DataRepositories dataRepositories = (DataRepositories) thirdProvider.get();
                return new EditScheduleViewModel(scheduleRepository, enrolRemote, dataRepositories);
            default:
                // In this case the first provider must yield DataRepositories, unlike case 2,
                // where it comes third.
                DataRepositories upgradeRepositories = (DataRepositories) firstProvider.get();
                InfoRepository upgradeInfoRepository = (InfoRepository) secondProvider.get();
                PlacesService placesService = (PlacesService) thirdProvider.get();
                return new UpgradeViewModel(upgradeRepositories, upgradeInfoRepository, placesService);
        }
    }
}
