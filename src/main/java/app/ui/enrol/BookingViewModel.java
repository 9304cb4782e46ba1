/*
 * Holds the booking screen's two repositories and its LiveData channels. Each channel is seeded
 * with state 0 and a null or false payload, so observers see an initial value as soon as they
 * subscribe. Callers reach the repositories directly through the public fields, as the delete
 * branch of BookingObserver does to reset their caches.
 */
package app.ui.enrol;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.BookingRepository;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.data.SyncManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.Enrol;

public final class BookingViewModel extends ViewModel {
    public final BookingRepository bookingRepository;
    public final SyncManager clientRepository;
    public final MutableLiveData<StatefulData<List<Enrol>>> enrolsLiveData;
    /**
     * The LiveData fields are final; only the values they carry change.
     */
    public final MutableLiveData<StatefulErrorData<List<Booking>>> bookingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<StatefulErrorData<StatusResponse>> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Boolean>> statusLiveData = new MutableLiveData<>();
    public final MutableLiveData<StatefulErrorData<CreatedItemResponse<Long>>> createBookingResult = new MutableLiveData<>();
    public final MutableLiveData<StatefulErrorData<CreatedItemResponse<Long>>> createEnrolResult = new MutableLiveData<>();

    public BookingViewModel(BookingRepository bookingRepository, SyncManager syncManager) {
        // These checks throw before any field is assigned, so a null repository never reaches the
        // fields.
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepo");
        Intrinsics.checkNotNullParameter(syncManager, "clientRepository");
        this.bookingRepository = bookingRepository;
        this.clientRepository = syncManager;
        MutableLiveData<StatefulData<Boolean>> flagLiveData = new MutableLiveData<>();
        this.enrolsLiveData = new MutableLiveData<>();
        MutableLiveData<StatefulData<List<Booking>>> listLiveData = new MutableLiveData<>();
        // Each channel starts at state 0. For enrolsLiveData this means a kind-0 BookingObserver
        // first sees null data and only posts the delayed refresh.
        this.createEnrolResult.setValue(new StatefulErrorData<>(0, null));
        this.createBookingResult.setValue(new StatefulErrorData<>(0, null));
        flagLiveData.setValue(new StatefulData<>(0, Boolean.FALSE));
        this.deleteResult.setValue(new StatefulErrorData<>(0, null));
        this.enrolsLiveData.setValue(new StatefulData<>(0, null));
        listLiveData.setValue(new StatefulData<>(0, null));
        this.statusLiveData.setValue(new StatefulData<>(0, Boolean.FALSE));
        this.bookingsLiveData.setValue(new StatefulErrorData<>(0, null));
    }
}
