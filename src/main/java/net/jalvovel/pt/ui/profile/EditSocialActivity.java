/*
 * Shows a form for editing social links (Facebook, Instagram, YouTube, TikTok, website) and wires
 * it to a ProfileViewModel that is created lazily from this activity's ViewModelStore with the
 * injected factory. onCreate injects dependencies, binds the layout, sets the save-button listener
 * and observes the view model's info and loading states. Each onResume asks the view model to
 * fetch info. Each onPause hides the keyboard and resets the view model's states. The field-based
 * helpers are only usable after AndroidInjection.inject has run.
 */
package net.jalvovel.pt.ui.profile;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import app.booking.ProfileViewModel;
import app.ui.dispatch.ActivityCallbacks;
import app.click.ViewClickListener;
import app.databinding.InfoFormBinding2;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import dagger.android.AndroidInjection;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EditSocialActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public InfoFormBinding2 binding;
    public AlertDialogHelper dialogUtil;
    public AppHelper appUtil;

    public ViewModelFactory viewModelFactory;
    /**
     * Nothing is resolved here: the view model is built on the first getValue call, and the
     * factory provider reads viewModelFactory only then, so getViewModel must not be called before
     * injection has filled that field.
     */
    public final kotlin.Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider());
    public Info info;

    public final InfoFormBinding2 getBinding() {
        return this.binding;
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel$delegate.getValue();
    }

    public final AlertDialogHelper getDialogUtil() {
        return this.dialogUtil;
    }


    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate so the factory and helper fields are set before any
        // lifecycle code or restored state can reach them.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_social);
        // The cast holds only while activity_edit_social generates an InfoFormBinding2; any other
        // layout binding would fail here with a ClassCastException.
        binding = (InfoFormBinding2) contentBinding;

        getBinding().saveButton.setOnClickListener(new ViewClickListener(this, 11));


        // Both observers are bound to this activity's lifecycle, so they receive updates only
        // while it is started and are removed when it is destroyed.
        getViewModel().infoState.observe(this, new CallbackDispatcher(this, 18));
        getViewModel().loadingState.observe(this, new ActivityCallbacks(this, 24));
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
    public void onPause() {
        super.onPause();
        hideKeyboard();
        // States are cleared on every pause and info is fetched again on every resume, so each
        // return to the screen goes through a new fetch.
        getViewModel().resetStates();
    }


    @Override
    public void onResume() {
        super.onResume();
        getViewModel().fetchInfo(false);
    }

    public final void hideKeyboard() {
        AppHelper appHelper = this.appUtil;
        // All five text inputs are passed so the keyboard is dismissed whichever of them has
        // focus; appUtil must already have been injected.
        appHelper.hideKeyboard(getBinding().facebookInput, getBinding().instagramInput, getBinding().youtubeInput, getBinding().tiktokInput, getBinding().websiteInput);
    }

    /**
     * Kept as an inner class so it reads the outer viewModelFactory when invoked, not when the
     * lazy delegate is constructed.
     */
    private final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return EditSocialActivity.this.viewModelFactory;
        }
    }

    /**
     * Returns the activity's own ViewModelStore, so the same ProfileViewModel instance is reused
     * across configuration changes of this activity.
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
