/*
 * Shows a list of Price entries in a RecyclerView, sorted by PriceComparator and loaded through a
 * shared ProfileViewModel. Dagger injection in onCreate fills the factory, formatter and helper
 * fields. The ViewModel is then created lazily on the first getViewModel() call, from the
 * activity's ViewModelStore and that factory. Data loads on every resume and on swipe refresh, and
 * the view model's states are reset on pause. Row taps come back through the
 * PricePresenter.PriceActionListener callbacks, which open the edit screen or the payment link.
 */
package net.jalvovel.pt.ui.profile.price;

import app.booking.ProfileViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FabSwipeListBinding;

import app.dispatch.ResultDispatcher;

import app.di.ViewModelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.util2.ScheduleFormatter;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Price;

import db.PricePresenter;

import app.click.SwitchClickListener;

import app.host.SpacingItemDecoration;

import app.util2.AppHelper;
import dagger.android.AndroidInjection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PricesActivity extends AppCompatActivity implements PricePresenter.PriceActionListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Injected by AndroidInjection.inject in onCreate, and read only when the lazy ViewModel is
     * first created, through FactoryProducer.
     */
    public ViewModelFactory viewModelFactory;
    public FabSwipeListBinding binding;
    /**
     * Injected, then passed to every PricePresenter built in showPrices, which throws if this is
     * still unset.
     */
    public ScheduleFormatter formatUtil;
    public AppHelper appUtil;
    /**
     * Resolves the ViewModel on the first getValue(): the store comes from ViewModelStoreProvider
     * and the factory from FactoryProducer, so building the activity creates nothing before
     * injection has run.
     */
    public final kotlin.Lazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            new ViewModelStoreProvider(this),
            new PricesActivity.FactoryProducer());

    /**
     * Raw Comparator that showPrices uses to sort the incoming list in place.
     */
    public static final class PriceComparator implements Comparator {
        @Override
        public int compare(Object first, Object second) {
            // Bridge for the raw interface; an argument that is not a Price fails here with
            // ClassCastException.
            return this.compare((Price) first, (Price) second);
        }

        // Prices with a capacity come first, ascending; the others follow by lifetime, with zero lifetime last
        public int compare(Price t1, Price t2) {
            Intrinsics.checkNotNullParameter(t1, "t1");
            Intrinsics.checkNotNullParameter(t2, "t2");
            int capacity1 = t1.getCapacity();
            int capacity2 = t2.getCapacity();
            // Example: capacities 10 and 5 reach Intrinsics.compare(10, 5) = 1, so 5 sorts first,
            // and capacity 0 sorts after either; lifetime is consulted only when both capacities
            // are 0.
            if (capacity1 == 0 && capacity2 != 0) {
                return 1;
            } else if (capacity1 != 0 && capacity2 == 0) {
                return -1;
            } else if (capacity1 != 0 && capacity2 != 0) {
                return Intrinsics.compare(capacity1, capacity2);
            } else {
                // Example with both capacities 0: lifetimes 30 and 0 give -1 (30 first), 30 and 7
                // give 1 (7 first), and two zero lifetimes compare equal.
                int lifetime1 = t1.getLifetime();
                int lifetime2 = t2.getLifetime();
                if (lifetime1 == 0 && lifetime2 != 0) {
                    return 1;
                } else if (lifetime1 != 0 && lifetime2 == 0) {
                    return -1;
                } else {
                    return Intrinsics.compare(lifetime1, lifetime2);
                }
            }
        }
    }

    /**
     * The first call creates or fetches the ProfileViewModel through viewModelLazy, and it must
     * come after AndroidInjection.inject, because FactoryProducer throws while the factory is
     * unset.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and all view setup, so the factory, formatter and
        // helper are set before getViewModel() or showPrices can need them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // binding must be assigned here before any getBinding() call. Until then getBinding()
        // reaches Intrinsics.throwUninitializedPropertyAccessException and returns null.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_prices);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_prices)");
        this.binding = (FabSwipeListBinding) contentBinding;
        this.getBinding().recycler.addItemDecoration(
                new SpacingItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.content_spacing_half), 1)
        );
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        this.getBinding().recycler.setLayoutManager(manager);
        this.getBinding().addButton.setOnClickListener(
                new SwitchClickListener(this, 18)
        );
        this.getBinding().swipeRefresh.setOnRefreshListener(this);
        this.getViewModel().infoState.observe(
                this,
                new ResultDispatcher(this, 29)
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, passing false where a swipe refresh passes
        // true.
        this.getViewModel().fetchInfo(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the view model's states when the screen leaves the foreground; the next onResume
        // fetches again.
        this.getViewModel().resetStates();
    }

    public final FabSwipeListBinding getBinding() {
        FabSwipeListBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        this.getViewModel().fetchInfo(true);
    }

    @Override
    public void openEditScreen(Price item) {
        // Hands the whole Price to EditPriceActivity under the "price" extra.
        Intent intent = new Intent(this, EditPriceActivity.class);
        intent.putExtra("price", item);
        this.startActivity(intent);
    }

    @Override
    public void copyPayment(Price item) {
        String payment = item.getPayment();
        boolean blank;
        if (payment != null && !StringsKt.isBlank(payment)) {
            blank = false;
        } else {
            blank = true;
        }

        if (!blank) {
            AppHelper helper = this.appUtil;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            }

            String link = item.getPayment();
            Intrinsics.checkNotNull(link);
            helper.openUrl(link);
        }

    }

    /**
     * Builds a new adapter on every call instead of updating the current one. A non-empty list is
     * sorted in place, so the caller's list is reordered too, and then copied, so the adapter gets
     * a list of its own.
     */
    public final void showPrices(ArrayList<Price> items) {
        RecyclerView recyclerView;
        PricePresenter priceAdapter;
        if (items.size() == 0) {
            // Placeholder entry when there are no prices
            ArrayList<Price> emptyList = new ArrayList<>();
            // The list holds one null element, so its size is 1, not 0.
            emptyList.add(null);
            ScheduleFormatter formatter = this.formatUtil;
            if (formatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
            }
            priceAdapter = new PricePresenter(this, emptyList, formatter, this);
            recyclerView = this.getBinding().recycler;
            recyclerView.setLayoutFrozen(false);
            // Replaces the adapter without first removing and recycling the existing item views;
            // the layout is unfrozen before and a new layout pass is requested after.
            recyclerView.swapAdapter(priceAdapter, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.requestLayout();
        } else {
            // Example: capacities [0, 10, 5] come out as [5, 10, 0].
            Collections.sort(items, new PricesActivity.PriceComparator());
            ArrayList<Price> prices = new ArrayList<>();
            prices.addAll(items);
            ScheduleFormatter formatter = this.formatUtil;
            if (formatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
            }
            priceAdapter = new PricePresenter(this, prices, formatter, this);
            recyclerView = this.getBinding().recycler;
            recyclerView.setLayoutFrozen(false);
            recyclerView.swapAdapter(priceAdapter, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.requestLayout();
        }

    }

    /**
     * Supplies the injected factory to viewModelLazy at the moment the ViewModel is first created.
     */
    private final class FactoryProducer extends Lambda implements Function0 {
        FactoryProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            ViewModelFactory factory = PricesActivity.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            }

            return factory;
        }
    }
}
