/*
 * Edits a weekly event. Seven day buttons choose the weekday, pickers set start time and duration,
 * a spinner sets the cancel-before value, and check boxes set the flags. onCreate reads the
 * extras, labels the day buttons from WeekDays.valuesForDevice(), wires listeners and observers,
 * and starts a load when an id was passed. It then fills the form. When trainingState delivers
 * data, training is set and initForm runs again, which also brings up the delete menu item.
 * setChanged tells the starting screen whether the schedule changed.
 */
package net.jalvovel.pt.ui.edit_schedule;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.SwitchClickListener;
import app.click.ViewClickListener;
import app.common.CancelBeforeAdapter;
import app.common.EditScheduleViewModel;
import app.common.ProfileDialogClickListener;
import app.common.ScheduleClickListener;
import app.common.TrainingDeleteDialogListener;
import app.data.TrainingResource;
import app.databinding.EditScheduleBinding3;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.host.DurationDialogFragment;
import app.host.TimePickerFragment;
import app.ui.dispatch.ActivityCallbacks;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;
import dagger.android.AndroidInjection;
import androidx.appcompat.app.AppCompatActivity;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.WeekDays;
import net.jalvovel.pt.entity.Training;

/**
 * Creates, changes or deletes a repeatable (weekly) event. Started with the extras "weekday" and
 * "weekstartDT" (a new event) or "training" (the id of the event to load) and "weekstartDT".
 */
public final class EditRepeatableScheduleEventActivity extends AppCompatActivity implements TimePickerFragment.OnTimeChosenListener,
        DurationDialogFragment.OnDurationSetListener {
    public static final int ZERO_VALUE = 0;
    public static final int INITIAL_FLAG = 0;

    public ViewModelFactory viewModelFactory;
    public AlertDialogHelper dialogUtil;
    public ScheduleFormatter formatUtil;
    public AppHelper appUtil;
    public EditScheduleBinding3 binding;
    public EditScheduleViewModel viewModel;

    /**
     * Order follows the device's week. onCreate indexes this array for each of the seven day
     * buttons, so it must hold at least seven entries, and entry i belongs to dayButtons[i].
     */
    public final WeekDays[] weekdays = WeekDays.Companion.valuesForDevice();
    public TextView[] dayButtons;
    /**
     * Holds a view id from dayButtons, not an index; 0 until initForm finds a matching weekday.
     */
    public int selectedDayId;
    public String selectedWeekday;
    public String weekStartDT;
    public final Calendar startTimeCal = Calendar.getInstance();
    public int durationMinutes = 60;
    /** The chosen entry of cancelBeforeValues (hours). */
    public int selectedCancelBefore;
    public final Integer[] cancelBeforeValues = {0, 1, 2, 3, 4, 5, 6, 12, 24, 48};
    public Training training;

    public final EditScheduleBinding3 getBinding() {
        return binding;
    }

    public final EditScheduleViewModel getViewModel() {
        return viewModel;
    }

    public final AlertDialogHelper getDialogUtil() {
        return dialogUtil;
    }

    public final ScheduleFormatter getFormatUtil() {
        return formatUtil;
    }

    public final AppHelper getAppUtil() {
        return appUtil;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_schedule);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditScheduleViewModel.class);
        weekStartDT = getIntent().getStringExtra("weekstartDT");
        selectedWeekday = getIntent().getStringExtra("weekday");
        if (selectedWeekday == null) {
            // Without the extra, a new event defaults to the first day of the device-ordered week.
            selectedWeekday = weekdays[0].getId();
        }
        // Defaults to the current hour on the hour, as in the one-time editor; opened at 09:20, it
        // shows 09:00.
        startTimeCal.set(Calendar.MINUTE, 0);
        selectedCancelBefore = appUtil.getCancelBefore();

        dayButtons = new TextView[]{binding.editScheduleWeekday1, binding.editScheduleWeekday2, binding.editScheduleWeekday3,
                binding.editScheduleWeekday4, binding.editScheduleWeekday5, binding.editScheduleWeekday6, binding.editScheduleWeekday7};
        for (int i = 0; i < dayButtons.length; i++) {
            // Each button shows the first character of its localized day label, for example "M"
            // for "Monday"; an empty label would throw StringIndexOutOfBoundsException.
            dayButtons[i].setText(String.valueOf(getString(weekdays[i].getLabelResId()).charAt(0)));
            dayButtons[i].setOnClickListener(new ScheduleClickListener(this, i, 2));
        }
        binding.cancelBeforeSpinner.setAdapter(new CancelBeforeAdapter(this, android.R.layout.simple_spinner_dropdown_item, cancelBeforeValues, formatUtil));
        binding.cancelBeforeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Valid because the adapter was built from this same array, so a position maps
                // straight to its value.
                selectedCancelBefore = cancelBeforeValues[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.startTimeText.setOnClickListener(new SwitchClickListener(this, 9));
        binding.durationText.setOnClickListener(new ViewClickListener(this, 6));
        binding.cancelHelp.setOnClickListener(new ClickDispatcher(this, 8));
        binding.submitButton.setOnClickListener(new ClickHandler(this, 10));

        viewModel.trainingState.observe(this, state -> {
            // States without data are ignored here, so the form keeps its current values until an
            // event arrives.
            if (state.data != null) {
                training = state.data;
                initForm();
            }
        });
        viewModel.saveResult.observe(this, new CallbackDispatcher(this, 10));
        viewModel.deleteResult.observe(this, new ActivityCallbacks(this, 16));

        long id = getIntent().getLongExtra("training", 0L);
        if (id > 0) {
            // Always passes true for force, and the cache key is "training" plus the id, for
            // example "training7".
            viewModel.scheduleRepository.dataManager.loadCached(viewModel.trainingState,
                    new TrainingResource(viewModel.scheduleRepository, id, true, "training" + id));
        }
        // The first pass, with training still null, shows the defaults; it runs again once the
        // load delivers data.
        initForm();
    }

    /** Fills the form from the loaded event, or from the defaults for a new one. */
    public final void initForm() {
        if (training != null) {
            binding.editScheduleName.setText(training.getName());
            // Only the weekday id is stored here; the loop below turns it into the matching
            // button's view id.
            selectedWeekday = training.getWeekDay();
            Date time = formatUtil.parseHourMinute(training.getTime());
            if (time != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(time);
                startTimeCal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
                startTimeCal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
            }
            durationMinutes = training.getDuration();
            binding.onlineCheckBox.setChecked(training.isOnline());
            binding.forKidsCheckBox.setChecked(training.isForKids());
            binding.hiddenCheckBox.setChecked(training.isHidden());
            if (training.getCancelBefore() != null) {
                selectedCancelBefore = training.getCancelBefore();
            }
            invalidateOptionsMenu();
        }
        // If no weekday id matches, selectedDayId keeps its previous value, 0 at first. Then no
        // button is highlighted, and updateDayButtons leaves selectedWeekday unchanged.
        for (int i = 0; i < weekdays.length; i++) {
            if (weekdays[i].getId().equals(selectedWeekday)) {
                selectedDayId = dayButtons[i].getId();
            }
        }
        updateDayButtons();
        int position = Arrays.asList(cancelBeforeValues).indexOf(selectedCancelBefore);
        binding.cancelBeforeSpinner.setSelection(Math.max(position, 0));
        binding.startTimeText.setText(formatUtil.formatTimeOf(startTimeCal));
        binding.durationText.setText(formatUtil.formatDuration(durationMinutes));
    }

    /** Highlights the day whose view id is selectedDayId and takes its weekday. */
    public final void updateDayButtons() {
        for (int i = 0; i < dayButtons.length; i++) {
            // Selection is decided by comparing view ids, so each day button needs a distinct id.
            boolean selected = dayButtons[i].getId() == selectedDayId;
            dayButtons[i].setBackgroundResource(selected ? R.drawable.edit_schedule_weekday_bg_selected : R.drawable.edit_schedule_weekday_bg_normal);
            if (selected) {
                // Writes the weekday back from the highlighted button, keeping selectedWeekday and
                // selectedDayId in step.
                selectedWeekday = weekdays[i].getId();
            }
        }
    }

    /** Marks the schedule as changed for the screen that started this one. */
    public final void setChanged(boolean changed) {
        // setResult only records the result; the starting screen receives it when this activity
        // finishes.
        setResult(changed ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }

    @Override
    public void onTimeChosen(int hour, int minute) {
        startTimeCal.set(Calendar.HOUR_OF_DAY, hour);
        startTimeCal.set(Calendar.MINUTE, minute);
        binding.startTimeText.setText(formatUtil.formatTimeOf(startTimeCal));
    }

    @Override
    public void onDurationSet(long millis) {
        // Partial minutes are dropped: 2,700,000 ms gives 45.
        durationMinutes = (int) (millis / 60000L);
        binding.durationText.setText(formatUtil.formatDuration(durationMinutes));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete menu is inflated only once training is set, through the invalidateOptionsMenu
        // call in initForm.
        if (training != null) {
            getMenuInflater().inflate(R.menu.edit_schedule_menu_without_copy, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            appUtil.hideKeyboard(binding.editScheduleName);
            finish();
            return true;
        }
        // The delete listener is built with the loaded training, so the item does nothing until
        // one exists.
        if (item.getItemId() == R.id.menu_delete_schedule && training != null) {
            dialogUtil.createBuilder(this).setMessage(R.string.delete_prompt)
                    .setPositiveButton(R.string.delete_btn, new TrainingDeleteDialogListener(this, training, 1))
                    .setNegativeButton(R.string.cancel, new ProfileDialogClickListener(this, 1)).create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
