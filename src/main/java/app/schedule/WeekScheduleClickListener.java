/*
 * Click handler for three week-related controls on the schedule pager, chosen by kind. Kind 0
 * toggles the week picker. Kind 1 hides the picker and opens the batch repeatable schedule creator
 * with the selected weekday's id and the week start date, using request code 9152. Any other kind
 * steps the fragment's week calendar back one step and refreshes the view. That last branch
 * mirrors kind 1 of BatchOnetimeClickListener, which steps forward.
 */
package app.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.ui.edit_schedule.BatchCreateRepeatableScheduleActivity;

public final class WeekScheduleClickListener implements View.OnClickListener {

    public final int kind;
    public final SchedulePagerFragment fragment;

    public WeekScheduleClickListener(SchedulePagerFragment fragment, int kind) {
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
                    // Flips the picker between shown and hidden without touching the calendar or
                    // the selection.
                    schedulePagerFragment.toggleWeekPicker();
                    break;
                }
            case 1:
                {
                    SchedulePagerFragment schedulePagerFragment = this.fragment;
                    int weekStartIndex = SchedulePagerFragment.WEEK_START_INDEX;
                    Intrinsics.checkNotNullParameter(schedulePagerFragment, "this$0");
                    // Hidden before the context check, so the picker closes even when the fragment
                    // is detached and nothing is launched.
                    schedulePagerFragment.hideWeekPicker();
                    Context context = schedulePagerFragment.getContext();
                    if (context != null) {
                        // selectedDayIndex must index into weekdays and the id must be non-null;
                        // otherwise the click throws before launching.
                        String weekday = schedulePagerFragment.weekdays[schedulePagerFragment.selectedDayIndex].getId();
                        String weekstartDT = schedulePagerFragment.startDate;
                        Intrinsics.checkNotNullParameter(weekday, "weekday");
                        Intrinsics.checkNotNullParameter(weekstartDT, "weekStartDT");
                        Intent intent = new Intent(context, (Class<?>) BatchCreateRepeatableScheduleActivity.class);
                        intent.putExtra("weekday", weekday);
                        intent.putExtra("weekstartDT", weekstartDT);
                        // The batch creator's result returns to this fragment under the same
                        // request code 9152 as the single-event editors.
                        schedulePagerFragment.startActivityForResult(intent, 9152);
                    }
                    break;
                }
            default:
                {
                    SchedulePagerFragment schedulePagerFragment = this.fragment;
                    int weekStartIndex = SchedulePagerFragment.WEEK_START_INDEX;
                    Intrinsics.checkNotNullParameter(schedulePagerFragment, "this$0");
                    // Moves one step back, the reverse of the +1 used by
                    // BatchOnetimeClickListener.
                    schedulePagerFragment.currWeekCalendar.add(3, -1);
                    // Range and labels are rebuilt first, then the same day index is reselected,
                    // and schedules are reloaded last for the previous week.
                    schedulePagerFragment.updateWeekRange();
                    schedulePagerFragment.updateWeekdayLabels();
                    schedulePagerFragment.selectDay(schedulePagerFragment.selectedDayIndex);
                    schedulePagerFragment.loadSchedules(true);
                    break;
                }
        }
    }
}
