package net.jalvovel.pt.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.booking.ProfileFragment;
import app.booking2.BookingFragment;
import app.clientlink.ClientLinkFragment;
import app.clients.ClientsFragment;
import app.data.DataRepositories;
import app.databinding.BottomNavBinding;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.main.MainViewModel;
import app.schedule.SchedulePagerFragment;
import app.util2.AppHelper;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.AccessToken;
import net.jalvovel.pt.ui.login.LoginActivity;

/**
 * The main screen: a bottom navigation over the five tabs (bookings, schedule, clients, profile,
 * more). It shows a new announcement, registers the device for push, opens the screen a push
 * notification passed in, and goes back to login when the session is gone.
 */
public final class MainActivity extends AppCompatActivity implements HasAndroidInjector {

    public static final String EXTRA_NEXT = "next";
    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_RELOAD = "reload";

    public DispatchingAndroidInjector<Object> androidInjector;
    public AppHelper appUtil;
    public DataRepositories meRepository;
    public ViewModelFactory viewModelFactory;

    public BottomNavBinding binding;
    public MainViewModel viewModel;

    /** The local "unauthorized" broadcast: the session could not be refreshed. */
    public final BroadcastReceiver unauthorizedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final DataRepositories repositories = meRepository;
            repositories.credentials.clear();
            new Thread(() -> DataRepositories.clearAll(repositories)).start();
            Intent login = new Intent(MainActivity.this, LoginActivity.class);
            login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(login);
            finish();
        }
    };

    /** Opens Main, which then opens next on top of it (used by the push notifications). */
    public static Intent createOpenIntent(Context context, Intent next) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_NEXT, next);
        return intent;
    }

    /** Opens Main on the bookings tab; reload is true for a new enrolment, so the tab is built again. */
    public static Intent createBookingIntent(Context context, boolean reload) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_TAB, R.id.navigation_bookings);
        intent.putExtra(EXTRA_RELOAD, reload);
        return intent;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MainViewModel.class);
        binding.bottomNavigation.setOnItemSelectedListener(this::onTabSelected);
        if (savedInstanceState == null) {
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_bookings);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(unauthorizedReceiver, new IntentFilter(AccessToken.Companion.getUNAUTHORIZED()));
        viewModel.announcement.observe(this, new CallbackDispatcher(this, 14));
        viewModel.loadAnnouncement(appUtil.context.getSharedPreferences(appUtil.prefsFile, Context.MODE_PRIVATE).getLong(appUtil.keyLastAnnoTmst, 0));
        viewModel.loadInfo();
        viewModel.registerDevice();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unauthorizedReceiver);
        super.onDestroy();
    }

    /** A tab extra selects that tab; a next extra is started on top. */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra(EXTRA_TAB)) {
            int tab = intent.getIntExtra(EXTRA_TAB, R.id.navigation_bookings);
            // An already selected tab is not rebuilt by the navigation, so a reload replaces it here.
            if (intent.getBooleanExtra(EXTRA_RELOAD, false) && binding.bottomNavigation.getSelectedItemId() == tab) {
                onTabSelected(binding.bottomNavigation.getMenu().findItem(tab));
            } else {
                binding.bottomNavigation.setSelectedItemId(tab);
            }
        }
        Intent next = intent.getParcelableExtra(EXTRA_NEXT);
        if (next != null) {
            intent.removeExtra(EXTRA_NEXT);
            startActivity(next);
        }
    }

    public final boolean onTabSelected(MenuItem item) {
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.navigation_schedule) {
            fragment = new SchedulePagerFragment();
        } else if (id == R.id.navigation_clients) {
            fragment = new ClientsFragment();
        } else if (id == R.id.navigation_profile) {
            fragment = new ProfileFragment();
        } else if (id == R.id.navigation_more) {
            fragment = new ClientLinkFragment();
        } else {
            fragment = new BookingFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_layout, fragment).commit();
        return true;
    }
}
