/*
 * Hosts the forgot-password form. onCreate injects dependencies, binds the layout, observes the
 * view model's result LiveData with this activity as lifecycle owner and attaches the submit
 * button's click handler; the up button simply finishes. The view model comes lazily from the
 * activity's store through the injected factory, so nothing may request it before
 * AndroidInjection.inject has run.
 */
package net.jalvovel.pt.ui.forgot_password;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.click.ClickDispatcher;
import app.databinding.ForgotPasswordBaseBinding;
import app.di.ViewModelFactory;
import app.dispatch.ResultDispatcher;
import app.auth.ForgotPasswordViewModel;
import app.util2.AlertDialogHelper;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordActivity extends AppCompatActivity {
    public static final int DEFAULT_ZERO = 0;
    public final kotlin.Lazy viewModel;
    public ViewModelFactory viewModelFactory;
    public ForgotPasswordBaseBinding binding;
    public AlertDialogHelper dialogUtil;

    public ForgotPasswordActivity() {
        // viewModelFactory is read only when the view model is first requested, which happens in
        // onCreate after injection; an unset factory throws UninitializedPropertyAccessException.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), new ActivityViewModelStoreSupplier(this), new Function0() {
            @Override
            public ViewModelFactory invoke() {
                ViewModelFactory viewModelFactory = ForgotPasswordActivity.this.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate sets viewModelFactory and dialogUtil before the view
        // model is first requested.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        // Fails with a NullPointerException if data binding returns no binding for the layout.
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…activity_forgot_password)");
        this.binding = (ForgotPasswordBaseBinding) contentView;
        ((ForgotPasswordViewModel) this.viewModel.getValue()).result.observe(this, new ResultDispatcher(this, 18));
        // getBinding throws until binding is assigned above, so the click handler can only be
        // attached after it.
        getBinding().submitButton.setOnClickListener(new ClickDispatcher(this, 9));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Items other than Up go to the default handling, whose result is returned.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreate has set binding.
     */
    public final ForgotPasswordBaseBinding getBinding() {
        ForgotPasswordBaseBinding forgotPasswordBaseBinding = this.binding;
        if (forgotPasswordBaseBinding != null) {
            return forgotPasswordBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ForgotPasswordViewModel getViewModel() {
        return (ForgotPasswordViewModel) this.viewModel.getValue();
    }

    /**
     * dialogUtil is set only by injection; reading it before inject throws
     * UninitializedPropertyAccessException.
     */
    public final AlertDialogHelper getDialogUtil() {
        AlertDialogHelper alertDialogHelper = this.dialogUtil;
        if (alertDialogHelper != null) {
            return alertDialogHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
        throw null;
    }
}
