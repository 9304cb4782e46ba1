/*
 * View model holding the LiveData state for the schedule editors, and sending schedule saves
 * through ScheduleRepository's data manager. Every LiveData is seeded with state 0. The two
 * Boolean streams start with FALSE and the others with null data. saveResult and deleteResult are
 * the same objects as saveState and updateState, and repository is the same object as
 * scheduleRepository. clearCache resets the schedule repository's timestamps and the booking
 * repository's fetch times.
 */
package app.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.BookingRepository;
import app.data.DataRepositories;
import app.data.ScheduleRepository;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.data.UpdateOnetimeScheduleCall;
import app.data.UpdateRepeatCall;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.data.EditScheduleData;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.entity.Course;
import net.jalvovel.pt.entity.Me;
import net.jalvovel.pt.entity.OnetimeTraining;
import net.jalvovel.pt.entity.Training;
import net.jalvovel.pt.entity.Vacation;

public final class EditScheduleViewModel extends ViewModel {
    public final BookingRepository bookingRepository;
    public final MutableLiveData<StatefulData<Course>> courseState;
    public final DataRepositories meRepository;
    public final MutableLiveData<StatefulData<Me>> meState;
    public final MutableLiveData<StatefulData<OnetimeTraining>> onetimeState;
    /**
     * Receives results of one-time updates, repeatable updates and one-time creations.
     */
    public final MutableLiveData<StatefulData<Boolean>> saveState;
    public final ScheduleRepository scheduleRepository;
    /**
     * Unlike the other streams, this one carries StatefulErrorData.
     */
    public final MutableLiveData<StatefulErrorData<StatusResponse>> statusState;
    public final MutableLiveData<StatefulData<Training>> trainingState;
    public final MutableLiveData<StatefulData<Boolean>> updateState;
    public final MutableLiveData<StatefulData<Vacation>> vacationState;
    // The editors' click and dialog classes name the same three under these names.
    public final ScheduleRepository repository;
    /**
     * This is the same object as saveState, so any value posted to one is seen by observers of the
     * other.
     */
    public final MutableLiveData<StatefulData<Boolean>> saveResult;
    public final MutableLiveData<StatefulData<Boolean>> deleteResult;

    /**
     * All three repositories must be non-null; the names in the null-check messages differ from
     * the parameter names.
     */
    public EditScheduleViewModel(ScheduleRepository scheduleRepository2, BookingRepository bookingRepository2, DataRepositories meRepository2) {
        Intrinsics.checkNotNullParameter(scheduleRepository2, "scheduleRepository");
        Intrinsics.checkNotNullParameter(bookingRepository2, "bookingRepo");
        Intrinsics.checkNotNullParameter(meRepository2, "meRepo");
        this.scheduleRepository = scheduleRepository2;
        this.bookingRepository = bookingRepository2;
        this.meRepository = meRepository2;
        this.saveState = new MutableLiveData<>();
        this.updateState = new MutableLiveData<>();
        this.trainingState = new MutableLiveData<>();
        this.onetimeState = new MutableLiveData<>();
        this.courseState = new MutableLiveData<>();
        this.vacationState = new MutableLiveData<>();
        this.statusState = new MutableLiveData<>();
        this.meState = new MutableLiveData<>();
        this.repository = scheduleRepository2;
        this.saveResult = this.saveState;
        this.deleteResult = this.updateState;
        // Seeding with FALSE matters because EditOnetimeObserver unboxes data without a null
        // check, and a null first value would throw.
        Boolean bool = Boolean.FALSE;
        this.saveState.setValue(new StatefulData(0, bool));
        this.updateState.setValue(new StatefulData(0, bool));
        // The remaining streams start at state 0 with null data.
        this.trainingState.setValue(new StatefulData(0, (Object) null));
        this.onetimeState.setValue(new StatefulData(0, (Object) null));
        this.courseState.setValue(new StatefulData(0, (Object) null));
        this.vacationState.setValue(new StatefulData(0, (Object) null));
        this.statusState.setValue(new StatefulErrorData(0, (Object) null));
        this.meState.setValue(new StatefulData(0, (Object) null));
    }

    public final void clearCache() {
        ScheduleRepository scheduleRepository2 = this.scheduleRepository;
        Objects.requireNonNull(scheduleRepository2);
        // The timestamps map is replaced with a new empty HashMap rather than cleared in place.
        scheduleRepository2.timestamps = new HashMap();
        this.bookingRepository.clearFetchTimes();
    }

    /**
     * j is the id of the training being updated; the result is posted to saveState through
     * sendValidated.
     */
    public final void saveOnetimeSchedule(long j, EditOnetimeScheduleData editOnetimeScheduleData) {
        ScheduleRepository scheduleRepository2 = this.scheduleRepository;
        MutableLiveData<StatefulData<Boolean>> liveData = this.saveState;
        Objects.requireNonNull(scheduleRepository2);
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        scheduleRepository2.dataManager.sendValidated(liveData, new UpdateOnetimeScheduleCall(scheduleRepository2, j, editOnetimeScheduleData));
    }

    /**
     * Same flow as saveOnetimeSchedule, but the request is an UpdateRepeatCall built from
     * EditScheduleData.
     */
    public final void saveRepeatableSchedule(long j, EditScheduleData editScheduleData) {
        ScheduleRepository scheduleRepository2 = this.scheduleRepository;
        MutableLiveData<StatefulData<Boolean>> liveData = this.saveState;
        Objects.requireNonNull(scheduleRepository2);
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        scheduleRepository2.dataManager.sendValidated(liveData, new UpdateRepeatCall(scheduleRepository2, j, editScheduleData));
    }
}
