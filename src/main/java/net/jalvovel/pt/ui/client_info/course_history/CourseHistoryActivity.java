/*
 * Shows the courses a client has taken as a vertical list with pull-to-refresh. The client comes
 * in as a Parcelable intent extra. Without it, the screen shows an error toast and closes before
 * building any views. The view model's history data is observed once in onCreate. loadHistory then
 * fills it through a ClientCoursesSync task: without forcing on every resume, and with forceUpdate
 * true on a pull-to-refresh.
 */
package net.jalvovel.pt.ui.client_info.course_history;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import app.databinding.SwipeListBaseBinding;

import app.dispatch.CallbackDispatcher;

import app.di.ViewModelFactory;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.data.ClientCoursesSync;
import app.data.SyncManager;

import ui.coursehistory.CourseHistoryViewModel;

import app.util2.ScheduleFormatter;

import app.host.SpacingItemDecoration;

import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Client;

/**
 * Displays a list of classes the client has taken.
 */
public final class CourseHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    public SwipeListBaseBinding binding;
    @Inject public ViewModelFactory viewModelFactory;
    public CourseHistoryViewModel viewModel;
    @Inject public ScheduleFormatter formatUtil;
    public Client client;

    @Override
    public void onCreate(Bundle savedInstance) {
        // Injection runs before super.onCreate so that viewModelFactory is already set when the
        // view model is requested further down.
        AndroidInjection.inject(this);
        super.onCreate(savedInstance);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent data = getIntent();
        Parcelable parcelable = data.getParcelableExtra("client");
        // The instanceof check covers both a missing extra and an extra of another type, and in
        // either case client stays null.
        if (parcelable instanceof Client) {
            client = (Client) parcelable;
        }
        if (client == null) {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            finish();
            // Calling finish inside onCreate makes Android skip onStart and onResume, so
            // loadHistory never runs against the null viewModel left by this early return.
            return;
        }

        setTitle(getClient().getName());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_history);
        viewModel = new ViewModelProvider(
                this, viewModelFactory).get(CourseHistoryViewModel.class);
        // The observer is registered here, before any load, because the first load is only started
        // later from onResume.
        viewModel.history.observe(this, new CallbackDispatcher(this, 7));
        binding.recyclerView.addItemDecoration(
                new SpacingItemDecoration( getResources().getDimensionPixelSize(R.dimen.content_spacing_half), 1));
        LinearLayoutManager lm = new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(lm);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads the history without forcing an update.
        loadHistory(false);
    }

    @NonNull
    public final Client getClient() { return client; }

    public final void loadHistory(boolean forceUpdate) {
        CourseHistoryViewModel model = viewModel;
        // getClient relies on onCreate having rejected a missing client, so clientId is never read
        // from a null client here.
        String clientId = getClient().getId();
        SyncManager syncManager = model.repository;
        // The sync task posts its result into the view model's history data
        syncManager.dataManager.loadCached(model.history, new ClientCoursesSync(syncManager, clientId, forceUpdate));
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh goes through the same path as onResume, but passes true so the sync
        // task is told to force an update.
        loadHistory(true);
    }
}
