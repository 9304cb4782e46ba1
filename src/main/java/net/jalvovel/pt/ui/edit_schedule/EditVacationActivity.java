package net.jalvovel.pt.ui.edit_schedule;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.callbacks.ResultObserver;
import app.click.SwitchClickListener;
import app.common.EditScheduleViewModel;
import app.ui.enrol.ActivityDialogListener;
import app.common.VacationDateClickListener;
import app.data.VacationSource;
import app.databinding.EditScheduleVacationBinding;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.host.DatePickerFragment;
import app.ui.enrol.DialogActionListener;
import app.util2.AlertDialogHelper;
import app.util2.ScheduleFormatter;
import dagger.android.AndroidInjection;
import androidx.appcompat.app.AppCompatActivity;
import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Vacation;

/**
 * Creates, changes or deletes a vacation: a start and an end date. Started with the extra "date"
 * (a new vacation from that day) or "vacation" (the id of one to load).
 */
public final class EditVacationActivity extends AppCompatActivity implements DatePickerFragment.OnDateChosenListener {
    public static final int ZERO_VALUE = 0;

    public ViewModelFactory viewModelFactory;
    public AlertDialogHelper dialogUtil;
    public ScheduleFormatter formatUtil;
    public EditScheduleVacationBinding binding;
    public EditScheduleViewModel viewModel;
    public Vacation vacation;
    /** Index 0 is the start date, index 1 the end date. */
    public final ArrayList<Calendar> dateCalendars = new ArrayList<>();
    public final ArrayList<Calendar> dateCals = dateCalendars;
    public int selectedDateIndex;

    public final EditScheduleVacationBinding getBinding() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_vacation);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditScheduleViewModel.class);
        Calendar start = Calendar.getInstance();
        String date = getIntent().getStringExtra("date");
        if (date != null && formatUtil.parseServerDate(date) != null) {
            start.setTime(formatUtil.parseServerDate(date));
        }
        Calendar end = (Calendar) start.clone();
        dateCalendars.add(start);
        dateCalendars.add(end);
        binding.subtitleView.setOnClickListener(new VacationDateClickListener(this, 0));
        binding.titleView.setOnClickListener(new VacationDateClickListener(this, 1));
        binding.actionButton.setOnClickListener(new SwitchClickListener(this, 10));
        viewModel.vacationState.observe(this, new ResultObserver(this, 12));
        viewModel.saveResult.observe(this, new CallbackDispatcher(this, 11));
        viewModel.deleteResult.observe(this, new CallbackDispatcher(this, 11));
        long id = getIntent().getLongExtra("vacation", 0L);
        if (id > 0) {
            viewModel.scheduleRepository.dataManager.loadCached(viewModel.vacationState, new VacationSource(viewModel.scheduleRepository, id, true, "vacation" + id));
        }
        populateFields();
    }

    /** Shows the two dates; a loaded vacation sets them first. */
    public final void populateFields() {
        if (vacation != null) {
            Date start = formatUtil.parseServerDate(vacation.getStartDate());
            Date end = formatUtil.parseServerDate(vacation.getEndDate());
            if (start != null && end != null) {
                dateCalendars.get(0).setTime(start);
                dateCalendars.get(1).setTime(end);
            }
        }
        showDates();
    }

    /** Shows the two chosen dates. */
    public final void showDates() {
        binding.subtitleView.setText(formatUtil.formatMonthDayYear(dateCalendars.get(0).getTime()));
        binding.titleView.setText(formatUtil.formatMonthDayYear(dateCalendars.get(1).getTime()));
        invalidateOptionsMenu();
    }

    @Override
    public void onDateChosen(Calendar calendar) {
        dateCalendars.get(selectedDateIndex).setTime(calendar.getTime());
        // The end never lies before the start.
        if (dateCalendars.get(1).before(dateCalendars.get(0))) {
            dateCalendars.get(selectedDateIndex == 0 ? 1 : 0).setTime(calendar.getTime());
        }
        showDates();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (vacation != null) {
            getMenuInflater().inflate(R.menu.edit_schedule_menu_without_copy, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.menu_delete_schedule && vacation != null) {
            dialogUtil.createBuilder(this).setMessage(R.string.delete_prompt)
                    .setPositiveButton(R.string.delete_btn, new DialogActionListener(this, vacation, 1))
                    .setNegativeButton(R.string.cancel, new ActivityDialogListener(this, 2)).create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
