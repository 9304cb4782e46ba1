/*
 * Screen for editing languages, backed by a ProfileViewModel that is created lazily from this
 * activity's ViewModelStore with the injected factory. onCreate injects dependencies, inflates
 * activity_edit_langs, wires the save button and observes the view model's info and loading
 * states. onResume asks the view model to fetch info and onPause resets its states, so each visit
 * starts a new fetch. The home action closes the screen.
 */
package app.booking;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import app.click.ClickDispatcher;
import app.callbacks.ResultObserver;
import app.databinding.ScrollFormBinding;
import app.di.ViewModelFactory;
import app.ui.dispatch.ActivityCallbacks;
import app.util2.AlertDialogHelper;
import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class EditLanguagesActivity extends AppCompatActivity {
    public static final int MODE_NONE = 0;
    public ScrollFormBinding binding;
    public AlertDialogHelper dialogUtil;
    /**
     * Resolved on the first getViewModel call; the factory lambda throws if viewModelFactory has
     * not been injected yet, so getViewModel must not run before the injection in onCreate.
     */
    public final kotlin.Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ActivityStoreOwner(this), new Function0() {
        @Override
        public Object invoke() {
            ViewModelFactory factory = EditLanguagesActivity.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            return factory;
        }
    });
    public ViewModelFactory viewModelFactory;
    public List<String> langs = new ArrayList<>();

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs first, before super.onCreate and before any getViewModel call that needs
        // viewModelFactory to be set.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_langs);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_edit_langs)");
        this.binding = (ScrollFormBinding) viewDataBinding;
        // The binding is assigned just above because getBinding throws while it is still null.
        getBinding().saveButton.setOnClickListener(new ClickDispatcher(this, 13));
        // Both observers are tied to this activity's lifecycle, so they get updates only while it
        // is active and are removed when it is destroyed.
        getViewModel().infoState.observe(this, new ActivityCallbacks(this, 20));
        getViewModel().loadingState.observe(this, new ResultObserver(this, 18));
    }

    /**
     * Throws while binding is null, which holds until setContentView in onCreate.
     */
    public final ScrollFormBinding getBinding() {
        ScrollFormBinding scrollFormBinding = this.binding;
        if (scrollFormBinding != null) {
            return scrollFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches again; the false argument is
        // passed through as is.
        getViewModel().fetchInfo(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the fetch in onResume: the states are reset each time the screen leaves the
        // foreground.
        getViewModel().resetStates();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // 16908332 is android.R.id.home
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    /**
     * Supplies the ViewModelStore to ViewModelLazy, scoping the view model to this activity so it
     * survives configuration changes.
     */
    public static final class ActivityStoreOwner extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public ActivityStoreOwner(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }
}
