/*
 * Edits a one-time event through a form whose values live in fields of this activity (dateCal,
 * startTimeCal, duration, description, cancelBeforeMinutes) and in the binding. onCreate injects
 * dependencies, seeds the defaults from the intent and AppHelper, wires listeners and LiveData
 * observers, and starts a load when an id was passed. It then fills the form. The date, time and
 * duration pickers write back through onDateChosen, onTimeChosen and onDurationSet. Loaded state,
 * save results and delete results come back through the observers registered in onCreate. The
 * delete menu item appears only while training is non-null.
 */
package net.jalvovel.pt.ui.edit_schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import app.click.ClickHandler;
import app.click.SwitchClickListener;
import app.common.CancelBeforeAdapter;
import app.common.EditOnetimeClickListener;
import app.common.EditOnetimeObserver;
import app.common.EditScheduleViewModel;
import app.common.ProfileDialogClickListener;
import app.common.OnetimeScheduleClickListener;
import app.common.TrainingDeleteDialogListener;
import app.data.OnetimeTrainingResource;
import app.databinding.EditOnetimeScheduleBinding;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.host.DatePickerFragment;
import app.host.DurationDialogFragment;
import app.host.TimePickerFragment;
import app.ui.dispatch.ActivityCallbacks;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;
import dagger.android.AndroidInjection;
import androidx.appcompat.app.AppCompatActivity;
import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.OnetimeTraining;

/**
 * Creates, changes or deletes a one-time event. Started with the extra "date" (a new event on
 * that day, in the server's date format) or "training" (the id of the event to load).
 */
public final class EditOnetimeScheduleEventActivity extends AppCompatActivity implements DatePickerFragment.OnDateChosenListener,
        TimePickerFragment.OnTimeChosenListener, DurationDialogFragment.OnDurationSetListener {
    public static final int DEFAULT_ID = 0;
    public static final int INITIAL_FLAG = 0;

    public ViewModelFactory viewModelFactory;
    public AlertDialogHelper dialogUtil;
    public ScheduleFormatter formatUtil;
    public AppHelper appUtil;
    public EditOnetimeScheduleBinding binding;
    public EditScheduleViewModel viewModel;
    public ActivityResultLauncher<Intent> setDescrLauncher;

    /**
     * Starts at the current moment and is replaced by the "date" extra only when that parses.
     */
    public final Calendar dateCal = Calendar.getInstance();
    /**
     * onCreate sets the minute to zero, so a new event defaults to the current hour; opened at
     * 14:37, it shows 14:00. Seconds are left as they are.
     */
    public final Calendar startTimeCal = Calendar.getInstance();
    /** Minutes. */
    public int duration = 60;
    public String description;
    /** The chosen entry of cancelBeforeValues (hours). */
    public int cancelBeforeMinutes;
    /**
     * Spinner positions index this array directly; initForm maps a stored value back to its
     * position.
     */
    public final Integer[] cancelBeforeValues = {0, 1, 2, 3, 4, 5, 6, 12, 24, 48};
    public OnetimeTraining training;
    public long trainingId;

    public final EditOnetimeScheduleBinding getBinding() {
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
        // Fills viewModelFactory, formatUtil, appUtil and dialogUtil, so it must run before any of
        // them is used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_onetime_schedule);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditScheduleViewModel.class);
        EditOnetimeObserver observer = new EditOnetimeObserver(this);
        // registerForActivityResult has to be called before the activity is started, which is why
        // it stays in onCreate. The same observer object also receives the save and delete
        // results.
        setDescrLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), observer);

        String date = getIntent().getStringExtra("date");
        // A missing or unparseable extra leaves dateCal at today.
        Date parsed = date == null ? null : formatUtil.parseServerDate(date);
        if (parsed != null) {
            dateCal.setTime(parsed);
        }
        startTimeCal.set(Calendar.MINUTE, 0);
        // A new event starts with the app-wide cancel-before default; a loaded event may override
        // it in initForm.
        cancelBeforeMinutes = appUtil.getCancelBefore();

        binding.cancelBeforeSpinner.setAdapter(new CancelBeforeAdapter(this, android.R.layout.simple_spinner_dropdown_item, cancelBeforeValues, formatUtil));
        binding.cancelBeforeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Works because the adapter was built from the same cancelBeforeValues array, so
                // position 3 means value 3 and position 8 means value 24.
                cancelBeforeMinutes = cancelBeforeValues[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.dateText.setOnClickListener(new OnetimeScheduleClickListener(this, 0));
        binding.descrText.setOnClickListener(new OnetimeScheduleClickListener(this, 1));
        binding.startTimeText.setOnClickListener(new ClickHandler(this, 9));
        binding.durationText.setOnClickListener(new SwitchClickListener(this, 8));
        binding.submitButton.setOnClickListener(new EditOnetimeClickListener(this, 0));
        binding.cancelHelp.setOnClickListener(new EditOnetimeClickListener(this, 1));

        viewModel.onetimeState.observe(this, new ActivityCallbacks(this, 15));
        viewModel.saveState.observe(this, observer);
        viewModel.deleteResult.observe(this, observer);
        viewModel.meState.observe(this, new CallbackDispatcher(this, 9));

        // 0 when the extra is absent, which observeTraining treats as a new event and does not
        // load.
        trainingId = getIntent().getLongExtra("training", 0L);
        observeTraining(false);
        // training is still null here, so this first pass only shows the defaults from the intent
        // and AppHelper.
        initForm();
    }

    /** Loads the event being edited, if any; forced reloads skip the cache. */
    public final void observeTraining(boolean force) {
        if (trainingId > 0) {
            // The cache key is "onetime" plus the id, for example "onetime42"; force is passed
            // through to the resource.
            viewModel.scheduleRepository.dataManager.loadCached(viewModel.onetimeState,
                    new OnetimeTrainingResource(viewModel.scheduleRepository, trainingId, force, "onetime" + trainingId));
        }
    }

    /** Fills the form from the loaded event, or from the defaults for a new one. */
    public final void initForm() {
        if (training != null) {
            binding.nameInput.setText(training.getName());
            Date date = formatUtil.parseServerDate(training.getDate());
            if (date != null) {
                dateCal.setTime(date);
            }
            // Only hour and minute are copied, so startTimeCal keeps its own date and the event
            // date stays in dateCal.
            Date time = formatUtil.parseHourMinute(training.getTime());
            if (time != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(time);
                startTimeCal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
                startTimeCal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
            }
            duration = training.getDuration();
            description = training.getDescr();
            binding.checkFirst.setChecked(training.isOnline());
            binding.checkSecond.setChecked(training.isForKids());
            binding.checkThird.setChecked(training.isHidden());
            // A null value from the server keeps the default taken from AppHelper.
            if (training.getCancelBefore() != null) {
                cancelBeforeMinutes = training.getCancelBefore();
            }
            // Makes onCreateOptionsMenu run again, now with training set, so the delete menu is
            // inflated.
            invalidateOptionsMenu();
        }
        // indexOf compares Integer values through equals. A value missing from the list, such as
        // 8, gives -1, and Math.max turns that into position 0, the first entry.
        int position = Arrays.asList(cancelBeforeValues).indexOf(cancelBeforeMinutes);
        binding.cancelBeforeSpinner.setSelection(Math.max(position, 0));
        binding.dateText.setText(formatUtil.formatWeekdayMonthDay(dateCal));
        binding.startTimeText.setText(formatUtil.formatTimeOf(startTimeCal));
        binding.durationText.setText(formatUtil.formatDuration(duration));
        setDescription(description);
    }

    public final void setDescription(String description) {
        this.description = description;
        binding.descrText.setText(description);
    }

    public final void hideKeyboard() {
        appUtil.hideKeyboard(binding.nameInput);
    }

    @Override
    public void onDateChosen(Calendar calendar) {
        // Copies the time instead of keeping the picker's Calendar, so later changes on either
        // side do not affect the other.
        dateCal.setTime(calendar.getTime());
        binding.dateText.setText(formatUtil.formatWeekdayMonthDay(dateCal));
    }

    @Override
    public void onTimeChosen(int hour, int minute) {
        // The date part of startTimeCal is not touched; only hour and minute change.
        startTimeCal.set(Calendar.HOUR_OF_DAY, hour);
        startTimeCal.set(Calendar.MINUTE, minute);
        binding.startTimeText.setText(formatUtil.formatTimeOf(startTimeCal));
    }

    @Override
    public void onDurationSet(long millis) {
        // Integer division drops partial minutes: 5,400,000 ms gives 90, and 90,500 ms gives 1.
        duration = (int) (millis / 60000L);
        binding.durationText.setText(formatUtil.formatDuration(duration));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true even with no items, so the menu is still shown and can be rebuilt after
        // invalidateOptionsMenu.
        if (training != null) {
            getMenuInflater().inflate(R.menu.edit_schedule_menu_without_copy, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finishing, while nameInput is still attached.
            hideKeyboard();
            finish();
            return true;
        }
        // The delete listener is built with the loaded training, so the item does nothing until
        // one exists.
        if (item.getItemId() == R.id.menu_delete_schedule && training != null) {
            dialogUtil.createBuilder(this).setMessage(R.string.delete_onetime_prompt)
                    .setPositiveButton(R.string.delete_btn, new TrainingDeleteDialogListener(this, training, 0))
                    .setNegativeButton(R.string.cancel, new ProfileDialogClickListener(this, 0)).create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
