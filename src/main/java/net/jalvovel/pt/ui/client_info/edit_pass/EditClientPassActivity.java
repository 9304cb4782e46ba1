/*
 * Form for creating or editing a client's pass, made of a start date, an end date and a capacity
 * that may be unlimited. The client extra is required. An existing pass fills the form from its
 * stored values; otherwise an active package or fixed defaults do. Both dates live in Calendar
 * fields: the update views render them, onDateChosen writes into the one selected by calMode, and
 * applyPrice resets both from a price's lifetime. The unlimited flag must be set before
 * updateCapacity, which reads it. A lazily built PriceViewModel reports create, delete and info
 * results to observers registered at the end of onCreate.
 */
package net.jalvovel.pt.ui.client_info.edit_pass;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ClientFormBindingBase;

import app.dispatch.ResultDispatcher;

import app.ui.dispatch.ActivityCallbacks;

import app.callbacks.ResultObserver;

import app.di.ViewModelFactory;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.click.ClickHandler;
import app.click.SwitchClickListener;
import app.click.ViewClickListener;
import app.click.ClickDispatcher;

import app.ui.enrol.ActivityDialogListener;

import app.ui.dialogs.PriceViewModel;
import app.ui.dialogs.RenewPassListener;

import app.host.DatePickerFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.util2.ScheduleFormatter;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;

import androidx.core.content.ContextCompat;

import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.ActivePackage;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Price;

/**
 * Adds or edits a ClientPass of a Client.
 */
public final class EditClientPassActivity extends AppCompatActivity implements
        DatePickerFragment.OnDateChosenListener {

    /** 0, as the result handlers read it. */
    public static final int DEFAULT_VALUE = 0;
    public static final int INITIAL_FLAG = 0;

    public ClientFormBindingBase binding;
    @Inject public ViewModelFactory viewModelFactory;
    /**
     * The view model is created on the first getValue call, scoped to this activity's store. The
     * factory is only read at that moment, so the first access must come after AndroidInjection
     * has set viewModelFactory in onCreate.
     */
    private final Lazy<PriceViewModel> viewModel =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PriceViewModel.class),
                    new StoreOwnerSupplier(this),
                    new Function0<ViewModelProvider.Factory>() {
                        @Override
                        public ViewModelProvider.Factory invoke() {
                            return viewModelFactory;
                        }
                    });
    @Inject public AlertDialogHelper dialogUtil;
    @Inject public ScheduleFormatter formatUtil;
    @Inject public AppHelper appUtil;
    @NonNull public Client client;
    @Nullable public ClientPass pass;
    @Nullable public ActivePackage activePackage;
    public boolean unlimited;
    public List<Price> prices = new ArrayList<>();
    /**
     * Both calendars start at the time of construction and keep that value whenever a stored date
     * fails to parse.
     */
    public final Calendar startDateCal = Calendar.getInstance();
    public final Calendar endDateCal = Calendar.getInstance();
    // 1 while the start date is being picked, otherwise the end date
    public int calMode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent data = getIntent();
        Parcelable parcelable = data.getParcelableExtra("client");
        if (parcelable instanceof Client) {
            client = (Client) parcelable;
        }
        if (client == null) {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // These two extras are optional and may be null; which of them is present decides which of
        // the three setup branches below runs.
        pass = getIntent().getParcelableExtra("clientpass");
        activePackage = getIntent().getParcelableExtra("activepackage");

        setTitle(getClient().getName());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_client_pass);

        binding.titleView.setOnClickListener(new ClickHandler(this, 5));
        binding.subtitleView.setOnClickListener(new SwitchClickListener(this, 4));
        binding.checkBox.setOnClickListener(new ViewClickListener(this, 2));
        binding.saveButton.setOnClickListener(new ClickDispatcher(this, 5));

        // Editing an existing pass hides the footer hint and shows the pass's own dates and
        // capacity.
        if (pass != null) {
            binding.footerLayout.setVisibility(View.GONE);
            Date start = formatUtil.parseServerDate(pass.getStartDate());
            if (start != null) {
                startDateCal.setTime(start);
            }
            updateStartDateView();
            Date end = formatUtil.parseServerDate(pass.getEndDate());
            if (end != null) {
                endDateCal.setTime(end);
            }
            updateEndDateView();
            // As with prices, a stored capacity of 0 means unlimited, so the field is cleared and
            // the checkbox is checked.
            unlimited = pass.getCapacity() == 0;
            updateCapacity(pass.getCapacity());
        } else {
            if (activePackage != null) {
                // A new pass from a package runs from today to one month later. today.add changes
                // the same Calendar that was just copied into startDateCal, so setTime must copy
                // the start before the month is added.
                Calendar today = Calendar.getInstance();
                startDateCal.setTime(today.getTime());
                updateStartDateView();
                today.add(Calendar.MONTH, 1);
                endDateCal.setTime(today.getTime());
                updateEndDateView();
                unlimited = activePackage.getCapacity() == 0;
                updateCapacity(activePackage.getCapacity());
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.hintView.setText(getString(R.string.addPackageHint, getClient().getName()));
            } else {
                // Without a package, private clients get no footer hint. The pass gets a default
                // capacity of 8 and is not unlimited.
                if (!getClient().isPrivate()) {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.hintView.setText(getString(R.string.addPackageHint, getClient().getName()));
                }
                Calendar today = Calendar.getInstance();
                startDateCal.setTime(today.getTime());
                updateStartDateView();
                today.add(Calendar.MONTH, 1);
                endDateCal.setTime(today.getTime());
                updateEndDateView();
                unlimited = false;
                updateCapacity(8);
            }
        }
        // All three results are observed before loadInfo starts, and each observer receives this
        // activity.
        viewModel.getValue().createResult.observe(this, new ActivityCallbacks(this, 10));
        viewModel.getValue().deleteResult.observe(this, new ResultObserver(this, 6));
        viewModel.getValue().infoResult.observe(this, new ResultDispatcher(this, 12));
        viewModel.getValue().infoRepo.loadInfo(viewModel.getValue().infoResult, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only an existing pass gets the menu, because the delete entry needs a pass id; a new
        // pass keeps the default menu.
        if (pass == null) {
            return super.onCreateOptionsMenu(menu);
        }

        getMenuInflater().inflate(R.menu.edit_client_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_delete_client:
                // The menu item is replaced by a half-size spinner, tinted with white using
                // MULTIPLY, while the delete prompt is open.
                ProgressBar progressBar = new ProgressBar(this);
                ProgressBar progress = progressBar;
                progress.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.MULTIPLY));
                progressBar.setScaleX(0.5f);
                progressBar.setScaleY(0.5f);
                item.setActionView(progress);
                ClientPass existing = pass;
                if (existing != null) {
                    // The pass id is handed to the positive button's listener, so confirming acts
                    // on this stored pass.
                    long account = existing.getId();
                    AlertDialog.Builder builder = dialogUtil.createDialogBuilder(this);
                    builder.setTitle(R.string.delete_pass_prompt);
                    builder.setMessage(R.string.delete_prompt);
                    builder.setPositiveButton(R.string.delete_btn, new RenewPassListener(this, account));
                    builder.setNegativeButton(R.string.cancel, new ActivityDialogListener(this, 1));
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                return true;
            case android.R.id.home:
                // Leaving through the home button reports RESULT_CANCELED to the caller and hides
                // the keyboard from the capacity field before closing.
                setResult(RESULT_CANCELED);
                appUtil.hideKeyboard(binding.editPassCapacity);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDateChosen(Calendar cal) {
        // The chosen date overwrites the whole Calendar, time of day included, and only the
        // matching view is refreshed.
        if (calMode == 1) {
            startDateCal.setTime(cal.getTime());
            updateStartDateView();
        } else {
            endDateCal.setTime(cal.getTime());
            updateEndDateView();
        }
    }

    public final AppHelper getAppUtil() { return appUtil; }

    public final ClientFormBindingBase getBinding() { return binding; }

    @NonNull
    public final Client getClient() { return client; }

    public final AlertDialogHelper getDialogUtil() { return dialogUtil; }

    public final ScheduleFormatter getFormatUtil() { return formatUtil; }

    /**
     * Calling getValue here builds the view model the first time it is used, so the same
     * injection-order rule applies.
     */
    public final PriceViewModel getViewModel() { return viewModel.getValue(); }

    public final void updateStartDateView() {
        // The start date is shown in titleView and the end date in subtitleView, which are also
        // the views whose click listeners were set in onCreate.
        binding.titleView.setText(formatUtil.formatMonthDayYear(startDateCal.getTime()));
    }

    public final void updateEndDateView() {
       binding.subtitleView.setText(formatUtil.formatMonthDayYear(endDateCal.getTime()));
    }

    /**
     * When unlimited is set it overrides inputCapacity. A null inputCapacity in the uncapped case
     * clears the field.
     */
    public final void updateCapacity(Integer inputCapacity) {
        // When unlimited is set, the field is disabled and emptied, and the checkbox mirrors the
        // flag in both branches.
        if (unlimited) {
            binding.editPassCapacity.setEnabled(false);
            binding.editPassCapacity.setText("");
            binding.checkBox.setChecked(true);
        } else {
            binding.editPassCapacity.setEnabled(true);
            if (inputCapacity != null) {
                binding.editPassCapacity.setText(String.valueOf(inputCapacity));
            } else {
                binding.editPassCapacity.setText("");
            }
            binding.checkBox.setChecked(false);
        }
    }

    public final void applyPrice(Price price) {
        // Applying a price always moves the start to today, replacing any date picked before.
        Calendar today = Calendar.getInstance();
        startDateCal.setTime(today.getTime());
        updateStartDateView();
        // The lifetime counts days, but the common lengths are rounded to calendar units. For
        // example, 30 adds one calendar month, so a start on the 31st followed by a 30-day month
        // ends on the 30th. 183 adds six months, 0 adds a year, and 45 falls through to exactly 45
        // days.
        switch (price.getLifetime()) {
            case 1: today.add(Calendar.DAY_OF_YEAR, 1); break;
            case 7: today.add(Calendar.WEEK_OF_YEAR, 1); break;
            case 14: today.add(Calendar.WEEK_OF_YEAR, 2); break;
            case 28: case 29: case 30: case 31: today.add(Calendar.MONTH, 1); break;
            case 90: today.add(Calendar.MONTH, 3); break;
            case 180: case 181: case 182: case 183: case 184: case 185: case 186:
                today.add(Calendar.MONTH, 6); break;
            case 365: today.add(Calendar.YEAR, 1); break;
            case 0: today.add(Calendar.YEAR, 1); break;
            default: today.add(Calendar.DAY_OF_YEAR, price.getLifetime());
        }
        endDateCal.setTime(today.getTime());
        updateEndDateView();
        // A price capacity of 0 marks the pass as unlimited.
        unlimited = price.getCapacity() == 0;
        updateCapacity(price.getCapacity());
    }
}
