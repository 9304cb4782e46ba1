/*
 * Shows the update history in a vertical, pull-to-refresh list backed by a PtUpdatesViewModel.
 * onCreate must run first: once injection has set viewModelFactory, it builds the view binding,
 * gets the view model through a ViewModelProvider, and attaches observers to the view model's
 * updates and status LiveData. Loading goes through loadUpdates. onResume calls it with refresh
 * false and a pull gesture calls it with true. Both hand a PtUpdatesSyncTask to the repository's
 * data manager, which fills the same updates LiveData the observer watches.
 */
package net.jalvovel.pt.ui.pt_updates;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dagger.android.AndroidInjection;

import app.data.UpdateSyncState;
import app.data.PtUpdatesSyncTask;
import app.databinding.UpdatesHistoryBinding;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.host.SpacingItemDecoration;
import app.ptupdates.PtUpdatesViewModel;
import app.ui.ViewModelObserver;
import app.util2.ScheduleFormatter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.pt.R;

public final class PtUpdatesActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned in onCreate and read through getViewModel, which throws if onCreate has not set it
     * yet.
     */
    public PtUpdatesViewModel viewModel;

    public ScheduleFormatter formatUtil;
    public UpdatesHistoryBinding binding;
    /**
     * onCreate throws UninitializedPropertyAccessException if this is still null after
     * AndroidInjection.inject has run.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public void onRefresh() {
        loadUpdates(true);
    }

    /**
     * Builds a new PtUpdatesSyncTask on each call and gives it, with the updates LiveData, to the
     * repository's data manager. Results reach the list only through the observer that onCreate
     * attached to that LiveData, so a call before onCreate fails inside getViewModel.
     */
    public final void loadUpdates(boolean refresh) {
        PtUpdatesViewModel model = getViewModel();
        UpdateSyncState repository = model.repository;
        MutableLiveData liveData = model.updates;
        // Throws NullPointerException before any task is created if the view model has no
        // repository.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        PtUpdatesSyncTask task = new PtUpdatesSyncTask(repository, refresh);
        repository.dataManager.loadResource(liveData, task);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The up arrow, enabled in onCreate, closes this screen and consumes the event.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (menuItem.getItemId() != R.id.menu_history) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // Opens another instance of this same activity, then lets the superclass decide the
            // return value.
            startActivity(new Intent(this, PtUpdatesActivity.class));
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory is in place by the time the
        // view model is requested below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The result is cast to UpdatesHistoryBinding, so this layout must generate that binding
        // class.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_pt_updates_history);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026ivity_pt_updates_history)");
        this.binding = (UpdatesHistoryBinding) contentView;
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // Same lookup as ViewModelProvider.get with the default key
            // A null canonical name means a local or anonymous class, which ends in the
            // IllegalArgumentException below.
            String canonicalName = PtUpdatesViewModel.class.getCanonicalName();
            if (canonicalName != null) {
                Class<PtUpdatesViewModel> modelClass = PtUpdatesViewModel.class;
                // With this key the instance is kept in this activity's ViewModelStore, so a
                // recreated activity gets the same PtUpdatesViewModel and its LiveData back.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                ViewModel model = new ViewModelProvider(this, factory).get(key, modelClass);
                Intrinsics.checkNotNullExpressionValue(model, "of(this, viewModelFactor\u2026tesViewModel::class.java)");
                this.viewModel = (PtUpdatesViewModel) model;
                // Both observers are bound to this activity's lifecycle. They get values only
                // while it is started and are removed when it is destroyed.
                getViewModel().updates.observe(this, new ViewModelObserver(this, 1));
                getViewModel().status.observe(this, new CallbackDispatcher(this, 19));
                UpdatesHistoryBinding recyclerBinding = this.binding;
                if (recyclerBinding != null) {
                    // The spacing comes from the content_spacing_half dimension resource,
                    // converted to whole pixels.
                    recyclerBinding.updatesRecycler.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.content_spacing_half), 1));
                    // 1 is the vertical orientation, and false keeps items in normal rather than
                    // reversed order.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
                    UpdatesHistoryBinding layoutBinding = this.binding;
                    if (layoutBinding != null) {
                        layoutBinding.updatesRecycler.setLayoutManager(linearLayoutManager);
                        UpdatesHistoryBinding refreshBinding = this.binding;
                        if (refreshBinding != null) {
                            // The activity handles the pull gesture itself, which leads to
                            // onRefresh.
                            refreshBinding.refreshLayout.setOnRefreshListener(this);
                            return;
                        }
                        // binding was set from a checked non-null value above, so these throws are
                        // reached only if it is cleared in between.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the foreground, including straight after onCreate,
        // with refresh false.
        loadUpdates(false);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when called before
     * onCreate has set the view model.
     */
    public final PtUpdatesViewModel getViewModel() {
        PtUpdatesViewModel model = this.viewModel;
        if (model != null) {
            return model;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
