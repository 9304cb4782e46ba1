/*
 * Edits a single price plan or creates a new one: an existing Price arrives as the "price" intent
 * extra, otherwise defaults of 30 days and capacity 8 are shown. Seven period buttons share one
 * kind of click handler, and updatePeriodSelection highlights the one that matches lifetime.
 * updateCapacity keeps the capacity field, its enabled state and the unlimited checkbox in line
 * with isUnlimited. The delete menu item appears only for an existing price and asks for
 * confirmation first. The view model is fetched on resume and reset on pause, and the keyboard is
 * hidden on pause and when going home.
 */
package net.jalvovel.pt.ui.profile.price;

import app.booking.ProfileViewModel;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks.ResultObserver;
import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.SwitchClickListener;
import app.databinding.PriceBinding;
import app.di.ViewModelFactory;
import app.ui.dialogs.ConfirmDialogListener;
import app.ui.dispatch.ActivityCallbacks;
import app.ui.enrol.EditDialogListener;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;

import androidx.appcompat.app.AppCompatActivity;

import app.lanvoro.f_2;
import app.lanvoro.j_2;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Price;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditPriceActivity extends AppCompatActivity {
    public PriceBinding binding;

    public final kotlin.Lazy viewModel$delegate = new ViewModelLazy(
            j_2.a(ProfileViewModel.class),
            new PriceViewModelStoreProvider(this),
            new ViewModelFactoryProvider()
    );

    public ViewModelFactory viewModelFactory;

    public AlertDialogHelper dialogUtil;

    public AppHelper appUtil;

    /**
     * Null means a new plan; it decides the defaults in onCreate and whether the delete menu is
     * shown.
     */
    public Price price;
    /**
     * Period length in days, matched to a button by updatePeriodSelection; this initial 1 is
     * replaced in onCreate before anything is drawn.
     */
    public int lifetime = 1;
    /**
     * When true, capacity is cleared and disabled; an existing price with capacity 0 starts in
     * this state.
     */
    public boolean isUnlimited;
    public TextView[] periodViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.setDisplayHomeAsUpEnabled(true);

        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_price);
        binding = (PriceBinding) viewDataBinding;

        // Ordered from shortest to longest period; updatePeriodSelection resets every entry here,
        // so each button must be listed.
        periodViews = new TextView[]{
                binding.editPriceLifetime1, binding.editPriceLifetime7, binding.editPriceLifetime14,
                binding.editPriceLifetime30, binding.editPriceLifetime90, binding.editPriceLifetime180,
                binding.editPriceLifetime365
        };

        TextView[] periodViews2 = periodViews;
        for (TextView periodView : periodViews2) {
            periodView.setOnClickListener(new ClickDispatcher(this, 19));
        }

        binding.unlimitedCheckbox.setOnClickListener(new ClickHandler(this, 15));
        binding.saveButton.setOnClickListener(new SwitchClickListener(this, 17));

        price = (Price) getIntent().getParcelableExtra("price");
        Price price2 = price;
        // Order matters: periodViews must be filled before updatePeriodSelection, and isUnlimited
        // must be set before updateCapacity, which reads it.
        if (price2 == null) {
            lifetime = 30;
            updatePeriodSelection();
            isUnlimited = false;
            // Example: a new plan shows the 30-day button selected, the checkbox clear and "8" in
            // the capacity field.
            updateCapacity(8);

        } else {
            lifetime = price2.getLifetime();
            updatePeriodSelection();
            // Capacity 0 stands for unlimited, so updateCapacity(0) disables and empties the field
            // instead of showing 0.
            isUnlimited = price2.getCapacity() == 0;
            updateCapacity(price2.getCapacity());
            binding.editPricePrice.setText(price2.getPrice());
            binding.editPricePayment.setText(price2.getPayment());
        }

        getViewModel().loadingState.observe(this, new ActivityCallbacks(this, 28));
        getViewModel().deleteState.observe(this, new ResultObserver(this, 23));
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().fetchInfo(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard for both text fields before the view model states are reset.
        getAppUtil().hideKeyboard(new EditText[]{binding.editPricePrice, binding.editPricePayment});
        getViewModel().resetStates();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without an existing price the delete menu is not inflated, so its item cannot be
        // selected.
        if (price == null) return super.onCreateOptionsMenu(menu);

        // Show delete button
        getMenuInflater().inflate(R.menu.edit_price_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getAppUtil().hideKeyboard(new EditText[]{binding.editPricePrice, binding.editPricePayment});
            finish();
            return true;
        } else if (item.getItemId() == R.id.menu_delete_price) {
            Price priceToDelete = price;
            if (priceToDelete != null) {
                AlertDialog.Builder builder = getDialogUtil().createDialogBuilder(this);
                builder.setMessage(R.string.delete_btn_prompt);
                // The confirm listener gets the activity, the price to delete and code 3; cancel
                // gets its own listener with code 4.
                builder.setPositiveButton(R.string.delete_btn, new ConfirmDialogListener(this, priceToDelete, 3));
                builder.setNegativeButton(R.string.cancel, new EditDialogListener(this, 4));
                builder.create().show();
            }
        }

        // The delete item also reaches this line, since that branch does not return; the default
        // handler's result is returned.
        return super.onOptionsItemSelected(item);
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel$delegate.getValue();
    }

    /**
     * The null returns after the throws are never reached; calling any of these getters before
     * injection throws.
     */
    public final AlertDialogHelper getDialogUtil() {
        AlertDialogHelper alertDialogHelper = dialogUtil;
        if (alertDialogHelper != null) return alertDialogHelper;

        Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");

        return null;
    }

    public final AppHelper getAppUtil() {
        AppHelper appHelper = appUtil;
        if (appHelper != null) return appHelper;

        Intrinsics.throwUninitializedPropertyAccessException("appUtil");

        return null;
    }

    public final PriceBinding getBinding() {
        PriceBinding priceBinding = binding;
        if (priceBinding != null) return priceBinding;

        Intrinsics.throwUninitializedPropertyAccessException("binding");

        return null;
    }

    /**
     * Clears every period highlight first, and the switch always hits one case, so exactly one
     * button stays highlighted after each call.
     */
    public final void updatePeriodSelection() {
        TextView[] periods = periodViews;
        if (periods == null) {
            Intrinsics.throwUninitializedPropertyAccessException("periodViews");
            periods = null;
        }

        for (TextView v : periods) v.setBackgroundResource(R.drawable.price_period_bg);
        // highlight the period button matching the lifetime in days
        switch (lifetime) {
            // Lifetimes are matched with tolerance for month lengths: 29 selects 30, 92 selects
            // 90, 183 selects 180, and 366 and 0 select 365, while 1 and any unlisted value such
            // as 45 fall to the 1-day button.
            default:
                getBinding().editPriceLifetime1.setBackgroundResource(R.drawable.price_period_selected_bg);
                break;
            case 7:
                getBinding().editPriceLifetime7.setBackgroundResource(R.drawable.price_period_selected_bg);
                break;
            case 14:
                getBinding().editPriceLifetime14.setBackgroundResource(R.drawable.price_period_selected_bg);
                break;
            case 30:
            case 31:
            case 28:
            case 29:
                getBinding().editPriceLifetime30.setBackgroundResource(R.drawable.price_period_selected_bg);
                break;
            case 90:
            case 91:
            case 92:
            case 93:
                getBinding().editPriceLifetime90.setBackgroundResource(R.drawable.price_period_selected_bg);
                break;
            case 180:
            case 181:
            case 182:
            case 183:
            case 184:
            case 185:
            case 186:
                getBinding().editPriceLifetime180.setBackgroundResource(R.drawable.price_period_selected_bg);
                break;
            case 0:
            case 365:
            case 366:
                getBinding().editPriceLifetime365.setBackgroundResource(R.drawable.price_period_selected_bg);
                break;
        }
    }

    /**
     * Example: when isUnlimited is true, capacity is ignored and the field shows empty and
     * disabled with the box ticked; false with 12 shows "12" enabled; false with null shows an
     * empty enabled field.
     */
    public final void updateCapacity(Integer capacity) {
        if (isUnlimited) {
            getBinding().editPriceCapacity.setEnabled(false);
            getBinding().editPriceCapacity.setText("");
            getBinding().unlimitedCheckbox.setChecked(true);
        } else {
            getBinding().editPriceCapacity.setEnabled(true);
            if (capacity != null) {
                int value = capacity.intValue();
                getBinding().editPriceCapacity.setText(String.valueOf(value));
            } else {
                getBinding().editPriceCapacity.setText("");
            }
            getBinding().unlimitedCheckbox.setChecked(false);
        }
    }

    /**
     * Supplies the injected factory when the view model is first created; throws before injection.
     */
    private final class ViewModelFactoryProvider extends f_2 implements Function0 {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            ViewModelFactory viewModelFactory2 = viewModelFactory;
            if (viewModelFactory2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                return null;
            } else {
                return viewModelFactory2;
            }
        }
    }

    public static final int INITIAL_VALUE = 0;
}
