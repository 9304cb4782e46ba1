/*
 * Shows one client's details, courses, memberships (passes) and visits in a single list and opens
 * the chat, edit and history screens for that client. onCreate needs a Client in the "client"
 * extra, otherwise it shows an error toast and finishes; it then sets up the list and
 * pull-to-refresh and observes the view model's client info, passes and courses live data.
 * loadData fills those live data, unforced on each resume and forced on pull-to-refresh or after a
 * successful edit result. rebuildList turns the client, courses, passes and response fields into
 * typed rows and swaps in a new adapter. An edit result carrying "deleted" set to true closes this
 * screen.
 */
package net.jalvovel.pt.ui.client_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ResultObserver;

import app.databinding.ClientInfoBinding;

import app.dispatch.RefreshTask;
import app.dispatch.ResultDispatcher;

import app.di.ViewModelFactory;

import app.host.SpacingItemDecoration;

import app.ui.dispatch.ActivityCallbacks;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;

import app.data.ClientCoursesSync;
import app.data.ClientInfoSync;
import app.data.SyncManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.util2.AppHelper;
import app.util2.ScheduleFormatter;

import app.lanvoro.j_2;

import app.clientinfo.ClientInfoAdapter;
import app.clientinfo.ClientInfoViewModel;
import dagger.android.AndroidInjection;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.ClientInfoResponse;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientCourse;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Visit;
import net.jalvovel.pt.ui.chat.ChatActivity;
import net.jalvovel.pt.ui.client_info.course_history.CourseHistoryActivity;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;
import net.jalvovel.pt.ui.client_info.pass_history.SubscriptionHistoryActivity;
import net.jalvovel.pt.ui.edit_client.EditClientActivity;
import net.jalvovel.pt.ui.edit_visit.EditVisitActivity;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ClientInfoActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
    ClientInfoAdapter.ClientInfoActions {

    public ScheduleFormatter formatUtil;
    public AppHelper appUtil;
    public ViewModelFactory viewModelFactory;

    /**
     * Set in onCreate from the intent; getClient throws while it is null.
     */
    public Client client;

    public ClientInfoBinding binding;

    public final Lazy viewModel;
    /**
     * Passes and courses start as empty lists so rebuildList can run before any data has arrived.
     */
    public List<ClientPass> passes;
    public List<ClientCourse> courses;

    /**
     * May be null; then rebuildList adds no visit rows and onPhoneClicked does nothing.
     */
    public ClientInfoResponse response;

    // Supplies the injected factory to the lazily created view model.
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final ClientInfoActivity activity;

        @Override
        public Object invoke() {
            // Read when the lazy view model is first resolved, which happens after injection in
            // onCreate.
            ViewModelFactory viewModelFactory = activity.viewModelFactory;
            if (viewModelFactory != null) {
                return viewModelFactory;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        public ViewModelFactoryProvider(ClientInfoActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    public ClientInfoActivity() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);

        // The view model is built on first getViewModel call from this activity's store and the
        // injected factory.
        viewModel = new ViewModelLazy<>(
            j_2.a(ClientInfoViewModel.class),
            new ClientInfoStoreSupplier(this),
            viewModelFactoryProvider);
        passes = new ArrayList<>();
        courses = new ArrayList<>();
    }

    @Override
    public void onSendMessageClicked() {
        String id = getClient().getId();
        String name = getClient().getName();
        // Throws if the client lacks an id or a name, before the chat screen is started.
        Intrinsics.checkNotNullParameter(id, "clientId");
        Intrinsics.checkNotNullParameter(name, "clientName");

        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("clientId", id);
        intent.putExtra("clientName", name);
        startActivity(intent);
    }

    @Override
    public void onEditClicked() {
        Client client = getClient();
        Intent intent = new Intent(this, EditClientPassActivity.class);
        intent.putExtra("client", client);
        // Unlike onPassClicked, no "clientpass" extra is sent; request 8163 is shared so both
        // paths reload or close the same way in onActivityResult.
        startActivityForResult(intent, 8163);
    }

    @Override
    public void onPhoneClicked() {
        // Without a loaded response or a displayed phone number, the tap does nothing.
        ClientInfoResponse resp = response;
        if (resp != null) {
            String phone = resp.displayedPhone();
            if (phone != null) {
                getAppUtil().dialPhone(phone);
            }
        }
    }

    // Newest visits first: by date, then by time.
    public static final class VisitDateComparator implements Comparator<Visit> {
        @Override
        public int compare(Visit t1, Visit t2) {
            Intrinsics.checkNotNullParameter(t1, "t1");
            Intrinsics.checkNotNullParameter(t2, "t2");
            // Compares dates when they differ, otherwise times; multiplying by -1 reverses the
            // order, so if t1's date sorts before t2's the result becomes positive and t1 is
            // placed after t2.
            return (!Intrinsics.areEqual(t1.getDate(), t2.getDate()) ? t1.getDate().compareTo(t2.getDate()) : t1.getTime().compareTo(t2.getTime())) * -1;
        }
    }

    @Override
    public void onPassClicked(ClientPass pass) {
        Intrinsics.checkNotNullParameter(pass, "pass");
        Client client = getClient();
        Intent intent = new Intent(this, EditClientPassActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("clientpass", pass);
        startActivityForResult(intent, 8163);
    }

    @Override
    public void onVisitClicked(Visit visit) {
        Client client = getClient();
        Intent intent = new Intent(this, EditVisitActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("visit", visit);
        startActivityForResult(intent, 4398);
    }

    @Override
    public void onCourseHistoryClicked() {
        Client client = getClient();
        Intent intent = new Intent(this, CourseHistoryActivity.class);
        intent.putExtra("client", client);
        startActivity(intent);
    }

    /**
     * Orders courses by start date ascending, breaking ties by end date.
     */
    public static final class CourseDateComparator implements Comparator<ClientCourse> {
        @Override
        public int compare(ClientCourse t1, ClientCourse t2) {
            Intrinsics.checkNotNullParameter(t1, "t1");
            Intrinsics.checkNotNullParameter(t2, "t2");
            return !Intrinsics.areEqual(t1.getStartDate(), t2.getStartDate()) ? t1.getStartDate().compareTo(t2.getStartDate()) : t1.getEndDate().compareTo(t2.getEndDate());
        }
    }

    /**
     * Orders passes by start date ascending, breaking ties by end date.
     */
    public static final class PassDateComparator implements Comparator<ClientPass> {
        @Override
        public int compare(ClientPass t1, ClientPass t2) {
            Intrinsics.checkNotNullParameter(t1, "t1");
            Intrinsics.checkNotNullParameter(t2, "t2");
            return !Intrinsics.areEqual(t1.getStartDate(), t2.getStartDate()) ? t1.getStartDate().compareTo(t2.getStartDate()) : t1.getEndDate().compareTo(t2.getEndDate());
        }
    }

    /**
     * Row order is fixed: the client row (type 9) always comes first and is the only row for a
     * deleted client. Otherwise follow a type 7 row and course rows (type 8) only when courses
     * exist, a type 1 row, pass rows (type 4) or a type 3 row with the empty-memberships text,
     * rows of types 5 and 6, then visit rows (type 2) or a type 3 empty-visits row. For example, a
     * non-deleted client with no courses, two passes and a response without visits gives types 9,
     * 1, 4, 4, 5, 6, 3.
     */
    public final void rebuildList() {
        // Each item pairs an adapter view type with the data it shows.
        ArrayList<Pair<Integer, Object>> items = new ArrayList<>();
        items.add(new Pair(9, getClient()));
        Boolean isDeleted = getClient().isDeleted();
        // A null deleted flag counts as not deleted.
        if (isDeleted == null || !isDeleted) {
            if (courses.size() > 0) {
                items.add(new Pair(7, 1));
                for (ClientCourse course : courses) {
                    items.add(new Pair(8, course));
                }
            }
            items.add(new Pair(1, 1));
            if (passes.size() > 0) {
                Iterator<ClientPass> it2 = passes.iterator();
                while (it2.hasNext()) {
                    ClientPass next = it2.next();
                    // Each pass's uses are re-sorted in natural string order on every rebuild and
                    // written back with setUses.
                    next.setUses(CollectionsKt.sortedWith(next.getUses(), new UsesComparator<>()));
                    items.add(new Pair(4, next));
                }
            } else {
                items.add(new Pair(3, getString(R.string.client_memberships_empty)));
            }
            items.add(new Pair(5, ""));
            items.add(new Pair(6, 1));
            ClientInfoResponse resp = response;
            if (resp != null) {
                Collection<Visit> visits = resp.getVisits();
                boolean empty = visits == null || visits.isEmpty();
                // With no response at all, neither visit rows nor the empty-visits message are
                // added.
                if (empty) {
                    items.add(new Pair(3, getString(R.string.empty_visits)));
                } else {
                    List<Visit> li = resp.getVisits();
                    Intrinsics.checkNotNull(li);
                    // Sorts the response's own visit list in place, newest first.
                    Collections.sort(li, new VisitDateComparator());
                    Iterator<Visit> it3 = li.iterator();
                    while (it3.hasNext()) {
                        items.add(new Pair(2, it3.next()));
                    }
                }
            }
            ScheduleFormatter formatter = formatUtil;
            if (formatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
                throw null;
            }
            // A new adapter is built on each rebuild instead of updating the old one.
            ClientInfoAdapter adapter = new ClientInfoAdapter(this, items, formatter, this);
            RecyclerView recyclerView = getBinding().clientInfoRecycler;
            // The layout is unfrozen first so the swap and the layout request take effect.
            recyclerView.setLayoutFrozen(false);
            // Passing false keeps the existing item views rather than removing and recycling them
            // all immediately.
            recyclerView.swapAdapter(adapter, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.requestLayout();
        } else {
            ScheduleFormatter formatter2 = formatUtil;
            if (formatter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
                throw null;
            }
            ClientInfoAdapter adapter2 = new ClientInfoAdapter(this, items, formatter2, this);
            RecyclerView recyclerView2 = getBinding().clientInfoRecycler;
            recyclerView2.setLayoutFrozen(false);
            recyclerView2.swapAdapter(adapter2, false);
            recyclerView2.setHasFixedSize(true);
            recyclerView2.requestLayout();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles successful results from the visit editor (4398), client editor (7768) and pass
        // editor (8163); other codes and cancelled results are ignored.
        if (ArraysKt.contains(new Integer[]{4398, 7768, 8163}, requestCode) && resultCode == RESULT_OK) {
            // If the edited item reports it was deleted the screen closes; otherwise data is
            // reloaded with forced set to true.
            if (data != null && data.getBooleanExtra("deleted", false)) {
                finish();
            } else {
                loadData(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Stays null unless a Client was found, which tells the next check whether to abort.
        Unit unitValue = null;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Parcelable parcelable = getIntent().getParcelableExtra("client");
        boolean check = parcelable instanceof Client;
        Client c = null;
        if (check) {
            c = (Client) parcelable;
        }
        if (c != null) {
            this.client = c;
            unitValue = Unit.INSTANCE;
        }

        // Without a client the screen cannot show anything, so it reports the error and finishes
        // before inflating the layout; returning here keeps getClient from being reached.
        if (unitValue == null) {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        ViewDataBinding clientInfo = DataBindingUtil.setContentView(this, R.layout.activity_client_info);
        Intrinsics.checkNotNullExpressionValue(clientInfo, "setContentView(this, R.l…out.activity_client_info)");
        binding = (ClientInfoBinding) clientInfo;

        // Adds spacing of half the content spacing dimension between list items.
        getBinding().clientInfoRecycler.addItemDecoration(
            new SpacingItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.content_spacing_half), 1));

        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        getBinding().clientInfoRecycler.setLayoutManager(linearLayoutManager);
        getBinding().clientInfoSwipeRefresh.setOnRefreshListener(this);

        // The three observers are registered once here; loadData only pushes new values into the
        // same live data.
        getViewModel().clientInfo.observe(this, new ActivityCallbacks(this, 9));

        getViewModel().passes.observe(this, new ResultObserver(this, 5));
        getViewModel().courses.observe(this, new ResultDispatcher(this, 11));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.client_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId == R.id.menu_edit_client) {
            // Editing is started only for clients that are not deleted (the item is hidden for them).
            Boolean isDeleted = getClient().isDeleted();
            if (isDeleted == null || !isDeleted) {
                Client client = getClient();
                Intent intent = new Intent(this, EditClientActivity.class);
                intent.putExtra("client", client);
                // Request 7768 is handled in onActivityResult, which reloads or closes the screen
                // on success.
                startActivityForResult(intent, 7768);
            }
            return super.onOptionsItemSelected(item);
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The edit item is hidden for deleted clients, whom it cannot edit.
        MenuItem findItem = menu == null ? null : menu.findItem(R.id.menu_edit_client);
        if (findItem != null) {
            // A null deleted flag leaves the edit item visible, matching the check when the item
            // is tapped.
            findItem.setVisible(!Boolean.TRUE.equals(getClient().isDeleted()));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start and on every return; after an edit result, onActivityResult has
        // already started a forced load before this unforced one.
        loadData(false);
    }

    public final AppHelper getAppUtil() {
        AppHelper appHelper = this.appUtil;
        if (appHelper != null) {
            return appHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    public final ClientInfoBinding getBinding() {
        ClientInfoBinding clientInfoBinding = this.binding;
        if (clientInfoBinding != null) {
            return clientInfoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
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
        loadData(true);
    }

    public final ClientInfoViewModel getViewModel() {
        return (ClientInfoViewModel) viewModel.getValue();
    }

    public final void scheduleRefresh() {
        // Posts a RefreshTask through the swipe-refresh view so it runs on the main thread after
        // 200 milliseconds.
        getBinding().clientInfoSwipeRefresh.postDelayed(new RefreshTask(this, 1), 200);
    }

    // Reloads the client info, passes and courses into the view model's live data.
    public final void loadData(boolean forced) {
        ClientInfoViewModel infoModel = getViewModel();
        String id = getClient().getId();
        SyncManager infoRepository = infoModel.repository;
        MutableLiveData infoLiveData = infoModel.clientInfo;
        // The same forced flag is passed to all three loads.
        ClientInfoSync infoSync = new ClientInfoSync(infoRepository, id, forced);
        infoRepository.dataManager.loadCached(infoLiveData, infoSync);
        ClientInfoViewModel passesModel = getViewModel();
        String passesClientId = getClient().getId();
        // Passes are loaded through the repository's syncClientPasses rather than through the data
        // manager like the other two.
        passesModel.repository.syncClientPasses(passesModel.passes, passesClientId, forced);
        ClientInfoViewModel coursesModel = getViewModel();
        String coursesClientId = getClient().getId();
        SyncManager coursesRepository = coursesModel.repository;
        MutableLiveData coursesLiveData = coursesModel.courses;
        ClientCoursesSync coursesSync = new ClientCoursesSync(coursesRepository, coursesClientId, forced);
        coursesRepository.dataManager.loadCached(coursesLiveData, coursesSync);
    }

    @Override
    public void onPassHistoryClicked() {
        Client client = getClient();
        Intent intent = new Intent(this, SubscriptionHistoryActivity.class);
        intent.putExtra("client", client);
        startActivity(intent);
    }

    /**
     * If client is null the extra holds no Client, and onCreate then shows the error toast and
     * finishes.
     */
    public static final Intent createIntent(Context context, Client client) {
        Intrinsics.checkNotNullParameter(context, "context");

        Intent intent = new Intent(context, ClientInfoActivity.class);
        intent.putExtra("client", client);
        return intent;
    }

    /**
     * Result code 0, the value of Activity.RESULT_CANCELED.
     */
    public static final int NO_RESULT = 0;
}
