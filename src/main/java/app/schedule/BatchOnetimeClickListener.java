/*
 * Click handler for three schedule pager controls, chosen by kind. Kind 0 opens the batch one-time
 * creator for the selected date. Kind 1 moves the fragment's week calendar forward one step and
 * refreshes the view. Any other kind toggles the week picker.
 */
package app.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.ui.edit_schedule.BatchCreateOnetimeScheduleActivity;

public final class BatchOnetimeClickListener implements View.OnClickListener {

    public final int kind;
    public final SchedulePagerFragment fragment;

    public BatchOnetimeClickListener(SchedulePagerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SchedulePagerFragment fragment = this.fragment;
        int weekStartIndex = SchedulePagerFragment.WEEK_START_INDEX;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.hideWeekPicker();
                    Context context = fragment.getContext();
                    if (context != null) {
                        String date = fragment.selectedDate;
                        Intrinsics.checkNotNullParameter(date, "date");
                        // Launched only when the fragment still has a context; the picker is
                        // already hidden either way.
                        Intent intent = new Intent(context, BatchCreateOnetimeScheduleActivity.class);
                        intent.putExtra("date", date);
                        fragment.startActivityForResult(intent, 9152);
                    }
                    break;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Each click advances the calendar by one step, and
                    // WeekScheduleClickListener's default branch undoes it with -1.
                    fragment.currWeekCalendar.add(3, 1);
                    // Range and weekday labels are rebuilt from the moved calendar before
                    // selectDay runs, and schedules are reloaded last. The same selectedDayIndex
                    // is reselected, so the same position stays highlighted in the new week.
                    fragment.updateWeekRange();
                    fragment.updateWeekdayLabels();
                    fragment.selectDay(fragment.selectedDayIndex);
                    fragment.loadSchedules(true);
                    break;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Unlike the other branches, this does not hide the picker first: it flips
                    // whatever state the picker is in.
                    fragment.toggleWeekPicker();
                    break;
                }
        }
    }
}
