/*
 * Screen for editing the program text of the profile info. It reuses the activity_edit_descr
 * layout with the program_hint label. A lazily created ProfileViewModel supplies infoState and
 * loadingState, both observed in onCreate, where the save button also gets its click handler. Info
 * is refetched on every onResume, and every onPause resets the view model's states and hides the
 * keyboard for the description field.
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

import kotlin.jvm.internal.Intrinsics;

import app.click.ViewClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;

import app.di.ViewModelFactory;

import app.dispatch.CallbackDispatcher;

import functions.Function0;

import app.lanvoro.LambdaBase;
import app.lanvoro.Reflection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Info;

import app.ui.dispatch.ActivityCallbacks;

import dagger.android.AndroidInjection;

import app.util2.AlertDialogHelper;
import app.util2.AppHelper;

public final class EditProgramActivity extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;

    public InfoDescrBaseBinding binding;

    public Info info;

    public ViewModelFactory viewModelFactory;

    /**
     * Created on the first getViewModel call; until then neither the store nor the injected
     * factory is read.
     */
    public final Lazy viewModel$delegate;

    public AlertDialogHelper dialogUtil;

    public AppHelper appUtil;

    public EditProgramActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider);
    }

    public final InfoDescrBaseBinding getBinding() {
        InfoDescrBaseBinding current = this.binding;

        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return current;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before getViewModel in this method, and that first call creates the view
        // model from viewModelFactory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_descr);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_edit_descr)");
        this.binding = (InfoDescrBaseBinding) contentBinding;

        // Only the label text differs in layout setup from the experience screen; both screens use
        // the same binding class.
        this.getBinding().descrLabel.setText(R.string.program_hint);
        this.getBinding().saveButton.setOnClickListener(new ViewClickListener(this,10));
        this.getViewModel().infoState.observe(this, new CallbackDispatcher(this, 17));
        this.getViewModel().loadingState.observe(this, new ActivityCallbacks(this, 23));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Up finishes directly, and the keyboard is still hidden because finishing goes
            // through onPause below.
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.getViewModel().resetStates();
        // The field is read directly with its own uninitialized check, which throws just as the
        // getters do.
        AppHelper helper = appUtil;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        }

        EditText[] texts = new EditText[1];
        EditText descrEdit = this.getBinding().infoDescr;
        Intrinsics.checkNotNullExpressionValue(descrEdit, "binding.infoDescr");
        texts[0] = descrEdit;
        helper.hideKeyboard(texts);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on each resume, so the text is reloaded whenever the screen returns to the
        // foreground.
        this.getViewModel().fetchInfo(false);
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel$delegate.getValue();
    }

    private static final class ViewModelStoreProvider extends LambdaBase implements Function0 {

        private final ComponentActivity owner;

        ViewModelStoreProvider(ComponentActivity owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            // Only called lazily from getViewModel; ComponentActivity throws if the store is
            // requested before the activity is attached.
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
            // used.
            ViewModelFactory factory = EditProgramActivity.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            }
            return factory;
        }
    }
}
