/*
 * Lets the user edit the training info of a booking passed in the "booking" intent extra. onCreate
 * injects dependencies, inflates the layout, fills the text field from the booking, wires the
 * action button and observes the booking view model's status live data. The view model is created
 * lazily from this activity's ViewModelStore and the injected factory, so it must not be read
 * before injection has set viewModelFactory. Leaving through the up button hides the keyboard and
 * finishes with result 0; pausing also hides the keyboard.
 */
package net.jalvovel.pt.ui.booking_detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.ProgressInputBinding;

import app.dispatch.ResultDispatcher;

import app.click.SwitchClickListener;

import app.di.ViewModelFactory;

import app.ui.enrol.BookingViewModel;

import app.util2.AlertDialogHelper;
import app.util2.AppHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvoro.f_2;
import app.lanvoro.j_2;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Booking;
import kotlin.jvm.internal.Intrinsics;

public final class EditTrainingInfoActivity extends AppCompatActivity {

    /**
     * Result code set when the user leaves via the up button; 0 is the value of
     * Activity.RESULT_CANCELED.
     */
    public static final int NO_RESULT = 0;

    public AlertDialogHelper formatUtil;
    /**
     * Set by AndroidInjection in onCreate and read only when the lazy view model is first
     * resolved; resolving earlier throws.
     */
    public ViewModelFactory viewModelFactory;

    public AppHelper appUtil;

    /**
     * Assigned in onCreate; getBinding throws if it is read before that.
     */
    public ProgressInputBinding binding;

    /**
     * Stays null when the intent has no Booking extra, in which case getEvent throws during
     * onCreate.
     */
    public Booking event;

    /**
     * Nothing is created until getValue is first called, which happens in onCreate after
     * injection.
     */
    public final Lazy viewModel;

    public EditTrainingInfoActivity() {
        // Supplies the injected factory to the lazily created view model.
        final class ViewModelFactoryProvider extends f_2 implements Function0 {
            @Override
            public Object invoke() {
                ViewModelFactory viewModelFactory = EditTrainingInfoActivity.this.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // is never reached and only ends the method for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }

            ViewModelFactoryProvider() {
                super(0);
            }
        }

        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();

        // Combines the view model class, a supplier of this activity's ViewModelStore and the
        // factory provider; the store is reused across configuration changes, so the same view
        // model instance comes back.
        viewModel = new ViewModelLazy<>(
            j_2.a(BookingViewModel.class),
            new EditTrainingInfoStoreSupplier(this),
            viewModelFactoryProvider);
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
        // Injection runs before super.onCreate so the injected fields are set before anything,
        // including the lazy view model, reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Parcelable parcelable = getIntent().getParcelableExtra("booking");
        // A missing extra or one of another type leaves event null.
        Booking booking = parcelable instanceof Booking ? (Booking) parcelable : null;
        if (booking != null) {
            this.event = booking;
        }

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_edit_training_info);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ivity_edit_training_info)");
        this.binding = (ProgressInputBinding) contentView;

        // Throws here if no booking was passed, since getEvent rejects a null event.
        getBinding().trainingInfo.setText(getEvent().getInfo());

        getBinding().actionButton.setOnClickListener(new SwitchClickListener(this, 3));

        ((BookingViewModel) viewModel.getValue()).statusLiveData.observe(this, new ResultDispatcher(this, 8));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            AppHelper appUtil = getAppUtil();
            EditText trainingInfo = getBinding().trainingInfo;
            Intrinsics.checkNotNullExpressionValue(trainingInfo, "binding.trainingInfo");
            // The keyboard is hidden before finishing so it does not stay open over the previous
            // screen.
            appUtil.hideKeyboard(trainingInfo);
            // Reports that nothing was saved when the user backs out this way.
            setResult(NO_RESULT);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Hiding the keyboard on every pause also covers leaving by the system back button or
        // switching apps.
        super.onPause();
        AppHelper appUtil = getAppUtil();
        EditText trainingInfo = getBinding().trainingInfo;
        Intrinsics.checkNotNullExpressionValue(trainingInfo, "binding.trainingInfo");
        appUtil.hideKeyboard(trainingInfo);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has set the binding.
     */
    public final ProgressInputBinding getBinding() {
        ProgressInputBinding progressInputBinding = this.binding;
        if (progressInputBinding != null) {
            return progressInputBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final Booking getEvent() {
        Booking booking = this.event;
        if (booking != null) {
            return booking;
        }
        Intrinsics.throwUninitializedPropertyAccessException("event");
        throw null;
    }
}
