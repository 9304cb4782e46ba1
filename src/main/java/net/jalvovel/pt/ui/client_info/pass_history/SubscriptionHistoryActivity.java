/*
 * Shows the pass history of one client, taken from the "client" Parcelable extra; without that
 * extra the activity shows a load error and finishes. onCreate injects dependencies and inflates
 * the layout. It then fetches or creates a PassesViewModel in the activity's ViewModelStore
 * through the injected factory and observes its passesLiveData. Each onResume asks the repository
 * for the client's passes without forcing, and a swipe refresh asks with forcing; the results
 * arrive through passesLiveData. Tapping a pass opens EditClientPassActivity for that client and
 * pass.
 */
package net.jalvovel.pt.ui.client_info.pass_history;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SubscriptionsHistoryBinding;

import app.callbacks.ResultObserver;

import app.di.ViewModelFactory;

import app.host.SpacingItemDecoration;

import app.util2.ScheduleFormatter;
import dagger.android.AndroidInjection;

import androidx.appcompat.app.AppCompatActivity;

import pass.ClientPassAdapter;
import pass.PassesViewModel;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Displays the passes of the client.
 */
public final class SubscriptionHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, ClientPassAdapter.PassClickListener {
    public static final int DEFAULT_INDEX = 0;
    public SubscriptionsHistoryBinding binding;
    /**
     * Set once in onCreate from the intent extra; while it is null, getClient throws an
     * uninitialized-property exception.
     */
    public Client client;
    public PassesViewModel viewModel;
    public ScheduleFormatter formatUtil;
    /**
     * Read in onCreate after AndroidInjection.inject; if it is still null there, onCreate throws
     * instead of creating a view model.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public void onPassClick(ClientPass current) {
        Client localClient = getClient();
        Intent intent = new Intent(this, EditClientPassActivity.class);
        intent.putExtra("client", localClient);
        intent.putExtra("clientpass", current);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before viewModelFactory is read below, so the
        // factory is set when it is needed.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Parcelable pc = getIntent().getParcelableExtra("client");
        // A missing extra and a Parcelable of another type both end up as null and take the error
        // path.
        Client client = pc instanceof Client ? (Client) pc : null;
        if (client == null) {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            finish();
            // Returning here skips the layout and view model setup, so binding and viewModel stay
            // null.
            return;
        }
        this.client = client;

        // Needs client to be set, which the check above ensures.
        setTitle(getClient().getName());

        ViewDataBinding content = DataBindingUtil.setContentView(this, R.layout.activity_subscriptions_history);
        Intrinsics.checkNotNullExpressionValue(content, "setContentView(this, R.l…ty_subscriptions_history)");
        this.binding = (SubscriptionsHistoryBinding) content;

        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Reuse the view model kept in the store, or create and store a new one
        ViewModelStore store = getViewModelStore();
        String canonicalName = PassesViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // For example, the key becomes the prefix followed by "pass.PassesViewModel", so a later
        // onCreate using the same store, such as after a configuration change, gets the same
        // instance back.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.get(key);
        if (PassesViewModel.class.isInstance(model)) {
            // An existing model is kept, and a factory that implements OnRequeryFactory is told
            // that it was reused.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(PassesViewModel.class);
            // put clears a model of another type stored under this key.
            store.put(key, model);
        }
        Intrinsics.checkNotNullExpressionValue(model, "of(this, viewModelFactor…oryViewModel::class.java)");
        this.viewModel = (PassesViewModel) model;
        // The observer is bound to this activity's lifecycle; whatever syncClientPasses posts to
        // passesLiveData is delivered to it.
        this.viewModel.passesLiveData.observe(this, new ResultObserver(this, 7));

        SubscriptionsHistoryBinding localBinding = this.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
        localBinding.recyclerView.addItemDecoration(
                new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.content_spacing_half),
                        1));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        SubscriptionsHistoryBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding.recyclerView.setLayoutManager(layoutManager);
        SubscriptionsHistoryBinding refreshBinding = this.binding;
        if (refreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        refreshBinding.refreshLayout.setOnRefreshListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // This item id finishes the activity and reports the event as handled; any other id goes
        // to the superclass.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result is dropped; the call only throws if client was never set.
        getClient();
        refreshHistory(false);
    }

    /**
     * Passes the activity's passesLiveData to the repository, so results reach the observer
     * registered in onCreate; forceRefresh is false from onResume and true from a swipe refresh.
     * Throws if viewModel or client is unset.
     */
    public final void refreshHistory(boolean forceRefresh) {
        PassesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");

            throw null;
        }
        String clientId = getClient().getId();
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        viewModel.repository.syncClientPasses(viewModel.passesLiveData, clientId, forceRefresh);
    }

    public final Client getClient() {
        Client client = this.client;
        if (client != null) {
            return client;
        }

        Intrinsics.throwUninitializedPropertyAccessException("client");
        throw null;
    }

    @Override
    public void onRefresh() {
        refreshHistory(true);
    }
}
