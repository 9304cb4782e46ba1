/*
 * Click handler for two "new event" buttons on the schedule pager. Kind 0 opens the repeatable
 * event editor with the selected weekday's id and the week start date. Any other kind opens the
 * vacation editor with the selected date. Both branches hide the week picker, do nothing further
 * when the fragment has no context, and launch for result with request code 9152.
 */
package app.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity;
import net.jalvovel.pt.ui.edit_schedule.EditVacationActivity;

public final class NewEventClickListener implements View.OnClickListener {

    public final int kind;
    public final SchedulePagerFragment fragment;

    public NewEventClickListener(SchedulePagerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    SchedulePagerFragment schedulePagerFragment = this.fragment;
                    int weekStartIndex = SchedulePagerFragment.WEEK_START_INDEX;
                    Intrinsics.checkNotNullParameter(schedulePagerFragment, "this$0");
                    // Hidden before the context check, so the picker closes even when getContext() gives no
                    // context.
                    schedulePagerFragment.hideWeekPicker();
                    Context context = schedulePagerFragment.getContext();
                    if (context != null) {
                        // selectedDayIndex must be a valid index into weekdays, or this throws
                        // before any Intent exists. getId must return a non-null id, which the
                        // check below enforces.
                        String weekday = schedulePagerFragment.weekdays[schedulePagerFragment.selectedDayIndex].getId();
                        String weekstartDT = schedulePagerFragment.startDate;
                        // Both values are checked before the Intent is built, so a null weekday or
                        // week start aborts the click with an exception.
                        Intrinsics.checkNotNullParameter(weekday, "weekday");
                        Intrinsics.checkNotNullParameter(weekstartDT, "weekStartDT");
                        Intent intent = new Intent(context, (Class<?>) EditRepeatableScheduleEventActivity.class);
                        intent.putExtra("weekday", weekday);
                        // The repeatable editor gets a weekday plus the week's start rather than a
                        // single date, unlike the vacation branch.
                        intent.putExtra("weekstartDT", weekstartDT);
                        // Shares request code 9152 with every other schedule editor launched from
                        // this fragment.
                        schedulePagerFragment.startActivityForResult(intent, 9152);
                    }
                    break;
                }
            default:
                {
                    SchedulePagerFragment schedulePagerFragment = this.fragment;
                    int weekStartIndex = SchedulePagerFragment.WEEK_START_INDEX;
                    Intrinsics.checkNotNullParameter(schedulePagerFragment, "this$0");
                    // As in kind 0, the picker is closed even if no editor can be launched.
                    schedulePagerFragment.hideWeekPicker();
                    Context context = schedulePagerFragment.getContext();
                    if (context != null) {
                        String date = schedulePagerFragment.selectedDate;
                        Intrinsics.checkNotNullParameter(date, "date");
                        Intent intent = new Intent(context, (Class<?>) EditVacationActivity.class);
                        intent.putExtra("date", date);
                        // The result comes back to this fragment under request code 9152.
                        schedulePagerFragment.startActivityForResult(intent, 9152);
                    }
                    break;
                }
        }
    }
}
