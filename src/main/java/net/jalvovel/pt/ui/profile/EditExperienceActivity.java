/*
 * Screen for editing the experience text of the profile info. It uses the activity_edit_descr
 * layout with its label set to experience_hint. A ProfileViewModel, built lazily from the
 * activity's ViewModelStore and the injected factory, supplies infoState and loadingState;
 * onCreate observes both and attaches the save button's click handler. Every onResume refetches
 * the info, and every onPause resets the view model's states and hides the keyboard for the
 * description field.
 */
package net.jalvovel.pt.ui.profile;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import app.databinding.InfoDescrBaseBinding;

import app.booking.ProfileViewModel;

import app.callbacks.ResultObserver;

import kotlin.jvm.internal.Intrinsics;

import app.click.ClickDispatcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;

import app.di.ViewModelFactory;

import functions.Function0;

import app.lanvoro.LambdaBase;
import app.lanvoro.Reflection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Info;

import app.ui.dispatch.ActivityCallbacks;

import dagger.android.AndroidInjection;

import app.util2.AlertDialogHelper;
import app.util2.AppHelper;

public final class EditExperienceActivity extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;

    public InfoDescrBaseBinding binding;

    public Info info;

    public ViewModelFactory viewModelFactory;

    /**
     * Holds the lazily created ProfileViewModel. Nothing is built until getViewModel first calls
     * getValue, so the constructor can create this before injection and before the activity has a
     * ViewModelStore.
     */
    public final Lazy viewModel$delegate;

    public AlertDialogHelper dialogUtil;

    public AppHelper appUtil;

    public EditExperienceActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();

        // The store and factory providers are only invoked on first access, so viewModelFactory is
        // read after injection, not during construction.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            new ViewModelStoreProvider(this),
                factoryProvider);
    }

    /**
     * Throws instead of returning null when injection has not set appUtil.
     */
    public final AppHelper getAppUtil() {
        AppHelper helper = this.appUtil;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        }

        return helper;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before the first getViewModel call in this method, because that call
        // makes the lazy holder read the injected factory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_descr);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_edit_descr)");
        this.binding = (InfoDescrBaseBinding) contentBinding;

        this.getBinding().descrLabel.setText(R.string.experience_hint);
        this.getBinding().saveButton.setOnClickListener(new ClickDispatcher(this, 12));
        this.getViewModel().infoState.observe(this, new ActivityCallbacks(this, 19));
        this.getViewModel().loadingState.observe(this, new ResultObserver(this, 17));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Up hides the keyboard for the description field before closing the screen.
            AppHelper helper = this.getAppUtil();
            EditText[] texts = new EditText[1];
            EditText descrEdit = this.getBinding().infoDescr;
            Intrinsics.checkNotNullExpressionValue(descrEdit, "binding.infoDescr");
            texts[0] = descrEdit;
            helper.hideKeyboard(texts);
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This runs on every pause, including the one that follows finish from the up button, so
        // the keyboard is hidden again there.
        this.getViewModel().resetStates();
        AppHelper helper = this.getAppUtil();
        EditText[] texts = new EditText[1];
        EditText descrEdit = this.getBinding().infoDescr;
        Intrinsics.checkNotNullExpressionValue(descrEdit, "binding.infoDescr");
        texts[0] = descrEdit;
        helper.hideKeyboard(texts);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the info each time the screen comes back
        // to the foreground.
        this.getViewModel().fetchInfo(false);
    }

    private static final class ViewModelStoreProvider extends LambdaBase implements Function0 {
        private final ComponentActivity owner;

        ViewModelStoreProvider(ComponentActivity owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            // ComponentActivity throws if its store is requested before the activity is attached
            // to its application; the lazy holder only calls this from getViewModel.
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
            // The field is read when invoke runs, so the factory set by injection in onCreate is
            // the one used.
            ViewModelFactory factory = EditExperienceActivity.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            }
            return factory;
        }
    }

    public final InfoDescrBaseBinding getBinding() {
        InfoDescrBaseBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return current;
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel$delegate.getValue();
    }
}
