/*
 * Plans a batch of evenly spaced events on one weekday: the user picks a day, a start and end
 * time, an event length, a break and a repeat count from a spinner. Each picker callback stores
 * its value in a field and then calls updatePreview, which steps from the start time in (duration
 * + break) minute increments to list every event that fits and to label the create button with the
 * count. Injected helpers must be set before onCreate reads them. binding and dayViews exist only
 * after onCreate has run, so updatePreview and updateDayHighlight depend on it. Clicks are handed
 * to separate listener objects keyed by small integer codes.
 */
package net.jalvovel.pt.ui.edit_schedule;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.click.ClickDispatcher;
import app.click.ViewClickListener;

import dagger.android.AndroidInjection;

import app.databinding.BatchCreateScheduleBinding;

import app.di.ViewModelFactory;

import app.host.DurationDialogFragment;
import app.host.TimePickerFragment;

import app.dispatch.ResultDispatcher;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.WeekDays;

import app.common.CancelBeforeAdapter;
import app.common.EditScheduleViewModel;
import app.common.RepeatableSaveClickListener;
import app.common.RepeatableStartClickListener;
import app.common.ScheduleClickListener;

import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;

/**
 * Create multiple events at once
 */
public final class BatchCreateRepeatableScheduleActivity extends AppCompatActivity
        implements TimePickerFragment.OnTimeChosenListener,
                   DurationDialogFragment.OnDurationSetListener {
    
    public static final int DEFAULT_RESULT = 0;
    
    public ViewModelFactory viewModelFactory;
    /**
     * Resolved on the first getViewModel call, and the factory supplier reads viewModelFactory
     * only at that moment, so injection has to happen before the first access.
     */
    public final Lazy viewModel;
    public AppHelper appUtil;
    public AlertDialogHelper dialogUtil;
    public ScheduleFormatter formatUtil;
    public BatchCreateScheduleBinding binding;
    
    /**
     * updatePreview compares the raw millisecond values of these two calendars, and onTimeChosen
     * changes only hour and minute, so the date part set in onCreate is kept.
     */
    public final Calendar startTimeCal = Calendar.getInstance();
    public final Calendar endTimeCal = Calendar.getInstance();
    public TextView[] dayViews;
    
    /**
     * Both values are minutes; the defaults of 45 and 15 give a one hour step between event starts
     * in the preview.
     */
    public int duration = 45;
    public int breakDuration = 15;
    public int repeatCount;
    /**
     * repeatCount always takes one of these values by spinner position, and the same array is
     * searched for the initial spinner position.
     */
    public final Integer[] repeatCountOptions = new Integer[] {0, 1, 2, 3, 4, 5, 6, 12, 24, 48};
    /**
     * Matched against WeekDays ids in updateDayHighlight; an id that matches none leaves the first
     * day view highlighted.
     */
    public String selectedWeekday = WeekDays.Mon.getId();
    public String weekStartDate;
    
    /**
     * The order of this array decides which weekday each of the seven day views shows; indices 0
     * to 6 are read without a bounds check, so it needs at least seven entries.
     */
    public final WeekDays[] weekdays = WeekDays.Companion.valuesForDevice();
    
    public BatchCreateRepeatableScheduleActivity() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EditScheduleViewModel.class),
                                      new BatchCreateRepeatableScheduleActivity$ViewModelStoreProvider(this),
                                      new Function0() {
                                          @Override
                                          public Object invoke() {
                                              return viewModelFactory;
                                          }
                                      }
        );
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first because formatUtil is read below when the week start extra is missing, and
        // the view model reads viewModelFactory when getViewModel is called.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        
        getViewModel().statusState.observe(this, new ResultDispatcher(this, 14));
        
        
        // selectedWeekday keeps its Monday default when the extra is absent or null.
        if (getIntent().hasExtra("weekday")) {
            String selected = getIntent().getStringExtra("weekday");
            if (selected != null)
                selectedWeekday = selected;
        }
        
        
        
        // Falls back to today's date, formatted by formatUtil, when the extra is missing.
        String weekstartDate = getIntent().getStringExtra("weekstartDT");
        if (weekstartDate == null) {
            weekstartDate = formatUtil.formatDate(new Date());
        }
        this.weekStartDate = weekstartDate;
        
        
        BatchCreateScheduleBinding batchCreateScheduleBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_batch_create_schedule
        );
        this.binding = batchCreateScheduleBinding;
        
        
        // The seven views are collected in layout order, so index i lines up with weekdays[i].
        TextView[] days = new TextView[7];
        TextView textView = getBinding().editScheduleWeekday1;
        days[0] = textView;
        TextView textView2 = getBinding().editScheduleWeekday2;
        days[1] = textView2;
        TextView textView3 = getBinding().editScheduleWeekday3;
        days[2] = textView3;
        TextView textView4 = getBinding().editScheduleWeekday4;
        days[3] = textView4;
        TextView textView5 = getBinding().editScheduleWeekday5;
        days[4] = textView5;
        TextView textView6 = getBinding().editScheduleWeekday6;
        days[5] = textView6;
        TextView textView7 = getBinding().editScheduleWeekday7;
        days[6] = textView7;
        this.dayViews = days;
        
        
        // Runs for indices 0 to 6; on the last pass i2 becomes 7, the rest of the screen setup
        // runs and the method returns, so everything below runs once, after all seven day views
        // are labeled.
        int i = 0;
        do {
            int i2 = i + 1;
            TextView textView8 = getDayViews()[i];
            String string = getString(weekdays[i].getLabelResId());
            // Only the first character of the localized weekday name is shown; StringsKt.first
            // throws NoSuchElementException on an empty label.
            textView8.setText(String.valueOf(StringsKt.first(string)));
            getDayViews()[i].setOnClickListener(new ScheduleClickListener(this, i, 0));
            if (i2 > 6) {
                // The adapter gets repeatCountOptions, so spinner positions map one to one onto
                // that array, which onItemSelected relies on.
                CancelBeforeAdapter breakDurationAdapter = new CancelBeforeAdapter(this,
                        17367049,
                        this.repeatCountOptions,
                        getFormatUtil()
                );
                Spinner spinner = getBinding().cancelBeforeSpinner;
                spinner.setAdapter(breakDurationAdapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // The position indexes the array directly; for example position 7 gives
                        // 12.
                        repeatCount = repeatCountOptions[position];
                    }
                    
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    
                    }
                });
                
                
                String duration = getString(R.string.min, this.duration);
                getBinding().durationText.setText(duration);
                String breakDuration = getString(R.string.min, this.breakDuration);
                getBinding().breakDurationText.setText(breakDuration);
                
                
                // set times (default start: 10:00, end: 16:00)
                Date startTime = getFormatUtil().parseTime("10:00");
                // If parseTime returns null, the calendar keeps the current time from its
                // creation.
                if (startTime != null)
                    startTimeCal.setTime(startTime);
                Date endTime = getFormatUtil().parseTime("16:00");
                if (endTime != null)
                    endTimeCal.setTime(endTime);
                
                
                getBinding().startTimeText.setText(getFormatUtil().formatTimeOf(startTimeCal));
                getBinding().endTimeText.setText(getFormatUtil().formatTimeOf(endTimeCal));
                
                
                // note: set cancelBefore AFTER setting the adapter
                int v = getAppUtil().getCancelBefore();
                // indexOf returns -1 when the stored value is not an option, and then the spinner
                // keeps its default position.
                int position = ArraysKt.indexOf(repeatCountOptions, v);
                if (position >= 0)
                    getBinding().cancelBeforeSpinner.setSelection(position);
                
                
                // Both read binding and dayViews, so they can only run once those are assigned
                // above.
                updateDayHighlight();
                updatePreview();
                
                // install ACTION listeners
                
                getBinding().createButton.setOnClickListener(new RepeatableSaveClickListener(this, 0));
                
                getBinding().startTimeText.setOnClickListener(new RepeatableStartClickListener(this, 0));
                
                getBinding().endTimeText.setOnClickListener(new ViewClickListener(this, 5));
                
                getBinding().durationText.setOnClickListener(new ClickDispatcher(this, 6));
                
                getBinding().breakDurationText.setOnClickListener(new RepeatableSaveClickListener(this, 1));
                
                getBinding().secondaryButton.setOnClickListener(new RepeatableStartClickListener(this, 1));
                
                return;
            }
            i = i2;
        } while (true);
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        AppHelper appUtil = this.appUtil;
        EditText editScheduleName = getBinding().editScheduleName;
        // Hides the keyboard tied to the name field each time the activity is paused.
        appUtil.hideKeyboard(new EditText[]{editScheduleName});
    }
    
    /**
     * The loop test reduces to start + duration <= end, since breakDuration is added on both
     * sides. With 10:00 to 16:00, 45 minutes and a 15 minute break it lists 10:00, 11:00 and so on
     * to 15:00, six events, and stops at 16:00 because 16:45 is past the end.
     */
    public final void updatePreview() {
        int count = 0;
        String preview = "";
        long startTime = this.startTimeCal.getTimeInMillis();
        long endTime = this.endTimeCal.getTimeInMillis();
        
        // Kept when start is not before end or duration is zero or less: no events and the empty
        // preview text.
        Pair<Integer, String> pair = new Pair<Integer, String>(0, getString(R.string.previewEmptyEvents));
        
        // With duration above zero and a non-negative break, each pass moves startTime forward, so
        // the loop ends.
        if (startTime < endTime && this.duration > 0) {
            while ((this.duration + this.breakDuration) * 60000L + startTime <= this.breakDuration * 60000L + endTime) {
                count++;
                preview += "\u00b7 ";
                preview += this.formatUtil.formatTime(new Date(startTime));
                
                if (this.duration > 0)
                    preview += ", " + getString(R.string.min, this.duration);
                
                preview += "\n";
                // next event starts after the duration plus the break
                startTime += (duration + breakDuration) * 60000L;
            }
            pair = new Pair<Integer, String>(count, preview);
        }
        
        
        int num = pair.getFirst();
        String preview2 = pair.getSecond();
        // num is passed twice: once to choose the plural form and once as the format argument of
        // the label.
        String label = getResources().getQuantityString(R.plurals.create_some_events, num, num);
        
        getBinding().createButton.setText(label);
        getBinding().previewText.setText(preview2);
    }
    
    
    
    @Override
    public void onTimeChosen(int hourOfDay, int minute) {
        
        // timePickerTarget says which time a picker result is for: 1 means start and any other
        // value means end.
        if (timePickerTarget == 1) {
            startTimeCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
            startTimeCal.set(Calendar.MINUTE, minute);
            getBinding().startTimeText.setText(getFormatUtil().formatTimeOf(startTimeCal));
            
            // When the new start is not before the end, a recursive call moves the end; for
            // example start 15:30 with end 14:00 gives end 18:30, and start 21:10 gives 23:10. A
            // start in hour 23 skips this, so end stays before start and the preview is empty.
            if (!startTimeCal.before(endTimeCal) && hourOfDay < 23) {
                // move end time to 3 hours after the start, at most hour 23
                timePickerTarget = 2;
                onTimeChosen(
                        hourOfDay + 3 > 23 ? 23 : hourOfDay + 3,
                        minute);
            }
        } else {
            endTimeCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
            endTimeCal.set(Calendar.MINUTE, minute);
            getBinding().endTimeText.setText(getFormatUtil().formatTimeOf(endTimeCal));
        }
        // In the recursive case this runs twice, and the second run gives the same result.
        updatePreview();
    }
    
    @Override
    public void onDurationSet(long v) {
        // The value arrives in milliseconds and is truncated to whole minutes, so 90000 ms becomes
        // 1. A target of 1 means event length, and any other value means break.
        if (durationPickerTarget == 1) {
            this.duration = (int)(v / 60000L);
            String string = getString(R.string.min, this.duration);
            getBinding().durationText.setText(string);
        } else {
            this.breakDuration = (int)(v / 60000L);
            String string2 = getString(R.string.min, this.breakDuration);
            getBinding().breakDurationText.setText(string2);
        }
        updatePreview();
    }
    
    
    
    /**
     * Both are read by onTimeChosen and onDurationSet to route a picker result; onTimeChosen
     * itself sets timePickerTarget to 2 before moving the end time.
     */
    public int timePickerTarget = 1;
    public int durationPickerTarget = 1;
    
    
    
    public final void updateDayHighlight() {
        TextView[] habits = this.dayViews;
        int i = 0;
        int length = habits.length;
        
        int i2 = 0;
        while (i2 < length) {
            // Every view is reset to the normal background first, so only one day shows as
            // selected afterwards.
            habits[i2].setBackgroundResource(R.drawable.edit_schedule_weekday_bg_normal);
            i2++;
        }
        
        int i3 = 0;
        do {
            int i4 = i3 + 1;
            // The search stops at the first match or after index 6; i stays 0 when nothing
            // matches, so an unknown selectedWeekday highlights the first view.
            if (Objects.equals(this.weekdays[i3].getId(), this.selectedWeekday)){
                i = i3;
                break;
            }
            if (i4 > 6){
                break;
            }
            i3 = i4;
        } while (true);
        
        
        TextView selectedDayView2 = getDayViews()[i];
        selectedDayView2.setBackgroundResource(R.drawable.edit_schedule_weekday_bg_selected);
    }
    
    // menu handler(s)
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only this one item id is handled here; every other id goes to the superclass.
        if (item.getItemId() != 16908332)
            return super.onOptionsItemSelected(item);
        
        AppHelper appUtil = this.appUtil;
        EditText editScheduleName = getBinding().editScheduleName;
        // Hides the keyboard before finish, as onPause does.
        appUtil.hideKeyboard(new EditText[]{editScheduleName});
        finish();
        return true;
    }
    
    
    
    // getters
    
    public final EditScheduleViewModel getViewModel() {
        // The first call creates the view model through the lazy built in the constructor; later
        // calls return the same instance.
        return (EditScheduleViewModel) viewModel.getValue();
    }
    
    public final AppHelper getAppUtil() {
        return this.appUtil;
    }
    
    public final AlertDialogHelper getDialogUtil() {
        return this.dialogUtil;
    }
    
    public final ScheduleFormatter getFormatUtil() {
        return this.formatUtil;
    }
    
    public final BatchCreateScheduleBinding getBinding() {
        return this.binding;
    }
    
    public final TextView[] getDayViews() {
        return this.dayViews;
    }
}
