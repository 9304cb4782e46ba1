/*
 * Builds a view model on each get call from two injected providers. The first must supply a
 * BookingRepository and the second a SyncManager. kind selects which of two BookingViewModel
 * classes is created.
 */
package app.booking2;

import app.data.BookingRepository;
import app.data.SyncManager;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Provider {

    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ViewModelProviderFactory(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        int id = this.kind;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        // Only 0 is matched. Every other kind, negatives included, goes to the default branch and
        // builds the enrol variant.
        switch (id) {
            case 0:
                {
                    // If the providers are passed in swapped order, these casts throw
                    // ClassCastException.
                    BookingRepository bookingRepo = (BookingRepository) firstProvider.get();
                    SyncManager clientRepo = (SyncManager) secondProvider.get();
                    return new BookingViewModel(bookingRepo, clientRepo);
                }
            default:
                {
                    BookingRepository bookingRepo = (BookingRepository) firstProvider.get();
                    SyncManager clientRepo = (SyncManager) secondProvider.get();
                    return new app.ui.enrol.BookingViewModel(bookingRepo, clientRepo);
                }
        }
    }
}
