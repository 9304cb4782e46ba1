/*
 * Builds a shareable schedule preview for a chosen date and shares it to Facebook or Instagram.
 * getShareData packs the date in dateCal, the locale language and the 24-hour setting into a
 * ShareData. refreshSchedule passes it to the ShareViewModel's repository to load the share text,
 * and shareImage requests an image once a target is picked. The Facebook path waits for a
 * successful login reported through callbackManager, which onActivityResult must feed. The
 * Instagram path runs when the permission request with code 837 is granted. Both log a share event
 * to Firebase Analytics.
 */
package net.jalvovel.pt.ui.share_schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.ConfigurationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.SwitchClickListener;
import dagger.android.AndroidInjection;
import app.data.ScheduleRepository;
import app.data.StatefulData;
import app.databinding.SharePreviewBaseBinding;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ShareLoadTask;
import app.host.DatePickerFragment;
import share.ShareViewModel;
import app.ui.ViewModelObserver;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.Langs;
import net.jalvovel.pt.data.ShareData;

public final class ShareScheduleActivity extends AppCompatActivity implements DatePickerFragment.OnDateChosenListener, AdapterView.OnItemSelectedListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on the first getViewModel call, after injection has supplied the factory.
     */
    public final Lazy viewModelLazy;

    public ScheduleFormatter formatUtil;
    /**
     * Starts at 0. It is set to 1 after a Facebook login succeeds and to 2 after the 837
     * permission is granted, each time just before shareImage is requested.
     */
    public int shareTarget;
    public AlertDialogHelper dialogUtil;
    public ViewModelFactory viewModelFactory;
    /**
     * Created in the constructor and registered with LoginManager in onCreate. onActivityResult
     * forwards results to it so the login callback can fire.
     */
    public final CallbackManager callbackManager;

    /**
     * Starts as "en" and is replaced in onCreate with the id of the Langs value that matches the
     * device locale.
     */
    public String language;
    /**
     * Holds the current date and time from the constructor until onDateChosen replaces it.
     */
    public Calendar dateCal;
    public AppHelper appUtil;
    public SharePreviewBaseBinding binding;

    /**
     * Supplies the injected factory to viewModelLazy on demand, and throws if injection has not
     * run.
     */
    public static final class FactoryProvider extends Lambda implements Function0 {
        public final ShareScheduleActivity activity;

        @Override
        public Object invoke() {
            ViewModelFactory viewModelFactory = this.activity.viewModelFactory;
            if (viewModelFactory != null) {
                return viewModelFactory;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        public FactoryProvider(ShareScheduleActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    public final ShareViewModel getViewModel() {
        return (ShareViewModel) this.viewModelLazy.getValue();
    }

    public final AlertDialogHelper getDialogUtil() {
        AlertDialogHelper alertDialogHelper = this.dialogUtil;
        if (alertDialogHelper != null) {
            return alertDialogHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
        throw null;
    }

    public final SharePreviewBaseBinding getBinding() {
        SharePreviewBaseBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shows dateCal as month and day through formatUtil, and throws if injection has not set
     * formatUtil.
     */
    public final void updateDateText() {
        TextView textView = getBinding().dateText;
        ScheduleFormatter scheduleFormatter = this.formatUtil;
        if (scheduleFormatter != null) {
            Date time = dateCal.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "dateCal.time");
            textView.setText(scheduleFormatter.formatMonthDayFromDate(time));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
        throw null;
    }

    /**
     * Posts a StatefulData built from 3 and null to shareTextData on the calling thread, then
     * loads the text on the repository's executor with a ShareLoadTask that gets the same
     * LiveData. setValue requires the main thread, which the UI callbacks calling this are on.
     */
    public final void refreshSchedule() {
        ShareViewModel viewModel = getViewModel();
        // Takes a snapshot of date, language and clock format now, so any later change needs
        // another refresh.
        ShareData shareData = getShareData();
        Objects.requireNonNull(viewModel);
        ScheduleRepository scheduleRepository = viewModel.scheduleRepository;
        MutableLiveData liveData = viewModel.shareTextData;
        Objects.requireNonNull(scheduleRepository);
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        liveData.setValue(new StatefulData<>(3, null));
        scheduleRepository.executor.execute(new ShareLoadTask(scheduleRepository, shareData, liveData, 2));
    }

    @Override
    public void onDateChosen(Calendar calendar) {
        // Keeps the picker's Calendar instance itself rather than a copy, then updates the label
        // and reloads the preview.
        this.dateCal = calendar;
        updateDateText();
        refreshSchedule();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position and id are not used, because getShareData reads nothing from the selection. Any
        // selection simply reloads the preview.
        refreshSchedule();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Logs a Firebase "share" event with content "schedule" and the given type, which is
     * "Facebook" or "Instagram" from the two share paths.
     */
    public final void logShareEvent(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content", "schedule");
        bundle.putString("content_type", contentType);
        FirebaseAnalytics.getInstance(this).logEvent("share", bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result goes to the Facebook callback manager first and then to the superclass.
        this.callbackManager.onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so formatUtil, appUtil and the factory are set
        // before they are used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_share_schedule);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026.activity_share_schedule)");
        this.binding = (SharePreviewBaseBinding) contentView;
        // Makes the image area a square as wide as the display in pixels. For example, a
        // 1080-pixel width gives a 1080 by 1080 box.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        ViewGroup.LayoutParams layoutParams = getBinding().imageLayout.getLayoutParams();
        layoutParams.width = widthPixels;
        layoutParams.height = widthPixels;
        getBinding().imageLayout.setLayoutParams(layoutParams);
        WebSettings settings = getBinding().scheduleWebView.getSettings();
        // The web view lays the page out at its wide viewport and zooms out so the full page width
        // fits.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        AppHelper appHelper = this.appUtil;
        if (appHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        // Uses the first locale of appHelper's context configuration. Only "uk" and "ru" get their
        // own Langs value, and anything else, such as "de", falls back to Langs.En.
        String localeLanguage = ConfigurationCompat.getLocales(appHelper.context.getResources().getConfiguration()).get(0).getLanguage();
        Langs langs = Intrinsics.areEqual(localeLanguage, "uk") ? Langs.Uk : Intrinsics.areEqual(localeLanguage, "ru") ? Langs.Ru : Langs.En;
        this.language = langs.getId();
        // Shows the starting date before any picker is opened.
        updateDateText();
        getViewModel().shareTextData.observe(this, new ViewModelObserver(this, 2));
        getViewModel().shareImageData.observe(this, new CallbackDispatcher(this, 21));
        getBinding().dateText.setOnClickListener(new ClickDispatcher(this, 21));
        getBinding().facebookButton.setOnClickListener(new ClickHandler(this, 16));
        getBinding().instagramButton.setOnClickListener(new SwitchClickListener(this, 20));
        // The first load uses today's date and the detected language.
        refreshSchedule();
        // Registered once per onCreate. The login result arrives only through onActivityResult
        // forwarding to callbackManager.
        LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                ShareScheduleActivity activity = ShareScheduleActivity.this;
                activity.shareTarget = 1;
                activity.getViewModel().shareImage(activity.getShareData());
                activity.logShareEvent("Facebook");
            }

            // Cancelling or failing the login leaves shareTarget as it was, requests no image and
            // logs no event.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the up arrow is handled here, and it closes the screen.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shares only when the request code is 837 and the first result is 0, which is
        // PackageManager.PERMISSION_GRANTED. An empty result array, which Android delivers when
        // the request is interrupted, shares nothing.
        if (requestCode == 837 && grantResults.length > 0 && ArraysKt.first(grantResults) == 0) {
            this.shareTarget = 2;
            getViewModel().shareImage(getShareData());
            logShareEvent("Instagram");
        }
    }

    public final ShareData getShareData() {
        // Reads the 24-hour setting fresh on each call, so a system change takes effect at the
        // next refresh or share.
        boolean is24HourFormat = DateFormat.is24HourFormat(this);
        ScheduleFormatter scheduleFormatter = this.formatUtil;
        if (scheduleFormatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
            throw null;
        }
        // Throws UninitializedPropertyAccessException if injection left formatUtil unset.
        String formatCalendar = scheduleFormatter.formatCalendar(dateCal);
        String str = this.language;
        return new ShareData(formatCalendar, str, is24HourFormat);
    }

    /**
     * Runs before injection, so only the providers, the default date, the callback manager and the
     * fallback language are set here. The view model waits for getViewModel.
     */
    public ShareScheduleActivity() {
        FactoryProvider factoryProvider = new FactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ShareViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.dateCal = instance;
        this.callbackManager = new CallbackManagerImpl();
        this.language = "en";
    }

}
