/*
 * Shows every Categories value in a two-column grid where header entries span both columns, and
 * keeps the categories the user has ticked in a local list. The adapter asks this activity, as its
 * CategoryListener, whether each item is selected. Taps come back through toggleCategory, which
 * flips membership and redraws the whole list. The ProfileViewModel is built lazily from the
 * activity's own store and the injected factory, so injection in onCreate must come before the
 * first getViewModel call. Each resume asks the view model to fetch info, and each pause resets
 * its states.
 */
package net.jalvovel.pt.ui.profile.categs;

import app.booking.ProfileViewModel;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.callbacks.ResultObserver;
import app.categories.CategoriesAdapter;
import app.databinding.CategsBinding;
import app.di.ViewModelFactory;
import app.host.SpacingItemDecoration;
import app.ui.dispatch.ActivityCallbacks;
import app.util2.AlertDialogHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.lanvoro.f_2;
import app.lanvoro.j_2;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.Categories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditCategoriesActivity extends AppCompatActivity implements CategoriesAdapter.CategoryListener {
    public static final int INITIAL_VALUE = 0;
    public CategsBinding binding;
    public CategoriesAdapter adapter;
    /**
     * Holds the ticked categories in tap order; toggleCategory never adds a value that is already
     * present.
     */
    public ArrayList<Categories> selectedCategories = new ArrayList<>();

    /**
     * Built on the first getValue from this activity's store and the factory provider; requesting
     * it before injection makes the factory provider throw.
     */
    public final kotlin.Lazy viewModel$delegate = new ViewModelLazy(
            j_2.a(ProfileViewModel.class),
            new CategoriesViewModelStoreProvider(this),
            new ViewModelFactoryProvider()
    );

    public ViewModelFactory viewModelFactory;

    public AlertDialogHelper dialogUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are filled before anything
        // can request the view model.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.setDisplayHomeAsUpEnabled(true);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_categs);
        binding = (CategsBinding) viewDataBinding;
        binding.categsRecycler.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.content_spacing_half), 1));
        Categories[] categories = Categories.values();
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        // The lookup and the adapter get the same array, so grid position n maps to categories[n]
        // for span sizing.
        mLayoutManager.setSpanSizeLookup(new HeaderSpanLookup(categories));
        binding.categsRecycler.setLayoutManager(mLayoutManager);
        adapter = new CategoriesAdapter(this, categories, this);
        RecyclerView categoriesRecycler = binding.categsRecycler;
        CategoriesAdapter categoriesAdapter = adapter;
        if (categoriesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            // attach the adapter to the list
            categoriesRecycler.setLayoutFrozen(false);
            // No adapter is attached yet, so the false flag for keeping existing views has nothing
            // to act on; setHasFixedSize tells the list that its size does not depend on adapter
            // content.
            categoriesRecycler.swapAdapter(categoriesAdapter, false);
            categoriesRecycler.setHasFixedSize(true);
            categoriesRecycler.requestLayout();
            binding.saveButton.setOnClickListener(new ClickDispatcher(this, 17));
            // Both observers are tied to this activity's lifecycle, so they get updates only while
            // it is started and are dropped on destroy.
            getViewModel().infoState.observe(this, new ActivityCallbacks(this, 26));
            getViewModel().loadingState.observe(this, new ResultObserver(this, 21));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        getViewModel().resetStates();
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().fetchInfo(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final CategsBinding getBinding() {
        CategsBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return binding2;
        }
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel$delegate.getValue();
    }

    @Override
    public boolean isSelected(Categories category) {
        return selectedCategories.contains(category);
    }

    /**
     * Example: with [A] selected, tapping B gives [A, B] and tapping A again gives [B];
     * notifyDataSetChanged then rebinds every row because only the category, not its position, is
     * known here.
     */
    @Override
    public void toggleCategory(Categories category) {
        if (selectedCategories.contains(category)) {
            selectedCategories.remove(category);
        } else {
            selectedCategories.add(category);
        }

        getAdapter().notifyDataSetChanged();
    }

    public final CategoriesAdapter getAdapter() {
        CategoriesAdapter adapter2 = adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            return adapter2;
        }
    }

    /**
     * Supplies the injected factory to ViewModelLazy on first use; throws if injection has not yet
     * run.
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
}
