/*
 * Builds one of three objects from two wrapped providers, chosen by kind. Kind 0 gives a
 * PlacesViewModel from a PlacesService and an InfoRepository. Kind 1 gives a PtUpdatesViewModel
 * from an UpdateSyncState and a SyncManager. Any other kind gives a PlacesService from a PtApi and
 * a DataManager. Each get() call asks both providers again and constructs a new object.
 */
package app.places;

import app.api.PtApi;
import app.data.DataManager;
import app.data.InfoRepository;
import app.data.SyncManager;
import app.data.UpdateSyncState;
import app.geo.PlacesService;
import app.ptupdates.PtUpdatesViewModel;

import javax.inject.Provider;

public final class DependencyProvider implements Provider {
    public final Provider first;
    public final Provider second;
    /**
     * Selects the branch in get(); first and second must supply the types that branch casts to.
     */
    public final int kind;

    public DependencyProvider(Provider p1, Provider p2, int kind) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public Object get() {
        Provider m = first;
        Provider n;

        Object firstObj;
        Object secondObj;
        switch (kind) {
            case 0:
                n = second;
                // A provider that yields a different type fails here with ClassCastException.
                firstObj = (PlacesService) m.get();
                secondObj = (InfoRepository) n.get();
                return new PlacesViewModel((PlacesService) firstObj, (InfoRepository) secondObj);
            case 1:
                n = second;
                firstObj = (UpdateSyncState) m.get();
                secondObj = (SyncManager) n.get();
                return new PtUpdatesViewModel((UpdateSyncState) firstObj, (SyncManager) secondObj);
            // Catches every kind other than 0 and 1, including negative values.
            default:
                n = second;
                firstObj = (PtApi) m.get();
                secondObj = (DataManager) n.get();
                return new PlacesService((PtApi) firstObj, (DataManager) secondObj);
        }
    }
}
