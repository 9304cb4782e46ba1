/*
 * Confirmation handler for cancelling a booking enrolment, where the constructor used fixes the
 * behaviour. The (activity, enrol) constructor calls cancelEnrolment with flag 0. The (enrol,
 * activity) constructor passes 1 only when the enrol's type is "cancelled", and 0 otherwise.
 */
package app.ui.enrol;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.entity.Enrol;
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;

public final class EnrolDialogListener implements DialogInterface.OnClickListener {
    public final BookingDetailActivity activity;
    public final Enrol enrol;
    /**
     * Only the constructors set this, to 0 or 1, so the default branch is reached only through the
     * second constructor.
     */
    public final int kind;

    public EnrolDialogListener(BookingDetailActivity bookingDetailActivity, Enrol enrol) {
        this.kind = 0;
        this.activity = bookingDetailActivity;
        this.enrol = enrol;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Enrol enrol = this.enrol;
        BookingDetailActivity bookingDetailActivity = this.activity;
        switch (kind) {
            case 0: {
                int code = BookingDetailActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(bookingDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(enrol, "$enrol");
                bookingDetailActivity.cancelEnrolment(enrol, 0);
                return;
            }
            default: {
                int code = BookingDetailActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(enrol, "$enrol");
                Intrinsics.checkNotNullParameter(bookingDetailActivity, "this$0");
                // Example: type "cancelled" gives flag 1, while "paid" or a null type gives 0,
                // because areEqual compares null without throwing.
                boolean cancelled = Intrinsics.areEqual(enrol.getType(), "cancelled");
                bookingDetailActivity.cancelEnrolment(enrol, cancelled ? 1 : 0);
                return;
            }
        }
    }

    /**
     * The argument order alone selects kind 1 over kind 0.
     */
    public EnrolDialogListener(Enrol enrol, BookingDetailActivity bookingDetailActivity) {
        this.kind = 1;
        this.enrol = enrol;
        this.activity = bookingDetailActivity;
    }
}
