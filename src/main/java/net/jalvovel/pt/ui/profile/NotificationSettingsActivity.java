/*
 * Manages notification preferences: three push toggles, a class reminder given in minutes before
 * class, a membership reminder given as a time of day, and booking sync to the calendar. onResume
 * first redraws the controls from the settings field through loadSettings, then asks the
 * repository to load the cached settings into settingsLiveData, and shows a banner when system
 * notifications are off. The time and minutes picker callbacks update local state, save one
 * setting key through the view model, and refresh the matching description text. A calendar
 * permission result with request code 652 either turns sync on or turns it back off and shows a
 * snackbar.
 */
package net.jalvovel.pt.ui.profile;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;

import app.booking.NotificationSettingSwitchListener;
import app.booking.NotificationSettingsViewModel;
import app.booking.RemindClassCheckListener;
import app.booking.RemindPackageTimeListener;
import app.booking.SyncBookingCheckListener;
import app.ui.dispatch.ActivityCallbacks;
import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.SwitchClickListener;
import app.click.ViewClickListener;
import app.data.DataRepositories;
import app.data.NotificationSettingsResource;
import app.databinding.NotificationSettingsBindingBase;
import app.di.ViewModelFactory;
import app.host.MinutesPickerFragment;
import app.host.TimePickerFragment;
import app.callbacks.ResultObserver;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.CalendarSync;
import app.util2.ScheduleFormatter;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import dagger.android.AndroidInjection;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.NotificationSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class NotificationSettingsActivity extends AppCompatActivity implements MinutesPickerFragment.OnValueSelectedListener,
        TimePickerFragment.OnTimeChosenListener {
    public static final int DEFAULT_FLAG = 0;
    public static final int INITIAL_FLAG = 0;
    public static final int DEFAULT_INT = 0;
    public NotificationSettingsBindingBase binding;
    public CalendarSync calendarUtil;
    public AlertDialogHelper dialogUtil;
    public AppHelper appUtil;
    public ScheduleFormatter formatUtil;

    public ViewModelFactory viewModelFactory;
    public final kotlin.Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider());
    public boolean isUpdating;
    public NotificationSettings settings;
    /**
     * Only the hour and minute of this calendar matter; they hold the membership reminder time
     * that is formatted for display and saved.
     */
    public final Calendar remindPackageTimeCalendar;
    /**
     * Current class reminder minutes. Both this and savedClassMinBefore start at 60 here and are
     * reset to 60 in loadSettings.
     */
    public int remindClassMinBefore;
    /**
     * Changed only in loadSettings, and only when the stored reminder is positive, so it keeps the
     * last positive value that was loaded.
     */
    public int savedClassMinBefore;

    public NotificationSettingsActivity() {
        this.remindPackageTimeCalendar = Calendar.getInstance();
        this.remindClassMinBefore = 60;
        this.savedClassMinBefore = 60;
    }

    public final NotificationSettingsBindingBase getBinding() {
        return this.binding;
    }

    public final NotificationSettingsViewModel getViewModel() {
        return (NotificationSettingsViewModel) viewModel$delegate.getValue();
    }

    public final CalendarSync getCalendarUtil() {
        return this.calendarUtil;
    }

    public final ScheduleFormatter getFormatUtil() {
        return this.formatUtil;
    }

    @Override
    public void onCreate(Bundle bundle) {
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings);
        binding = (NotificationSettingsBindingBase) contentBinding;

        getViewModel().settingsLiveData.observe(this, new ActivityCallbacks(this, 25));
        getViewModel().statusLiveData.observe(this, new ResultObserver(this, 20));

        // Each key is the setting name handed to NotificationSettingSwitchListener together with
        // the checkbox it belongs to, so one listener class serves all three push toggles.
        Map checkBoxes = MapsKt.mapOf(new Pair[]{new Pair<>("pushBooking", getBinding().bookingCheckBox), new Pair<>("pushChat", getBinding().chatCheckBox), new Pair<>("pushClientSignup", getBinding().clientSignupCheckBox)});
        for (Map.Entry entry : (Set<Map.Entry>) checkBoxes.entrySet()) {
            String str = (String) entry.getKey();
            ((CheckBox) entry.getValue()).setOnCheckedChangeListener(new NotificationSettingSwitchListener(this, str));
        }
        getBinding().classHourCheckBox.setOnCheckedChangeListener(new RemindClassCheckListener(this));
        getBinding().membershipCheckBox.setOnCheckedChangeListener(new RemindPackageTimeListener(this));
        getBinding().syncBookingCheckBox.setOnCheckedChangeListener(new SyncBookingCheckListener(this));
        getBinding().classHourMinsText.setOnClickListener(new ClickDispatcher(this, 16));
        getBinding().membershipDescrText.setOnClickListener(new ClickHandler(this, 13));
        // The banner starts hidden; onResume sets its real visibility from the system notification
        // state.
        getBinding().disabledPushLayout.setVisibility(View.GONE);
        getBinding().enablePushButton.setOnClickListener(new SwitchClickListener(this, 16));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 652) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. An empty grantResults array, as
            // on a cancelled request, falls through to the snackbar path, which also switches sync
            // off.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                getCalendarUtil().setSyncEnabled(true);
                getBinding().syncBookingCheckBox.setChecked(true);
                return;
            }
            showPermissionSnackbar();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The controls are reset from the current settings field, which falls back to defaults
        // when it is null, before the repository load runs; the loaded data then arrives through
        // settingsLiveData.
        loadSettings();
        NotificationSettingsViewModel viewModel = getViewModel();
        DataRepositories repositories = viewModel.meRepo;
        MutableLiveData liveData = viewModel.settingsLiveData;
        NotificationSettingsResource resource = new NotificationSettingsResource(repositories, false);
        repositories.dataManager.loadCached(liveData, resource);
        // 8 is View.GONE and 0 is View.VISIBLE, so the banner shows only when notifications are
        // disabled for the app.
        getBinding().disabledPushLayout.setVisibility(
                NotificationManagerCompat.from(getAppUtil().context).areNotificationsEnabled() ? 8 : 0
        );
    }

    public final AppHelper getAppUtil() {
        return this.appUtil;
    }

    public final void showPermissionSnackbar() {
        // Sync is switched off and its checkbox cleared before the snackbar appears, so a denied
        // permission never leaves sync enabled.
        getCalendarUtil().setSyncEnabled(false);
        getBinding().syncBookingCheckBox.setChecked(false);

        View view = getBinding().scrollView;
        CharSequence message = view.getResources().getText(R.string.cal_perm_disabled_snack);
        // Look for a CoordinatorLayout, or else the content FrameLayout, to host the snackbar
        ViewGroup parentGroup = null;
        // Walks up from scrollView. A CoordinatorLayout is taken at once, and so is the
        // FrameLayout with id android.R.id.content. Any other FrameLayout is remembered only as a
        // fallback while the walk goes on. For example, with a ScrollView inside a FrameLayout
        // inside the content frame, the content frame is the one chosen.
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof View) {
                view = (View) viewParent;
            } else {
                view = null;
            }
        } while (view != null);
        // This is reached only when the walk met no CoordinatorLayout and no FrameLayout before
        // running out of View parents.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Snackbar.make(parentGroup, message, Snackbar.LENGTH_LONG)
                .setAction(R.string.enable_btn, new ViewClickListener(this, 12)).show();
    }

    public final void updateClassHourDescription() {
        String string = getString(R.string.ns_class_hour_descr, getFormatUtil().formatDuration(this.remindClassMinBefore));
        // From API 24 the two-argument fromHtml is used with flag 0, which is
        // FROM_HTML_MODE_LEGACY; older versions only have the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            getBinding().classHourMinsText.setText(Html.fromHtml(string, 0));
        } else {
            getBinding().classHourMinsText.setText(Html.fromHtml(string));
        }
    }

    public final void updateMembershipsDescription() {
        String string = getString(R.string.ns_memberships_descr, getFormatUtil().formatTimeOf(this.remindPackageTimeCalendar));
        if (Build.VERSION.SDK_INT >= 24) {
            getBinding().membershipDescrText.setText(Html.fromHtml(string, 0));
        } else {
            getBinding().membershipDescrText.setText(Html.fromHtml(string));
        }

    }

    /**
     * Resets every control to its default first: sync as calendarUtil reports it, membership
     * reminder off at 12:00, and class reminder off at 60 minutes. Values from settings then
     * override these defaults when settings is non-null. The descriptions are rebuilt at the end
     * in every case.
     */
    public final void loadSettings() {
        getBinding().syncBookingCheckBox.setChecked(getCalendarUtil().isSyncEnabled());
        getBinding().membershipCheckBox.setChecked(false);
        this.remindPackageTimeCalendar.set(Calendar.HOUR_OF_DAY, 12);
        this.remindPackageTimeCalendar.set(Calendar.MINUTE, 0);
        getBinding().classHourCheckBox.setChecked(false);
        this.remindClassMinBefore = 60;
        this.savedClassMinBefore = 60;
        NotificationSettings notificationSettings = this.settings;
        if (notificationSettings != null) {
            CheckBox checkBox = getBinding().bookingCheckBox;
            Integer pushBooking = notificationSettings.getPushBooking();
            // A push toggle is checked only when its value is exactly 1; null or any other number
            // leaves it unchecked.
            checkBox.setChecked(pushBooking != null && pushBooking == 1);
            CheckBox checkBox2 = getBinding().clientSignupCheckBox;
            Integer pushClientSignup = notificationSettings.getPushClientSignup();
            checkBox2.setChecked(pushClientSignup != null && pushClientSignup == 1);
            CheckBox checkBox3 = getBinding().chatCheckBox;
            Integer pushChat = notificationSettings.getPushChat();
            checkBox3.setChecked(pushChat != null && pushChat == 1);
            String remindPackageTime = notificationSettings.getRemindPackageTime();
            // The membership box is checked only when the stored time is non-blank and parses;
            // otherwise it stays off and the calendar keeps 12:00.
            if (remindPackageTime != null && !StringsKt.isBlank(remindPackageTime)) {
                Date parseHourMinute = getFormatUtil().parseHourMinute(notificationSettings.getRemindPackageTime());
                if (parseHourMinute != null) {
                    remindPackageTimeCalendar.setTime(parseHourMinute);
                    getBinding().membershipCheckBox.setChecked(true);
                }
            }
            Number remindClassMinBefore = notificationSettings.getRemindClassMinBefore();
            if (remindClassMinBefore != null) {
                int intValue = remindClassMinBefore.intValue();
                this.remindClassMinBefore = intValue;
                // A value of 0 or less still replaces remindClassMinBefore but leaves the box
                // unchecked and savedClassMinBefore at 60. For example, a stored 0 makes the
                // description format 0 minutes.
                if (intValue > 0) {
                    getBinding().classHourCheckBox.setChecked(true);
                    this.savedClassMinBefore = this.remindClassMinBefore;
                } else {
                    getBinding().classHourCheckBox.setChecked(false);
                }
            }
        }
        updateClassHourDescription();
        updateMembershipsDescription();
    }


    @Override
    public void onTimeChosen(int hourOfDay, int minute) {
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
        this.remindPackageTimeCalendar.set(11, hourOfDay);
        this.remindPackageTimeCalendar.set(12, minute);
        ScheduleFormatter formatUtil = getFormatUtil();
        Calendar calendar = this.remindPackageTimeCalendar;
        String formatHourMinute = formatUtil.formatHourMinute(calendar);
        // Saved under remindPackageTime as a formatted hour-minute string, which is the same key
        // that loadSettings parses back with parseHourMinute.
        getViewModel().saveSetting("remindPackageTime", formatHourMinute);
        updateMembershipsDescription();
    }


    @Override
    public void onValueSelected(int minBefore) {
        // Only the current value changes here; savedClassMinBefore is not touched.
        this.remindClassMinBefore = minBefore;
        getViewModel().saveSetting("remindClassMinBefore", Integer.valueOf(minBefore));
        updateClassHourDescription();
    }

    /**
     * Inner class, so the injected factory is read when the lazy view model is first resolved.
     */
    private final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return NotificationSettingsActivity.this.viewModelFactory;
        }
    }

    /**
     * Supplies this activity's ViewModelStore, so the view model instance outlives configuration
     * changes.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            return viewModelStore;
        }
    }
}
