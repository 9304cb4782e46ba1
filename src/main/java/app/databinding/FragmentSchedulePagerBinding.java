/*
 * Adds no views of its own: every view passes through to EventListBinding, and extra references
 * are kept to the seven day cells and the root. Code written against either naming therefore
 * reaches the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The schedule pager's binding as SchedulePagerFragment reads it: EventListBinding's views, with
 * the seven week-day cells (the views EventListBinding keeps as ageText .. experienceText) also
 * under their own names, and the root as the content view the fragment posts its refreshes on.
 */
public abstract class FragmentSchedulePagerBinding extends EventListBinding {
    /**
     * Each scheduleDay field is the same object as the matching day argument handed to the base
     * class, so a change made through either name shows in both.
     */
    public final TextView scheduleDay1;
    public final TextView scheduleDay2;
    public final TextView scheduleDay3;
    public final TextView scheduleDay4;
    public final TextView scheduleDay5;
    public final TextView scheduleDay6;
    public final TextView scheduleDay7;
    public final View contentView;

    public FragmentSchedulePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
          View overlayView, TextView programLabel, FloatingActionButton addFab, TextView titleText,
          TextView subtitleText, TextView emptyText, LinearLayout headerLayout,
          TextView nameText, TextView phoneText, TextView emailText, LinearLayout filterLayout,
          LinearLayout filterLayout1, TextView priceText, LinearLayout filterLayout2,
          TextView day1, TextView day2, TextView day3, TextView day4, TextView day5,
          TextView day6, TextView day7, RecyclerView itemsRecycler,
          SwipeRefreshLayout refreshLayout, LinearLayout headerLayout1) {
        // The argument order must match EventListBinding's constructor exactly; day1 to day7 sit
        // between filterLayout2 and itemsRecycler there.
        super(_bindingComponent, _root, _localFieldCount, overlayView, programLabel, addFab, titleText,
                subtitleText, emptyText, headerLayout, nameText, phoneText, emailText, filterLayout,
                filterLayout1, priceText, filterLayout2, day1, day2, day3, day4, day5, day6, day7,
                itemsRecycler, refreshLayout, headerLayout1);
        scheduleDay1 = day1;
        scheduleDay2 = day2;
        scheduleDay3 = day3;
        scheduleDay4 = day4;
        scheduleDay5 = day5;
        scheduleDay6 = day6;
        scheduleDay7 = day7;
        // contentView is simply the root view passed in, not a view found inside it.
        contentView = _root;
    }
}
