/*
 * Screen for editing personal profile details: name, phone, weight, height, birthday and an avatar
 * photo. A lazily built ProfileViewModel loads the info in onCreate and publishes info, loading
 * and decoded-bitmap states, which onCreate observes. onCreate also attaches click handlers to the
 * birthday text, the submit button and the avatar. Birthday choices arrive through onDateChosen
 * and are displayed by updateBirthdayText. Photos arrive through onActivityResult, where EasyImage
 * hands the picked file to the view model for decoding. A granted result for permission request
 * 194 opens the EasyImage chooser.
 */
package net.jalvovel.pt.ui.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import arrays.ArrayUtils;

import app.databinding.InfoEditBindingBase;

import app.booking.ProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.SwitchClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import coretypes.UnitValue;

import app.di.ViewModelFactory;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ResultDispatcher;

import functions.Function0;

import app.host.DatePickerFragment;

import com.squareup.picasso.Picasso;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import app.lanvoro.LambdaBase;
import app.lanvoro.Reflection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Info;

import app.ui.dispatch.ActivityCallbacks;

import dagger.android.AndroidInjection;

import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;
import android.view.View;

public final class EditPersonalInfoActivity extends AppCompatActivity implements DatePickerFragment.OnDateChosenListener {

    public static final int DEFAULT_INT = 0;

    public InfoEditBindingBase binding;

    public Info info;

    public ViewModelFactory viewModelFactory;

    /**
     * Created on the first getViewModel call; the factory provider reads viewModelFactory only
     * then, after injection in onCreate.
     */
    public final Lazy viewModel$delegate;

    public AlertDialogHelper dialogUtil;

    public ScheduleFormatter formatUtil;

    public AppHelper appUtil;

    public EasyImage easyImage;

    public Picasso personalInfoModel;

    /**
     * Birthday chosen in the date picker; while it is null the birthday text shows a dash.
     */
    public Calendar birthday;

    public Bitmap photo;

    public EditPersonalInfoActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();

        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            new ViewModelStoreProvider(this),
                factoryProvider);
    }

    /**
     * Called by DatePickerFragment through OnDateChosenListener; the stored calendar is what
     * updateBirthdayText formats.
     */
    @Override
    public void onDateChosen(Calendar calendar) {
        this.birthday = calendar;
        this.updateBirthdayText();
    }

    public final InfoEditBindingBase getBinding() {
        InfoEditBindingBase current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return current;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to EasyImage together with the callbacks defined below;
        // a cancelled pick does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage picker = this.easyImage;
        if (picker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("easyImage");
        }

        EasyImage.Callbacks callbacks = new EasyImage.Callbacks() {
            @Override
            public void onCanceled(MediaSource source) {
            }

            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                Toast.makeText(EditPersonalInfoActivity.this, R.string.error_load, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // Only the first returned file is used when several are picked.
                File file = ((MediaFile) ArrayUtils.first(imageFiles)).file;
                EditPersonalInfoActivity activity = EditPersonalInfoActivity.this;
                // The hint is removed as soon as a file is picked, before decoding
                // finishes.
                activity.getBinding().hintText.setVisibility(View.GONE);
                // Decoding is done by the view model, and the finished bitmap arrives through
                // bitmapState, which onCreate observes.
                activity.getViewModel().decodeBitmap(file);
            }
        };
        picker.handleActivityResult(requestCode, resultCode, data, this, callbacks);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_personal_info);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ivity_edit_personal_info)");
        this.binding = (InfoEditBindingBase) contentBinding;
        // All three states are observed with this activity as lifecycle owner, so callbacks stop
        // once the activity is destroyed.
        this.getViewModel().infoState.observe(this, new ResultDispatcher(this, 25));
        this.getViewModel().loadingState.observe(this, new CallbackDispatcher(this, 16));
        this.getViewModel().bitmapState.observe(this, new ActivityCallbacks(this, 21));
        InfoEditBindingBase currentBinding = this.getBinding();

        currentBinding.birthdateText.setOnClickListener(new ClickDispatcher(this, 14));
        currentBinding.submitButton.setOnClickListener(new ClickHandler(this, 11));
        currentBinding.avatarImage.setOnClickListener(new SwitchClickListener(this, 14));
        // Unlike the two description editors, this screen fetches the info once in onCreate rather
        // than on every resume.
        this.getViewModel().fetchInfo(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard for the four input fields before the screen closes.
            this.clearEditTexts();
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This runs on every pause, including the one after finish from the up button, so the
        // keyboard hiding there happens twice.
        this.getViewModel().resetStates();
        this.clearEditTexts();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 194 is handled; results for any other code stop after the superclass
        // call.
        if (requestCode == 194) {
            // An empty result array, which Android returns when the request is interrupted, or a
            // first result other than 0 (PERMISSION_GRANTED) keeps the chooser closed. Only the
            // first permission's result is checked.
            if ((grantResults.length <= 0) || (ArrayUtils.first(grantResults) != 0)) {
                return;
            }

            EasyImage picker = this.easyImage;
            if (picker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("easyImage");
            }

            // Whatever the user picks in the chooser comes back through onActivityResult above.
            picker.openChooser(this);
        }
    }

    public final AlertDialogHelper getDialogUtil() {
        AlertDialogHelper helper = this.dialogUtil;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
        }

        return helper;
    }

    public final ScheduleFormatter getFormatUtil() {
        ScheduleFormatter formatter = this.formatUtil;
        if (formatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
        }

        return formatter;
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Passes the name, phone, weight and height inputs to AppHelper.hideKeyboard in a single call,
     * after checking that appUtil was injected.
     */
    public final void clearEditTexts() {
        AppHelper helper = this.appUtil;

        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        }

        EditText[] texts = new EditText[4];
        texts[0] = getBinding().nameInput;
        Intrinsics.checkNotNullExpressionValue(texts[0], "binding.infoName");
        texts[1] = getBinding().phoneInput;
        Intrinsics.checkNotNullExpressionValue(texts[1], "binding.infoPhone");
        texts[2] = getBinding().weightInput;
        Intrinsics.checkNotNullExpressionValue(texts[2], "binding.infoWeight");
        texts[3] = getBinding().heightInput;
        Intrinsics.checkNotNullExpressionValue(texts[3], "binding.infoHeight");
        helper.hideKeyboard(texts);

    }

    /**
     * Shows the birthday as formatted by formatMonthDayYear, or "-" when none is set. shown stays
     * null only in the null-birthday branch, and that null selects the dash.
     */
    public final void updateBirthdayText() {
        Calendar calendar = this.birthday;
        UnitValue shown;

        if (calendar == null) {
            shown = null;
        } else {
            TextView birthdateText = this.getBinding().birthdateText;
            ScheduleFormatter formatter = this.getFormatUtil();
            Date time = calendar.getTime();

            shown = UnitValue.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(time, "it.time");
            birthdateText.setText(formatter.formatMonthDayYear(time));
        }

        if (shown == null) {
            this.getBinding().birthdateText.setText("-");
        }
    }

    private static final class ViewModelStoreProvider extends LambdaBase implements Function0 {
        private final ComponentActivity owner;

        ViewModelStoreProvider(ComponentActivity owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            // Only called lazily from getViewModel, after the activity is attached, since
            // ComponentActivity throws if the store is requested earlier.
            ViewModelStore store = this.owner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
        }
    }

    private final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The field is read when invoke runs, so the factory injected in onCreate is the one
            // handed to ViewModelLazy.
            ViewModelFactory factory = EditPersonalInfoActivity.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            }

            return factory;
        }
    }
}
