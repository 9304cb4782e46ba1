/*
 * Screen for the account profile: saving profile changes, changing the password, logging out and
 * deleting the account, each wired to a button in onCreate. An EditProfileViewModel, created
 * lazily from the activity's store and the injected factory, exposes the profile LiveData and four
 * flag LiveData, all observed in onCreate. Every onResume asks the repository's data manager to
 * load the Me profile into profileLiveData through a MeResource, so the profile is refreshed each
 * time the screen comes back.
 */
package net.jalvovel.pt.ui.profile;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;

import app.databinding.ProfileBaseBinding;

import app.booking.EditProfileObserver;
import app.booking.EditProfileViewModel;

import app.callbacks.ResultObserver;

import kotlin.jvm.internal.Intrinsics;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.SwitchClickListener;
import app.click.ViewClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;

import app.data.DataRepositories;
import app.data.MeResource;

import app.di.ViewModelFactory;

import app.dispatch.ResultDispatcher;

import functions.Function0;

import java.util.Objects;

import app.lanvoro.LambdaBase;
import app.lanvoro.Reflection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Me;

import app.ui.dispatch.ActivityCallbacks;

import dagger.android.AndroidInjection;

import app.util2.AlertDialogHelper;
import app.util2.AppHelper;

public final class EditProfileActivity extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;
    public static final int INITIAL_FLAG = 0;

    public ProfileBaseBinding binding;

    public Me me;

    public ViewModelFactory viewModelFactory;

    /**
     * Lazy holder; the EditProfileViewModel is created on the first getViewModel call, which first
     * happens in onCreate after injection.
     */
    public final Lazy viewModel;

    public AlertDialogHelper dialogUtil;
    public AppHelper appUtil;

    public EditProfileActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EditProfileViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider);
    }

    public final ProfileBaseBinding getBinding() {
        ProfileBaseBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return current;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first because the lazy view model, first touched a few lines below,
        // reads the injected factory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ut.activity_edit_profile)");
        this.binding = (ProfileBaseBinding) contentBinding;

        // All five LiveData are observed with this activity as lifecycle owner, so their callbacks
        // stop once it is destroyed.
        this.getViewModel().profileLiveData.observe(this, new ResultDispatcher(this, 26));
        this.getViewModel().firstFlag.observe(this, new EditProfileObserver(this, 0));
        this.getViewModel().secondFlag.observe(this, new ActivityCallbacks(this, 22));
        this.getViewModel().thirdFlag.observe(this, new EditProfileObserver(this, 1));
        this.getViewModel().fourthFlag.observe(this, new ResultObserver(this, 19));
        // The done action on the new password field submits the password change through the
        // submit button.
        this.getBinding().newPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The done key on the keyboard reuses the submit button's click handler. Other IME
                // actions return false, so the editor's default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    EditProfileActivity.this.getBinding().changePasswordSubmit.performClick();
                    return true;
                }
                return false;
            }
        });

        ProfileBaseBinding currentBinding = this.getBinding();

        currentBinding.saveButton.setOnClickListener(new ClickDispatcher(this, 15));
        currentBinding.changePasswordSubmit.setOnClickListener(new ClickHandler(this, 12));
        currentBinding.logoutButton.setOnClickListener(new SwitchClickListener(this, 15));
        currentBinding.deleteButton.setOnClickListener(new ViewClickListener(this, 9));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Up simply closes the screen; no keyboard hiding is done here.
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        EditProfileViewModel viewModel = this.getViewModel();

        // The repository and the target LiveData come from the view model, while the request
        // itself is built here.
        DataRepositories repositories = viewModel.meRepo;
        MutableLiveData liveData = viewModel.profileLiveData;

        // requireNonNull throws NullPointerException if the repository was never set, before any
        // request is built.
        Objects.requireNonNull(repositories);
        Intrinsics.checkNotNullParameter(liveData, "liveData");

        MeResource resource = new MeResource(repositories, false);

        // Results are posted to profileLiveData, the LiveData that the ResultDispatcher registered
        // in onCreate observes.
        repositories.dataManager.loadCached(liveData, resource);
    }

    public final AlertDialogHelper getDialogUtil() {
        AlertDialogHelper helper = this.dialogUtil;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
        }
        return helper;
    }

    public final EditProfileViewModel getViewModel() {
        return (EditProfileViewModel) this.viewModel.getValue();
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
            ViewModelFactory factory = EditProfileActivity.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            }

            return factory;
        }
    }
}
