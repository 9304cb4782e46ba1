package app.ui.enrol;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o_2;

import app.data.BookingRepository;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.data.SyncManager;

import java.util.List;

import d4.Intrinsics;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.Enrol;

/**
 * Each holder is created here and given a state-0 value with null data, or FALSE for the Boolean
 * holders. BookingObserver treats 1 as loading and 4 as a send error, so state 0 triggers neither.
 */
public final class BookingViewModel extends ViewModel {
    public final BookingRepository bookingRepository;
    public final SyncManager clientRepository;
    public final o_2<StatefulData<List<Enrol>>> enrolsLiveData;
    public final o_2<StatefulErrorData<List<Booking>>> bookingsLiveData = new o_2<>();
    public final o_2<StatefulErrorData<StatusResponse>> deleteResult = new o_2<>();
    public final o_2<StatefulData<Boolean>> statusLiveData = new o_2<>();
    public final o_2<StatefulErrorData<CreatedItemResponse<Long>>> createBookingResult = new o_2<>();
    public final o_2<StatefulErrorData<CreatedItemResponse<Long>>> createEnrolResult = new o_2<>();

    /**
     * clientRepository is the SyncManager that BookingObserver invalidates, together with
     * bookingRepository, after a delete.
     */
    public BookingViewModel(BookingRepository bookingRepository, SyncManager syncManager) {
        Intrinsics.q(bookingRepository, "bookingRepo");
        Intrinsics.q(syncManager, "clientRepository");
        this.bookingRepository = bookingRepository;
        this.clientRepository = syncManager;
        o_2<StatefulData<Boolean>> flagLiveData = new o_2<>();
        this.enrolsLiveData = new o_2<>();
        o_2<StatefulData<List<Booking>>> listLiveData = new o_2<>();
        this.createEnrolResult.i(new StatefulErrorData<>(0, null));
        this.createBookingResult.i(new StatefulErrorData<>(0, null));
        flagLiveData.i(new StatefulData<>(0, Boolean.FALSE));
        this.deleteResult.i(new StatefulErrorData<>(0, null));
        this.enrolsLiveData.i(new StatefulData<>(0, null));
        listLiveData.i(new StatefulData<>(0, null));
        this.statusLiveData.i(new StatefulData<>(0, Boolean.FALSE));
        this.bookingsLiveData.i(new StatefulErrorData<>(0, null));
    }
}
