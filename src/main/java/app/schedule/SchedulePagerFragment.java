/*
 * Shows one week of schedule entries as seven day tabs above a list, and opens the matching editor
 * when an entry is tapped. onCreate moves currWeekCalendar to the week's first day and derives
 * startDate and endDate. onCreateView builds the tabs and selects a day, which sets selectedDate
 * and rebuilds the list from schedules. loadSchedules asks the view model's repository for that
 * week, and onCreateView observes the live data it fills. A swipe refresh, or a return from any
 * editor with request code 9152, reloads with forceRefresh true; onResume reloads with false.
 */
package app.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ScheduleClickListener;
import app.data.ScheduleSource;
import app.data.ScheduleRepository;
import app.databinding.FragmentSchedulePagerBinding;
import app.di.ViewModelFactory;
import app.host.SpacingItemDecoration;
import app.signup.PlaceDetailsObserver;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.WeekDays;
import net.jalvovel.pt.entity.Schedule;
import net.jalvovel.pt.entity.Training;
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity;
import net.jalvovel.pt.ui.edit_schedule.EditVacationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SchedulePagerFragment
        extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener,
                   ScheduleAdapter.OnScheduleClickListener
{
    public static final int WEEK_START_INDEX = 0;

    public SchedulePagerFragment()
    {
        // Supplies the injected factory to the view model lazy
        final class ViewModelFactoryProducer extends Lambda implements Function0
        {
            ViewModelFactoryProducer()
            {
                super(0);
            }

            @Override
            public Object invoke()
            {
                ViewModelFactory factory = viewModelFactory;
                return factory;
            }
        }

        // The store comes from the host activity, so fragments of one activity share a single
        // ScheduleViewModel. The factory is read only on the first getValue, which runs after
        // onCreate has injected viewModelFactory.
        this.viewModel = new androidx.lifecycle.ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ScheduleViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProducer());

        // The strings start empty, never null. currWeekCalendar holds the current time until onCreate
        // moves it to the week start.
        currWeekCalendar = Calendar.getInstance();
        startDate = "";
        endDate = "";
        selectedDate = "";
        schedules = new ArrayList<>();
        // weekdays is read at positions 0 to 6, matching the seven tab views and the day offsets
        // from currWeekCalendar.
        weekdays = WeekDays.Companion.valuesForDevice();
    }

    @Override
    public void onScheduleClicked(Schedule mSchedule)
    {
        Context mContext = getContext();
        // With no context from getContext(), no editor can be opened.
        if (mContext == null) {
            return;
        }

        // The type string picks the editor, and any type other than these four opens nothing. Each
        // editor gets the schedule id under its own extra key.
        switch (mSchedule.getType()) {
            case "course":
                long cid = mSchedule.getId();
                Intent i = new Intent(mContext, EditCourseActivity.class);
                i.putExtra("course", cid);
                // All four editors share request code 9152, and onActivityResult answers that code with a forced
                // reload.
                startActivityForResult(i, 9152);
                break;


            case "vacation":
                long vid = mSchedule.getId();
                Intent i2 = new Intent(mContext, EditVacationActivity.class);
                i2.putExtra("vacation", vid);
                startActivityForResult(i2, 9152);
                break;


            case "onetime":
                long tid = mSchedule.getId();
                Intent i3 = new Intent(mContext, EditOnetimeScheduleEventActivity.class);
                i3.putExtra("training", tid);
                startActivityForResult(i3, 9152);
                break;


            case "repeatable":
                long tid2 = mSchedule.getId();
                Intent i4 = new Intent(mContext, EditRepeatableScheduleEventActivity.class);
                i4.putExtra("training", tid2);
                // Only the repeatable editor also receives the formatted start of the shown week.
                String weekStart = startDate;
                i4.putExtra("weekstartDT", weekStart);
                startActivityForResult(i4, 9152);
                break;
        }
    }

    /**
     * Writes the week range to priceText, then fills each of the seven tabs with its short weekday
     * label above the month and day of that date.
     */
    public final void updateWeekdayLabels()
    {
        FragmentSchedulePagerBinding mB = getBinding();
        ScheduleFormatter sf = getFormatUtil();
        mB.priceText.setText(sf.toDisplayDate(startDate) + " - " + sf.toDisplayDate(endDate));
        Calendar cal = Calendar.getInstance();
        // Works on a copy so currWeekCalendar stays at the week start.
        cal.setTime(currWeekCalendar.getTime());
        int i = 0;
        // The loop runs seven times, with i from 0 to 6, because the check 6 < 6 fails only after
        // the seventh pass. The copy is advanced from the second pass on, so tab 0 shows the week
        // start and tab 6 shows the start plus six days.
        do {
            if (i > 0) {
                cal.add(Calendar.DAY_OF_YEAR, 1);
            }
            int idx = i;
            String label = getString(weekdays[idx].getShortLabelResId());
            String value = getFormatUtil().formatMonthDayFromDate(cal.getTime());
            getWeekdayViews()[idx].setText(label + "\n" + value);

        } while (i++ < 6);
    }

    /**
     * Rebuilds the list for selectedDate from schedules, matching each entry's date string for
     * equality. Without a context it does nothing.
     */
    public final void updateScheduleList()
    {
        Context mContext = getContext();
        if (mContext == null) {
            return;
        }
        List newList = new ArrayList();
        for (Schedule s : schedules) {
            if (Objects.equals(s.getDate(), selectedDate)) {
                newList.add(s);
            }
        }

        // The list is raw because this branch puts a String, the day's label, in the place of
        // Schedule entries handed to the adapter.
        if (newList.isEmpty()) {
            // No entries for the selected day: show the day's label instead
            newList.add(getString(weekdays[selectedDayIndex].getForLabelResId()));

            ScheduleAdapter adapter = new ScheduleAdapter(mContext, newList, getFormatUtil(), this);
            RecyclerView recycler = getBinding().itemsRecycler;
            // Layout is unfrozen before the swap so the new adapter is laid out, and a layout pass
            // is then requested.
            recycler.setLayoutFrozen(false);
            recycler.swapAdapter(adapter, false);
            recycler.setHasFixedSize(true);
            recycler.requestLayout();

        } else {
            // Sorts by time, then by id, so entries sharing a time keep a fixed order.
            Collections.sort(newList, new TrainingComparator());
            ScheduleAdapter adapter = new ScheduleAdapter(mContext, newList, getFormatUtil(), this);
            RecyclerView recycler = getBinding().itemsRecycler;
            recycler.setLayoutFrozen(false);
            recycler.swapAdapter(adapter, false);
            recycler.setHasFixedSize(true);
            recycler.requestLayout();

        }
    }

    /**
     * Sets selectedDayIndex and sets selectedDate to currWeekCalendar plus dayIdx days. For
     * example, 3 gives the week start plus three days. It then restyles the tabs and refreshes the
     * list. dayIdx is expected in 0 to 6.
     */
    public final void selectDay(int dayIdx)
    {
        selectedDayIndex = dayIdx;

        Calendar cal = Calendar.getInstance();
        cal.setTime(currWeekCalendar.getTime());
        cal.add(Calendar.DAY_OF_YEAR, dayIdx);
        selectedDate = getFormatUtil().formatCalendar(cal);

        // Reset view
        TextView[] views = getWeekdayViews();
        // With no tab views, selectedDate is still updated but the list is not refreshed.
        if (views.length == 0) {
            return;
        }
        int idx = 0;
        // Tab 0 has its own drawables for both states. Tabs 1 to 6 are reset to white, and only
        // the chosen one is recolored, so one tab shows as selected.
        views[idx].setBackgroundResource(dayIdx == 0 ?
                R.drawable.schedule_first_weekday_bg_selected :
                R.drawable.schedule_first_weekday_bg_normal);
        for (int i = 1; i <= 6; i++) {
            TextView v = views[i];
            v.setBackgroundColor(getResources().getColor(android.R.color.white));
        }

        if (dayIdx > 0) {
            // Highlight selected
            views[dayIdx].setBackgroundColor(getResources().getColor(R.color.primarySemitransparent));
        }

        updateScheduleList();
    }

    /**
     * Derives startDate from currWeekCalendar and endDate from a copy six days later. The range
     * therefore covers seven days inclusive, for example day 1 to day 7.
     */
    public final void updateWeekRange()
    {
        ScheduleFormatter sf = getFormatUtil();
        Calendar currWeekCal = currWeekCalendar;
        startDate = sf.formatCalendar(currWeekCal);

        Calendar cal = Calendar.getInstance();
        cal.setTime(currWeekCalendar.getTime());
        cal.add(Calendar.DAY_OF_YEAR, 6);
        endDate = getFormatUtil().formatCalendar(cal);
    }

    /**
     * Uses the current startDate and endDate, so updateWeekRange must already have run for the
     * intended week. The repository's data manager delivers into the view model's live data, which
     * onCreateView observes.
     */
    public final void loadSchedules(boolean forceRefresh)
    {
        ScheduleViewModel mViewModel = (ScheduleViewModel) viewModel.getValue();

        String weekStart = startDate;
        String weekEnd = endDate;
        ScheduleRepository scheduleRepo = mViewModel.scheduleRepo;
        MutableLiveData schedulesLiveData = mViewModel.schedulesLiveData;

        ScheduleSource loader = new ScheduleSource(scheduleRepo,
                weekStart, weekEnd, forceRefresh);
        scheduleRepo.dataManager.loadCached(schedulesLiveData, loader);
    }

    /**
     * Shows or hides the overlay and the header together and flips isWeekPickerVisible. While the
     * picker is shown, a tap on the overlay goes to BatchOnetimeClickListener with case 2.
     */
    public final void toggleWeekPicker()
    {
        if (isWeekPickerVisible) {
            getBinding().overlayView.setVisibility(View.GONE);
            getBinding().headerLayout.setVisibility(View.GONE);
            getBinding().overlayView.setOnClickListener(null);

        } else {
            getBinding().overlayView.setVisibility(View.VISIBLE);
            getBinding().headerLayout.setVisibility(View.VISIBLE);

            getBinding().overlayView.setOnClickListener(new BatchOnetimeClickListener(this, 2));
        }
        isWeekPickerVisible = ! isWeekPickerVisible;
    }

    /**
     * Unlike toggleWeekPicker, this always ends hidden, so repeated calls give the same result.
     */
    public final void hideWeekPicker()
    {
        isWeekPickerVisible = false;
        getBinding().headerLayout.setVisibility(View.GONE);
        getBinding().overlayView.setVisibility(View.GONE);
        getBinding().overlayView.setOnClickListener(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any result code, including a cancel, triggers the forced reload.
        if (requestCode == 9152) {
            loadSchedules(true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injection must come before the week setup below, because updateWeekRange uses the
        // injected formatUtil.
        dagger.android.support.AndroidSupportInjection.inject(this); super.onCreate(savedInstanceState);

        Calendar cal = currWeekCalendar;
        // Sets the day to the first day of the current week under the calendar's locale rules. The
        // time of day is unchanged.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        updateWeekRange();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_schedule_pager, container, false);
        binding = (FragmentSchedulePagerBinding)viewDataBinding;

        // The tab order here fixes the index used by updateWeekdayLabels, selectDay and the
        // listeners below.
        weekdayViews = new TextView[]{
            getBinding().scheduleDay1,
            getBinding().scheduleDay2,
            getBinding().scheduleDay3,
            getBinding().scheduleDay4,
            getBinding().scheduleDay5,
            getBinding().scheduleDay6,
            getBinding().scheduleDay7,
        };
        // Each tab's listener carries its own index i, together with case 3.
        for (int i = 0; i <= 6; i++) {
            getWeekdayViews()[i].setOnClickListener(
                    new ScheduleClickListener(this, i, 3));
        }

        RecyclerView recycler = getBinding().itemsRecycler;
        int space = getResources().getDimensionPixelSize(R.dimen.content_spacing_quarter);
        SpacingItemDecoration itemDecor = new SpacingItemDecoration(space, 1);
        recycler.addItemDecoration(itemDecor);

        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), 1, false);
        getBinding().itemsRecycler.setLayoutManager(manager);
        getBinding().refreshLayout.setOnRefreshListener(this);
        getBinding().headerLayout.setOnClickListener(null);
        // The same four listener classes are reused across these views. Each use is told apart by
        // the integer case passed along with this fragment.
        getBinding().addFab.setOnClickListener(new WeekScheduleClickListener(this, 0));
        getBinding().subtitleText.setOnClickListener(new AddScheduleClickListener(this, 0));
        getBinding().nameText.setOnClickListener(new NewEventClickListener(this, 0));
        getBinding().emptyText.setOnClickListener(new BatchOnetimeClickListener(this, 0));
        getBinding().phoneText.setOnClickListener(new WeekScheduleClickListener(this, 1));
        getBinding().titleText.setOnClickListener(new AddScheduleClickListener(this, 1));
        getBinding().emailText.setOnClickListener(new NewEventClickListener(this, 1));
        getBinding().filterLayout.setOnClickListener(new BatchOnetimeClickListener(this, 1));
        getBinding().listLayout.setOnClickListener(new WeekScheduleClickListener(this, 2));

        updateWeekdayLabels();

        // Select today if it falls within the shown week, otherwise the first day
        int todayDayIndex = WEEK_START_INDEX;
        Calendar cal = Calendar.getInstance();
        cal.setTime(currWeekCalendar.getTime());
        String weekStartDate = getFormatUtil().formatCalendar(cal);
        String currDateiStr = getFormatUtil().formatDate(new Date());
        // Picks the first day whose formatted date string is not before today's string. If today
        // is before the week, day 0 matches at once. If today is after the week, i reaches 6
        // without a match and index 0 is kept.
        for (int i = 0; ; i++) {
            if (currDateiStr.compareTo(weekStartDate) <= 0) {
                todayDayIndex = i;
                break;
            }
            if (i >= 6) break;
            cal.add(Calendar.DAY_OF_YEAR, 1);
            weekStartDate = getFormatUtil().formatCalendar(cal);
        }
        // This fills selectedDate before any load result arrives.
        selectDay(todayDayIndex);

        ((ScheduleViewModel) viewModel.getValue()).schedulesLiveData.observe(getViewLifecycleOwner(), new PlaceDetailsObserver(this, 1));

        return getBinding().K;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Loads without forceRefresh each time onResume runs. onRefresh() and returns from an editor pass true.
        loadSchedules(false);

        AppHelper appUtil = this.appUtil;
        appUtil.logScreen("SchedulePagerFragment");
    }

    @Override
    public void onRefresh()
    {
        loadSchedules(true);
    }

    public final FragmentSchedulePagerBinding getBinding()
    {
        return binding;
    }

    public ViewModelFactory viewModelFactory;

    public FragmentSchedulePagerBinding binding;

    public TextView[] weekdayViews;

    /**
     * Position 0 to 6 within the shown week, used as the index into weekdays and weekdayViews.
     */
    public int selectedDayIndex;

    /**
     * Entries for the loaded week, which updateScheduleList filters by selectedDate.
     */
    public List<Schedule> schedules;

    public String selectedDate;

    /**
     * startDate and endDate are formatted by formatCalendar and are set only in updateWeekRange.
     */
    public String startDate;

    public String endDate;

    public boolean isWeekPickerVisible;

    public AppHelper appUtil;

    public ScheduleFormatter formatUtil;

    public final kotlin.Lazy viewModel;

    /**
     * Final but changed in place. After onCreate it holds the first day of the shown week.
     */
    public final Calendar currWeekCalendar;

    /**
     * Orders list items by time, then by id. It is applied only to lists made of Schedule entries.
     */
    public static final class TrainingComparator implements Comparator<Object>
    {
        @Override
        public int compare(Object t1, Object t2)
        {
            // Equal times fall back to id, so entries at the same time still get a fixed order.
            // Pairs that are not both Schedule compare as equal.
            if (t1 instanceof Schedule && t2 instanceof Schedule) {
                Schedule first = (Schedule)t1;
                Schedule second = (Schedule)t2;
                return ! Objects.equals(first.getTime(), second.getTime()) ?
                        first.getTime().compareTo(second.getTime()) :
                        Long.compare(first.getId(), second.getId());
            } else {
                return 0;
            }
        }
    }

    public final ScheduleFormatter getFormatUtil()
    {
        return this.formatUtil;
    }

    public final TextView[] getWeekdayViews()
    {
        return this.weekdayViews;
    }

    public final WeekDays[] weekdays;
}
