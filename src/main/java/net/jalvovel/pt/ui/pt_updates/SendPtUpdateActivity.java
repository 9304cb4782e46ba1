/*
 * Lets the user write an update message and send it, shows a live character count, and loads the
 * recipient clients when the screen opens. The PtUpdatesViewModel is created lazily by a
 * ViewModelLazy. It takes its store from ViewModelStoreProvider and its factory from
 * FactoryProvider, so the first getViewModel call must come after injection has set
 * viewModelFactory. onCreate connects a TextWatcher to updateCharCount, observers to the status
 * and clients LiveData, and a listener to the send button. It then starts a ClientsResource load
 * through the SyncManager's data manager.
 */
package net.jalvovel.pt.ui.pt_updates;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.ResultObserver;
import app.click.ViewClickListener;
import dagger.android.AndroidInjection;
import app.data.ClientsResource;
import app.data.SyncManager;
import app.databinding.ProgressFormBinding;
import app.di.ViewModelFactory;
import app.ui.dispatch.ActivityCallbacks;
import app.ptupdates.PtUpdatesViewModel;
import app.util2.AlertDialogHelper;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.jalvovel.pt.R;

public final class SendPtUpdateActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_INT = 0;
    public static final int INITIAL_FLAG = 0;

    /** The clients that are not private, who receive an update. */
    public int recipientCount;

    /**
     * Resolved on the first getValue, not at construction, because the factory it needs is
     * injected only in onCreate.
     */
    public final Lazy viewModelLazy;

    public AlertDialogHelper dialogUtil;

    public int state;
    public ProgressFormBinding binding;
    public ViewModelFactory viewModelFactory;

    /**
     * Supplies the injected factory to viewModelLazy on demand. invoke throws if injection has not
     * run yet.
     */
    public static final class FactoryProvider extends Lambda implements Function0 {
        public final SendPtUpdateActivity activity;

        @Override
        public Object invoke() {
            ViewModelFactory factory = this.activity.viewModelFactory;
            if (factory != null) {
                return factory;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        public FactoryProvider(SendPtUpdateActivity activity) {
            // super(0) declares a lambda with no parameters, which matches Function0.
            super(0);
            this.activity = activity;
        }
    }

    /**
     * Reads recipientCount as is. This class never writes that public field, so any value other
     * than 0 is set from outside.
     */
    public final int getClientsCnt() {
        return recipientCount;
    }

    /**
     * Throws instead of returning null if called before onCreate assigns binding. Every view
     * access in this class goes through here.
     */
    public final ProgressFormBinding getBinding() {
        ProgressFormBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The same guard, for the injected dialog helper.
     */
    public final AlertDialogHelper getDialogUtil() {
        AlertDialogHelper alertDialogHelper = this.dialogUtil;
        if (alertDialogHelper != null) {
            return alertDialogHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
        throw null;
    }

    /**
     * The first call creates or fetches the view model from this activity's ViewModelStore, and
     * later calls return the cached instance.
     */
    public final PtUpdatesViewModel getViewModel() {
        return (PtUpdatesViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Shows the input length through the pt_updates_msg_cnt string. Only lengths above 400 turn it
     * dark red: 401 characters is red, while exactly 400 stays gray.
     */
    public final void updateCharCount() {
        int length = getBinding().inputField.getText().toString().length();
        getBinding().statusText.setText(getString(R.string.pt_updates_msg_cnt, Integer.valueOf(length)));
        if (length > 400) {
            getBinding().statusText.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        } else {
            getBinding().statusText.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the pt_updates_menu items, including the history entry handled below. Returning
        // true shows the menu.
        getMenuInflater().inflate(R.menu.pt_updates_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (menuItem.getItemId() != R.id.menu_history) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // Opens the update history screen and consumes the event.
            startActivity(new Intent(this, PtUpdatesActivity.class));
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory exists before getViewModel
        // first resolves the lazy view model below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_send_pt_update);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026.activity_send_pt_update)");
        this.binding = (ProgressFormBinding) contentView;
        // Runs once before the watcher is attached, so the count shows before the user types
        // anything.
        updateCharCount();
        getBinding().inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on every edit, including paste and deletion, so the count follows the
                // current text.
                SendPtUpdateActivity.this.updateCharCount();
            }
        });
        // These observers are bound to the activity lifecycle. LiveData hands the latest value to
        // them once they are active, so results that arrive early still reach the screen.
        getViewModel().status.observe(this, new ActivityCallbacks(this, 0));
        getViewModel().clients.observe(this, new ResultObserver(this, 24));
        getBinding().sendButton.setOnClickListener(new ViewClickListener(this, 13));

        PtUpdatesViewModel viewModel = getViewModel();
        SyncManager syncManager = viewModel.syncManager;
        MutableLiveData liveData = viewModel.clients;
        // Throws NullPointerException before any load starts if the view model has no SyncManager.
        Objects.requireNonNull(syncManager);
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        // A new ClientsResource is built on each onCreate. The loaded clients come back through
        // the clients LiveData observed above.
        ClientsResource clientsResource = new ClientsResource(syncManager, false);
        syncManager.dataManager.loadResource(liveData, clientsResource);
    }

    public SendPtUpdateActivity() {
        // Only the providers are built here. The view model itself is not created until
        // getViewModel is first called.
        FactoryProvider factoryProvider = new FactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PtUpdatesViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }
}
