/*
 * Lists active packages loaded through a repository sync and lets the user open a package for
 * editing or open its client's info screen. onCreate injects dependencies and inflates the layout.
 * It then fetches or creates a PackagesViewModel in the activity's ViewModelStore, observes its
 * packages LiveData and formats three date strings around the current day. reload builds an
 * ActivePackagesSync from the repository, the force flag and weekAgo, and hands it to the data
 * manager together with the packages LiveData. onResume reloads without forcing and a swipe
 * refresh reloads with forcing, so onCreate must set weekAgo and viewModel first.
 */
package net.jalvovel.pt.ui.current_packages;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RecyclerBaseBinding;

import app.data.ActivePackagesSync;
import app.data.SyncManager;

import app.dispatch.ResultDispatcher;

import app.di.ViewModelFactory;

import app.host.SpacingItemDecoration;

import app.util2.ScheduleFormatter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import app.ui.activepackage.PackageListAdapter;
import app.ui.activepackage.PackagesViewModel;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.ActivePackage;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentPackagesActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PackageListAdapter.PackageActionListener {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerBaseBinding binding;
    public ScheduleFormatter formatUtil;
    public PackagesViewModel viewModel;
    /**
     * today, weekAgo and weekAhead are written in onCreate; of the three, reload reads weekAgo and
     * throws while it is null.
     */
    public String today;
    public String weekAgo;
    public String weekAhead;
    /**
     * Read in onCreate after AndroidInjection.inject; a null value there throws before any view
     * model is made.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public void onPackageClicked(ActivePackage activePackage) {
        // Only the client's id and name come from the package; every other constructor argument is
        // a fixed value, so the edit screen receives a reduced client along with the package under
        // "activepackage".
        Client client = new Client(activePackage.getClient().getId(), activePackage.getClient().getName(), "", "", "", "", true, 1L, Boolean.FALSE);
        Intent intent = new Intent(this, EditClientPassActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("activepackage", activePackage);
        startActivity(intent);
    }

    @Override
    public void onPackageDetails(ActivePackage activePackage) {
        // Rejects a null package with a Kotlin null-check exception before its client is read.
        Intrinsics.checkNotNullParameter(activePackage, "pack");
        Client client = new Client(activePackage.getClient().getId(), activePackage.getClient().getName(), "", "", "", "", true, 1L, Boolean.FALSE);
        Intent intent = new Intent(this, ClientInfoActivity.class);
        intent.putExtra("client", client);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection comes first so that viewModelFactory and formatUtil are set before they are
        // read below.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewDataBinding content = DataBindingUtil.setContentView(this, R.layout.activity_current_packages);
        Intrinsics.checkNotNullExpressionValue(content, "setContentView(this, R.l…ctivity_current_packages)");
        this.binding = (RecyclerBaseBinding) content;
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Reuse the view model kept in the store, or create and store a new one
        ViewModelStore store = getViewModelStore();
        String canonicalName = PackagesViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // For example, the key is the prefix followed by PackagesViewModel's canonical name, so a
        // later onCreate on the same store gets the stored instance back.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.get(key);
        if (PackagesViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(PackagesViewModel.class);
            // put clears a model of another type stored under this key.
            store.put(key, model);
        }
        Intrinsics.checkNotNullExpressionValue(model, "of(this, viewModelFactor…gesViewModel::class.java)");
        this.viewModel = (PackagesViewModel) model;
        // Bound to this activity's lifecycle; results that the data manager posts into packages
        // reach the ResultDispatcher.
        this.viewModel.packages.observe(this, new ResultDispatcher(this, 13));
        this.today = getFormatUtil().formatServerDate(new Date());
        Calendar instance = Calendar.getInstance();
        // Field 5 is Calendar.DATE, so this moves the calendar six days back; on the 10th of a
        // month, weekAgo becomes the 4th.
        instance.add(5, -6);
        this.weekAgo = getFormatUtil().formatCalendar(instance);
        // The same calendar is moved again, so 13 days forward from six days back lands seven days
        // after today: on the 10th, weekAhead becomes the 17th.
        instance.add(5, 13);
        this.weekAhead = getFormatUtil().formatCalendar(instance);
        RecyclerBaseBinding decorationBinding = this.binding;
        if (decorationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        decorationBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.content_spacing_half), 1));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerBaseBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding.recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerBaseBinding refreshBinding = this.binding;
        // Registering this activity means a swipe calls onRefresh, which reloads with forceRefresh
        // true.
        if (refreshBinding != null) {
            refreshBinding.swipeRefresh.setOnRefreshListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // This item id finishes the activity and consumes the event; other ids fall through to the
        // superclass.
        if (item.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, after onCreate has set viewModel and weekAgo.
        reload(false);
    }

    /**
     * Throws an uninitialized-property exception if viewModel or weekAgo is still null. The sync
     * object carries the repository, the force flag and the weekAgo string; which dates it loads
     * is up to ActivePackagesSync.
     */
    public final void reload(boolean forceRefresh) {
        PackagesViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            String weekAgo = this.weekAgo;
            if (weekAgo != null) {
                SyncManager repository = viewModel.repo;
                MutableLiveData liveData = viewModel.packages;
                // A null repo stops the reload with a NullPointerException before the sync object
                // is built.
                Objects.requireNonNull(repository);
                Intrinsics.checkNotNullParameter(liveData, "liveData");
                ActivePackagesSync sync = new ActivePackagesSync(repository, forceRefresh, weekAgo);
                // Results land in the packages LiveData observed since onCreate, so the list
                // updates through the dispatcher, not through a return value.
                repository.dataManager.loadResource(liveData, sync);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("weekAgo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onRefresh() {
        reload(true);
    }

    /**
     * Throws while formatUtil is null; onCreate calls it to build the date strings, so it must be
     * injected by then.
     */
    public final ScheduleFormatter getFormatUtil() {
        ScheduleFormatter scheduleFormatter = this.formatUtil;
        if (scheduleFormatter != null) {
            return scheduleFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
        throw null;
    }
}
