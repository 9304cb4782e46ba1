/*
 * A javax.inject Provider whose type selects what get builds. Type 0 builds a BookingRepository
 * from the API, the booking and enrol DAOs and the DataManager. Any other type builds a
 * RegisterViewModel. Each call pulls the four providers again and creates a new object, with the
 * providers read in primary-to-quaternary order as constructor arguments.
 */
package app.data;

import javax.inject.Provider;

import app.api.PtApi;
import app.dao.BookingDao;
import app.dao.EnrolDao;
import app.geo.PlacesService;
import app.signup.RegisterViewModel;

public final class ProviderFactory implements Provider {
    public final Provider primary;
    public final Provider secondary;
    public final Provider tertiary;
    public final Provider quaternary;
    public final int type;

    /**
     * The casts rely on the providers being wired in the order that matches type. A mismatch
     * throws ClassCastException at get time.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 0: {
                PtApi api = (PtApi) this.primary.get();
                BookingDao bookingDao = (BookingDao) this.secondary.get();
                EnrolDao enrolDao = (EnrolDao) this.tertiary.get();
                DataManager dataManager = (DataManager) this.quaternary.get();
                return new BookingRepository(api, bookingDao, enrolDao, dataManager);
            }
            default: {
                DataRepositories dataRepositories = (DataRepositories) this.primary.get();
                AccessTokenManager accessTokenManager = (AccessTokenManager) this.secondary.get();
                InfoRepository infoRepository = (InfoRepository) this.tertiary.get();
                PlacesService placesService = (PlacesService) this.quaternary.get();
                return new RegisterViewModel(dataRepositories, accessTokenManager, infoRepository, placesService);
            }
        }
    }

    public ProviderFactory(Provider primary, Provider secondary, Provider tertiary, Provider quaternary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}
