/*
 * Click handler shared by two add buttons on the schedule pager. Kind 0 opens the one-time event
 * editor, and any other kind opens the course editor. Both close the week picker first, then pass
 * the fragment's selected date as the "date" extra. Both launch with request code 9152, so the
 * fragment's result handling sees the same code whichever editor was opened.
 */
package app.schedule;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;

public final class AddScheduleClickListener implements View.OnClickListener {

    public final int kind;
    public final SchedulePagerFragment fragment;

    public AddScheduleClickListener(SchedulePagerFragment fragment, int kind) {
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
                    // context and nothing is launched.
                    schedulePagerFragment.hideWeekPicker();
                    // getContext returns null once the fragment is detached, and in that case the
                    // click does nothing beyond closing the picker.
                    Context context = schedulePagerFragment.getContext();
                    if (context != null) {
                        String date = schedulePagerFragment.selectedDate;
                        // selectedDate must be set by this point; a null value throws here before
                        // the Intent is built.
                        Intrinsics.checkNotNullParameter(date, "date");
                        Intent intent = new Intent(context, (Class<?>) EditOnetimeScheduleEventActivity.class);
                        intent.putExtra("date", date);
                        // The editor's result comes back to this fragment, not to its activity,
                        // under request code 9152.
                        schedulePagerFragment.startActivityForResult(intent, 9152);
                    }
                    break;
                }
            default:
                {
                    SchedulePagerFragment schedulePagerFragment = this.fragment;
                    int weekStartIndex = SchedulePagerFragment.WEEK_START_INDEX;
                    Intrinsics.checkNotNullParameter(schedulePagerFragment, "this$0");
                    // Same order as the other branch: the picker is hidden before the context
                    // check.
                    schedulePagerFragment.hideWeekPicker();
                    Context context = schedulePagerFragment.getContext();
                    if (context != null) {
                        String date = schedulePagerFragment.selectedDate;
                        Intrinsics.checkNotNullParameter(date, "date");
                        Intent intent = new Intent(context, (Class<?>) EditCourseActivity.class);
                        intent.putExtra("date", date);
                        // Shares request code 9152 with the one-time editor.
                        schedulePagerFragment.startActivityForResult(intent, 9152);
                    }
                    break;
                }
        }
    }
}
