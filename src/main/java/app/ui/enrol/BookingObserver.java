/*
 * Observes two kinds of booking-screen results, chosen by kind: kind 0 takes a StatefulData that
 * holds the enrol list, and any other kind takes a StatefulErrorData that holds a delete status.
 * Kind 0 drives the refresh indicator, sorts the enrols, derives the client id list and the
 * paid-client id list, and rebinds the screen. The other kind reports errors. On a non-null
 * response it resets the repository caches, sets the activity's pending flag and reloads. The
 * pending flag is the shared state: the delete branch sets it, and the list branch reads it and
 * clears it.
 */
package app.ui.enrol;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.data.StatefulData;
import app.data.StatefulErrorData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.entity.Enrol;
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;

public final class BookingObserver implements Observer {
    public final BookingDetailActivity activity;
    /**
     * Kind 0 expects StatefulData values and any other kind expects StatefulErrorData; a mismatch
     * throws ClassCastException.
     */
    public final int kind;

    public BookingObserver(BookingDetailActivity bookingDetailActivity, int kind) {
        this.kind = kind;
        this.activity = bookingDetailActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        BookingDetailActivity bookingDetailActivity = this.activity;
        switch (kind) {
            case 0: {
                StatefulData statefulData = (StatefulData) value;
                int code = BookingDetailActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(bookingDetailActivity, "this$0");
                // State 1 takes the immediate refresh-layout post and every other state takes the
                // delayed one.
                if (!Integer.valueOf(1).equals(statefulData.state)) {
                    bookingDetailActivity.postDelayedOnRefreshLayout();
                } else {
                    bookingDetailActivity.postOnRefreshLayout();
                }
                // While pending is true, state-1 updates stop here, so their list data is not
                // applied; updates with any other state still continue.
                if (statefulData.state == 1 && bookingDetailActivity.pending) {
                    return;
                }
                Object data = statefulData.data;
                if (data != null) {
                    // The list is sorted in place with the activity's EnrolComparator, so the
                    // stored enrols and both id lists follow that order.
                    Collections.sort((List) data, new BookingDetailActivity.EnrolComparator());
                    bookingDetailActivity.enrols = (List) statefulData.data;
                    ArrayList<String> userIds = new ArrayList<>();
                    ArrayList<String> paidUserIds = new ArrayList<>();
                    // Example: enrols of users A (paid), B (cancelled) and C (paid) give clientIds
                    // [A, B, C] and selectedIds [A, C]; only the exact type "paid" counts.
                    for (Enrol enrol : (List<Enrol>) statefulData.data) {
                        userIds.add(enrol.getUserId());
                        if (Intrinsics.areEqual(enrol.getType(), "paid")) {
                            paidUserIds.add(enrol.getUserId());
                        }
                    }
                    bookingDetailActivity.clientIds = userIds;
                    bookingDetailActivity.selectedIds = paidUserIds;
                    // The three lists are assigned first, so the new values are in place when
                    // setupEnrolList and bindDetails run.
                    bookingDetailActivity.setupEnrolList();
                    bookingDetailActivity.bindDetails();
                    // Cleared only after data arrives; null data leaves pending unchanged.
                    bookingDetailActivity.pending = false;
                    return;
                }
                return;
            }
            default: {
                StatefulErrorData statefulErrorData = (StatefulErrorData) value;
                int code = BookingDetailActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(bookingDetailActivity, "this$0");
                // State 4 shows the error dialog and re-enables controls. This check and the one
                // below are independent, so a state-4 value with non-null data also runs the
                // delete handling.
                if (4 == statefulErrorData.state) {
                    bookingDetailActivity.getDialogUtil().showMessageWithTitle(bookingDetailActivity, R.string.error, R.string.error_send);
                    bookingDetailActivity.setControlsEnabled(true);
                }
                // A non-null response is handled as a completed delete. Both repositories are
                // invalidated, and pending makes kind 0 skip the next state-1 data.
                if (((StatusResponse) statefulErrorData.data) != null) {
                    bookingDetailActivity.getViewModel().clientRepository.clearTimestamps();
                    bookingDetailActivity.getViewModel().bookingRepository.clearFetchTimes();
                    bookingDetailActivity.pending = true;
                    bookingDetailActivity.loadData(true);
                    bookingDetailActivity.setControlsEnabled(true);
                    Toast.makeText(bookingDetailActivity, R.string.booking_deleted, Toast.LENGTH_LONG).show();
                    // The calendar entry is removed only when an enrol id was recorded. The id is
                    // cleared afterwards in either case, so a second delivery does not remove the
                    // entry again.
                    Number number = bookingDetailActivity.enrolId;
                    if (number != null) {
                        bookingDetailActivity.getCalendarUtil().removeTrainingEvent(bookingDetailActivity.getEvent().getType(), number.longValue());
                    }
                    bookingDetailActivity.enrolId = null;
                    // The course is re-synced only if a course training id is set, and the id is
                    // cleared afterwards in the same way.
                    Number eventId = bookingDetailActivity.courseTrainingId;
                    if (eventId != null) {
                        bookingDetailActivity.getCalendarUtil().syncCourse(eventId.longValue());
                    }
                    bookingDetailActivity.courseTrainingId = null;
                    return;
                }
                return;
            }
        }
    }
}
