/*
 * Holds the booking and sync repositories plus five LiveData channels: bookings, unread messages,
 * status, and the results of creating a booking or a client. The constructor gives every channel a
 * starting wrapper with state 0 and a null payload, so an observer that attaches early gets that
 * value at once instead of nothing.
 */
package app.booking2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.BookingRepository;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.data.SyncManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.UnreadMessage;

public final class BookingViewModel extends ViewModel {

    public final BookingRepository bookingRepo;
    public final SyncManager clientRepo;

    public final MutableLiveData<StatefulErrorData<List<Booking>>> bookings;
    public final MutableLiveData<StatefulData<List<UnreadMessage>>> unreadMessages;
    public final MutableLiveData<StatefulErrorData<StatusResponse>> status;

    public final MutableLiveData<StatefulErrorData<CreatedItemResponse<Long>>> createBookingResult;
    public final MutableLiveData<StatefulErrorData<CreatedItemResponse<Long>>> createClientResult;

    public BookingViewModel(BookingRepository bookingRepo, SyncManager clientRepo) {
        super();

        // Both repositories are checked before anything is stored, so a null argument throws and
        // no half-built instance escapes.
        Intrinsics.checkNotNullParameter(bookingRepo, "bookingRepo");
        Intrinsics.checkNotNullParameter(clientRepo, "clientRepo");
        this.bookingRepo = bookingRepo;
        this.clientRepo = clientRepo;

        this.bookings = new MutableLiveData<>();
        this.unreadMessages = new MutableLiveData<>();
        this.status = new MutableLiveData<>();

        createBookingResult = new MutableLiveData<>();
        createClientResult = new MutableLiveData<>();
        // setValue is only allowed on the main thread, so this constructor must run there; posting
        // from another thread would throw.
        createClientResult.setValue(new StatefulErrorData<>(0, null));
        createBookingResult.setValue(new StatefulErrorData<>(0, null));
        bookings.setValue(new StatefulErrorData<>(0, null));
        unreadMessages.setValue(new StatefulData<>(0, null));
        status.setValue(new StatefulErrorData<>(0, null));
    }
}
