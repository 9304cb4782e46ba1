/*
 * Builds a batch of one-time sessions on a single date from a form holding the date, start and end
 * time, session length, break length, a cancel-before choice and a name. The picker callbacks
 * onTimeChosen, onDurationSet and onDateChosen write into the calendars and minute fields, then
 * call updatePreview. updatePreview lists every session that fits and puts the count on the save
 * button. timePickerStep and durationPickerStep decide which field the shared time and duration
 * callbacks write. The EditScheduleViewModel is created lazily through a ViewModelLazy whose
 * factory is read only when getViewModel first runs, after injection in onCreate.
 */
package net.jalvovel.pt.ui.edit_schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.ui.dispatch.ActivityCallbacks;

import app.callbacks.ResultObserver;

import app.common.CancelBeforeAdapter;
import app.common.EditScheduleViewModel;
import app.common.OnetimeDateClickListener;
import app.common.OnetimeEndClickListener;
import app.common.OnetimeSaveClickListener;
import app.common.OnetimeStartClickListener;

import app.databinding.ScheduleFormBinding;

import app.di.ViewModelFactory;

import app.host.DatePickerFragment;
import app.host.DurationDialogFragment;
import app.host.TimePickerFragment;

import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Date;

import net.jalvovel.pt.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BatchCreateOnetimeScheduleActivity extends AppCompatActivity implements TimePickerFragment.OnTimeChosenListener, DurationDialogFragment.OnDurationSetListener, DatePickerFragment.OnDateChosenListener {
    public static final int DEFAULT_INDEX = 0;
    public ScheduleFormBinding binding;
    /**
     * Break between sessions in minutes, 15 by default; it is added after each session when the
     * preview steps forward.
     */
    public int breakDuration;
    /**
     * Day of the sessions; every preview line prints this calendar through formatWeekdayMonthDay,
     * while the times come from startTimeCal.
     */
    public final Calendar dateCal;
    public AlertDialogHelper dialogUtil;
    /**
     * Session length in minutes, 45 by default; a value of 0 or less makes the preview empty.
     */
    public int duration;
    public final Calendar endTimeCal;
    /**
     * Last value passed to updateTitle; a null or blank value shows the hint text instead.
     */
    public String selectedLabel;
    public ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * Value chosen in the cancel-before spinner, copied from spinnerValues by position.
     */
    public int selectedValue;
    public final Calendar startTimeCal;
    public final kotlin.Lazy viewModelLazy;
    public ScheduleFormatter formatUtil;
    public AppHelper appUtil;
    public ViewModelFactory viewModelFactory;
    /**
     * Choices shown by the cancel-before spinner; the adapter and the selection listener both
     * index this array, so a position maps to a value.
     */
    public final Integer[] spinnerValues;
    /**
     * 1 means onTimeChosen writes the start time; any other value makes it write the end time. It
     * starts at 1 and becomes 2 when a chosen start is not before the end.
     */
    public int timePickerStep;
    /**
     * 1 means onDurationSet writes the session length; any other value makes it write the break.
     */
    public int durationPickerStep;

    public class CancelBeforeSelectedListener implements AdapterView.OnItemSelectedListener {
        CancelBeforeSelectedListener() {
        }

        public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
            // The position indexes the same array the adapter shows, so position 7 selects 12.
            BatchCreateOnetimeScheduleActivity.this.selectedValue = BatchCreateOnetimeScheduleActivity.this.spinnerValues[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public BatchCreateOnetimeScheduleActivity() {
        // Reads viewModelFactory only when invoked, because the field is still null while the
        // constructor runs; the lazy first invokes it from getViewModel in onCreate, after
        // injection.
        final class FactoryProvider extends Lambda implements Function0 {

            FactoryProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModelFactory factory = BatchCreateOnetimeScheduleActivity.this.viewModelFactory;
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        }

        // The view model is looked up in, or added to, this activity's ViewModelStore only on the
        // first getValue call.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EditScheduleViewModel.class), new ActivityViewModelStoreProvider(this), new FactoryProvider());
        this.dateCal = Calendar.getInstance();
        this.startTimeCal = Calendar.getInstance();
        this.endTimeCal = Calendar.getInstance();
        // Minute defaults shown by onCreate; duration plus break gives a 60-minute step between
        // previewed sessions.
        this.duration = 45;
        this.breakDuration = 15;
        this.spinnerValues = new Integer[]{0, 1, 2, 3, 4, 5, 6, 12, 24, 48};
        this.timePickerStep = 1;
        this.durationPickerStep = 1;
    }

    @Override
    public void onTimeChosen(int hour, int minute) {
        // For example, with the end at 16:00 on the same date, choosing 21:30 sets the start, then
        // calls itself with 23:30 as the end time, capping 21 + 3 at 23. timePickerStep stays 2
        // afterwards, so later choices write the end time. Choosing 14:00 leaves the end and the
        // step unchanged. At hour 23 the end is not moved, so a start after the end leaves the
        // preview empty. On the recursive path updatePreview runs twice.
        if (this.timePickerStep == 1) {
            this.startTimeCal.set(11, hour);
            this.startTimeCal.set(12, minute);
            TextView textView = getBinding().timeFromView;
            ScheduleFormatter formatUtil = getFormatUtil();
            Calendar calendar = this.startTimeCal;
            Intrinsics.checkNotNullExpressionValue(calendar, "startTimeCal");
            textView.setText(formatUtil.formatTimeOf(calendar));
            // A start not before the end moves on to the end time, three hours later
            if (!this.startTimeCal.before(this.endTimeCal) && hour < 23) {
                this.timePickerStep = 2;
                int i = hour + 3;
                if (i > 23) {
                    i = 23;
                }
                onTimeChosen(i, minute);
            }
        } else {
            // Only the hour and minute change; the date part set in onCreate stays.
            this.endTimeCal.set(11, hour);
            this.endTimeCal.set(12, minute);
            TextView textView = getBinding().timeToView;
            ScheduleFormatter formatUtil = getFormatUtil();
            Calendar calendar = this.endTimeCal;
            Intrinsics.checkNotNullExpressionValue(calendar, "endTimeCal");
            textView.setText(formatUtil.formatTimeOf(calendar));
        }
        updatePreview();
    }

    @Override
    public void onDurationSet(long millis) {
        if (this.durationPickerStep == 1) {
            // Converts milliseconds to whole minutes, truncating: 5,430,000 ms gives 90.
            this.duration = (int) (millis / 60000);
            String string = getString(R.string.min, this.duration);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.min, this.duration)");
            getBinding().durationView.setText(string);
        } else {
            this.breakDuration = (int) (millis / 60000);
            String string = getString(R.string.min, this.breakDuration);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.min, this.breakDuration)");
            getBinding().breakView.setText(string);
        }
        updatePreview();
    }

    @Override
    public void onDateChosen(Calendar newDate) {
        // Copies the moment out of newDate, so later changes to newDate do not reach dateCal.
        this.dateCal.setTime(newDate.getTime());
        updateDateText();
        updatePreview();
    }

    public final AppHelper getAppUtil() {
        AppHelper appHelper = this.appUtil;
        if (appHelper != null) {
            return appHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before getViewModel below, whose factory
        // provider reads viewModelFactory.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // First call to getViewModel, which resolves the lazy view model; statusState is observed
        // for this activity's lifecycle.
        getViewModel().statusState.observe(this, new ResultObserver(this, 10));
        // An absent, null or unparsable "date" extra leaves dateCal at the current moment.
        if (getIntent().hasExtra("date")) {
            String stringExtra = getIntent().getStringExtra("date");
            if (stringExtra != null) {
                Date parsed = getFormatUtil().parseServerDate(stringExtra);
                if (parsed != null) {
                    this.dateCal.setTime(parsed);
                }
            }
        }
        ViewDataBinding content = DataBindingUtil.setContentView(this, R.layout.activity_batch_create_onetime_schedule);
        Intrinsics.checkNotNullExpressionValue(content, "setContentView(this, R.l…_create_onetime_schedule)");
        this.binding = (ScheduleFormBinding) content;
        CancelBeforeAdapter cancelBeforeAdapter = new CancelBeforeAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.spinnerValues, getFormatUtil());
        getBinding().cancelBeforeSpinner.setAdapter(cancelBeforeAdapter);
        getBinding().cancelBeforeSpinner.setOnItemSelectedListener(new CancelBeforeSelectedListener());
        // Registered in onCreate, as the Activity Result API requires registration before the
        // activity is started.
        this.pickerLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityCallbacks(this, 13));
        // An empty title puts the description view in its hint state.
        updateTitle("");
        updateDateText();
        String durationText = getString(R.string.min, this.duration);
        Intrinsics.checkNotNullExpressionValue(durationText, "getString(R.string.min, this.duration)");
        getBinding().durationView.setText(durationText);
        String breakText = getString(R.string.min, this.breakDuration);
        Intrinsics.checkNotNullExpressionValue(breakText, "getString(R.string.min, this.breakDuration)");
        getBinding().breakView.setText(breakText);
        // Start and end default to 10:00 and 16:00; if parsing returns null, the calendar keeps
        // the current time.
        Date startTime = getFormatUtil().parseHourMinute("10:00");
        if (startTime != null) {
            this.startTimeCal.setTime(startTime);
        }
        Date endTime = getFormatUtil().parseHourMinute("16:00");
        if (endTime != null) {
            this.endTimeCal.setTime(endTime);
        }
        TextView startView = getBinding().timeFromView;
        ScheduleFormatter startFormatUtil = getFormatUtil();
        Calendar startCalendar = this.startTimeCal;
        Intrinsics.checkNotNullExpressionValue(startCalendar, "startTimeCal");
        startView.setText(startFormatUtil.formatTimeOf(startCalendar));
        TextView endView = getBinding().timeToView;
        ScheduleFormatter endFormatUtil = getFormatUtil();
        Calendar endCalendar = this.endTimeCal;
        Intrinsics.checkNotNullExpressionValue(endCalendar, "endTimeCal");
        endView.setText(endFormatUtil.formatTimeOf(endCalendar));
        // Preselects the spinner entry equal to the stored cancel-before value; a value not in
        // spinnerValues gives -1 and leaves the spinner's default selection.
        int index = ArraysKt.indexOf(this.spinnerValues, getAppUtil().getCancelBefore());
        if (index >= 0) {
            getBinding().cancelBeforeSpinner.setSelection(index);
        }
        // Runs after the date, times and minutes are set, so when both times parse, the first
        // preview shows six sessions from 10:00 to 15:00.
        updatePreview();
        getBinding().editScheduleName.setFocusableInTouchMode(true);
        // Each listener class takes this activity and a code of 0 or 1 and serves two views, such
        // as OnetimeSaveClickListener for both the save button and the duration view.
        getBinding().saveButton.setOnClickListener(new OnetimeSaveClickListener(this, 0));
        getBinding().dateView.setOnClickListener(new OnetimeDateClickListener(this, 0));
        getBinding().timeFromView.setOnClickListener(new OnetimeStartClickListener(this, 0));
        getBinding().timeToView.setOnClickListener(new OnetimeEndClickListener(this, 0));
        getBinding().durationView.setOnClickListener(new OnetimeSaveClickListener(this, 1));
        getBinding().breakView.setOnClickListener(new OnetimeDateClickListener(this, 1));
        getBinding().cancelHelpLayout.setOnClickListener(new OnetimeStartClickListener(this, 1));
        getBinding().descrView.setOnClickListener(new OnetimeEndClickListener(this, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Hides the keyboard from the name field before finishing on this item id; other ids go to
        // the superclass.
        if (item.getItemId() == 16908332) {
            AppHelper appUtil = getAppUtil();
            EditText editText = getBinding().editScheduleName;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.editScheduleName");
            appUtil.hideKeyboard(new EditText[]{editText});
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppHelper appUtil = getAppUtil();
        EditText editText = getBinding().editScheduleName;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editScheduleName");
        appUtil.hideKeyboard(new EditText[]{editText});
    }

    /**
     * Throws while binding is null, so any call before setContentView in onCreate fails.
     */
    public final ScheduleFormBinding getBinding() {
        ScheduleFormBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final AlertDialogHelper getDialogUtil() {
        AlertDialogHelper alertDialogHelper = this.dialogUtil;
        if (alertDialogHelper != null) {
            return alertDialogHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
        throw null;
    }

    public final ScheduleFormatter getFormatUtil() {
        ScheduleFormatter scheduleFormatter = this.formatUtil;
        if (scheduleFormatter != null) {
            return scheduleFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
        throw null;
    }

    public final EditScheduleViewModel getViewModel() {
        return (EditScheduleViewModel) this.viewModelLazy.getValue();
    }

    public final void updateDateText() {
        TextView textView = getBinding().dateView;
        ScheduleFormatter formatUtil = getFormatUtil();
        Calendar calendar = this.dateCal;
        Intrinsics.checkNotNullExpressionValue(calendar, "dateCal");
        textView.setText(formatUtil.formatWeekdayMonthDay(calendar));
    }

    /**
     * A null or blank value shows the click_to_add hint in gray with one alignment; other text
     * shows in black with another alignment.
     */
    public final void updateTitle(String optionValue) {
        this.selectedLabel = optionValue;
        if (optionValue == null || StringsKt.isBlank(optionValue)) {
            getBinding().descrView.setTextColor(getResources().getColor(android.R.color.darker_gray));
            getBinding().descrView.setTextAlignment(4);
            getBinding().descrView.setText(R.string.click_to_add);
            return;
        }
        getBinding().descrView.setTextColor(getResources().getColor(android.R.color.black));
        getBinding().descrView.setTextAlignment(2);
        getBinding().descrView.setText(this.selectedLabel);
    }

    /**
     * With the defaults (10:00 to 16:00, 45 minutes, 15 minutes break), the step is 60 minutes and
     * sessions start at 10:00, 11:00 and so on up to 15:00. 16:00 stops the loop because its end
     * with break, 17:00, is past 16:15, so qty is 6 and the button text uses 6.
     */
    public final void updatePreview() {
        int qty = 0;
        // Cloned so that stepping through the sessions does not move startTimeCal.
        Calendar sesDate = (Calendar) this.startTimeCal.clone();
        String text = "";
        // The loop runs only when the start is strictly before the end and duration is positive;
        // otherwise qty stays 0 and previewEmptyEvents is shown. With a non-negative break, each
        // pass moves sesDate forward, so the loop ends.
        if (sesDate.getTimeInMillis() < this.endTimeCal.getTimeInMillis() && this.duration > 0) {
            // One line per session (duration plus break) that fits before the end time
            while (true) {
                // The int minute sum is widened by the long factor: 60 minutes give 3,600,000 ms.
                long sesEndTime = sesDate.getTimeInMillis() + ((this.duration + this.breakDuration) * 60000L);
                // Adding the break to the end as well means a session fits when its start plus
                // duration is not after the end; its trailing break may run past the end.
                long stopTime = this.endTimeCal.getTimeInMillis() + ((this.breakDuration) * 60000L);
                if (sesEndTime > stopTime) {
                    break;
                }
                qty++;
                StringBuilder builder = new StringBuilder(text).append("· ");
                Date sesDateDate = sesDate.getTime();
                // The day always comes from dateCal and the time from sesDate, whose date part may
                // differ.
                text = builder.append(getFormatUtil().formatWeekdayMonthDay(this.dateCal)).append(", ").append(getFormatUtil().formatTime(sesDateDate)).toString();
                if (this.duration > 0) {
                    text = new StringBuilder(text).append(", ").append(getString(R.string.min, this.duration)).toString();
                }
                text = Intrinsics.stringPlus(text, "\n");
                sesDate.setTimeInMillis(sesDate.getTimeInMillis() + ((this.duration + this.breakDuration) * 60000L));
            }
        } else {
            text = getString(R.string.previewEmptyEvents);
        }
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Integer.valueOf(qty);
        // qty picks the plural form and is also the format argument, so an empty preview labels
        // the button with 0.
        getBinding().saveButton.setText(getResources().getQuantityString(R.plurals.create_some_events, qty, formatArgs));
        getBinding().previewView.setText(text);
    }
}
