/*
 * Shows one booking passed in the intent, lists its enrolments, and lets the user enrol, waitlist
 * or cancel clients. onCreate reads the booking, binds the header, sets the pick button's mode and
 * subscribes to five view-model LiveData streams. onResume and swipe refresh call loadData, which
 * fills the enrolment list and the day's bookings. Clients picked on another screen come back
 * through onActivityResult, which sends a single- or multi-client request chosen by the booking's
 * type ("onetime", "repeatable" or "course") and by enrolMode; cancel clicks open a dialog that
 * leads to cancelEnrolment. Every method after onCreate reads the event field, so onCreate
 * finishes the screen when no booking arrives.
 */
package net.jalvovel.pt.ui.booking_detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.dispatch.ActivityCallbacks;

import app.click.ClickDispatcher;
import app.click.ClickHandler;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding.ListScreenBinding;

import app.host.SpacingItemDecoration;

import app.di.ViewModelFactory;

import app.dispatch.CallbackDispatcher;
import dispatch.DelayedRefreshRunnable;
import app.dispatch.ResultDispatcher;
import dispatch.ViewPostRunnable;

import app.ui.enrol.ActivityDialogListener;
import app.ui.enrol.BookingObserver;
import app.ui.enrol.BookingViewModel;
import app.ui.enrol.DialogActionListener;
import app.ui.enrol.EditDialogListener;
import app.ui.enrol.EnrolAdapter;
import app.ui.enrol.EnrolDialogListener;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.AlertDialogHelper;
import app.util2.CalendarSync;
import app.util2.ScheduleFormatter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EnrolExistingUserData;
import net.jalvovel.pt.data.EnrolMultiData;
import net.jalvovel.pt.data.UserIdData;
import net.jalvovel.pt.data.UserIdsData;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.Enrol;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;

import app.data.CancelEnrolTask;
import app.data.CancelOnetimeEnrolTask;
import app.data.CourseBookingsResource;
import app.data.CourseEnrolMultipleTask;
import app.data.CourseEnrolTask;
import app.data.DeleteEnrolmentCall;
import app.data.EnrolExistingSync;
import app.data.EnrolMultiSync;
import app.data.OnetimeEnrolExistingSync;
import app.data.OnetimeEnrolMultiSync;
import app.data.OnetimeTrainingBookingsResource;
import app.data.OnetimeWaitlistCall;
import app.data.TrainingBookingsResource;
import app.data.WaitlistExistingUserCall;
import app.data.WaitlistMultiCall;
import app.data.WaitlistOnetimeCall;

import dagger.android.AndroidInjection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Serves as the swipe layout's refresh listener and as the enrol adapter's listener, so list
 * clicks and cancels come back to onEnrolClicked and onEnrolCancelled.
 */
public final class BookingDetailActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, EnrolAdapter.EnrolListener {
    public static final int NO_RESULT = 0;
    public AlertDialogHelper dialogUtil;
    public ScheduleFormatter formatUtil;
    public CalendarSync calendarUtil;
    public ListScreenBinding binding;

    public ViewModelFactory viewModelFactory;

    /**
     * The view model is built on the first getViewModel call, kept in this activity's
     * ViewModelStore and created through the injected factory; that first call must come after
     * injection, or the producer hands back a null factory.
     */
    public final kotlin.Lazy viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(BookingViewModel.class),
            new ViewModelStoreSupplier(this),
            new ViewModelFactoryProducer()
    );

    public final BookingViewModel getViewModel() { return (BookingViewModel) viewModelLazy.getValue(); }

    public Booking event;
    /**
     * True while the pick button enrols clients and false while it waitlists them;
     * updateEnrolButton sets it, and onActivityResult reads it to choose between enrol and
     * waitlist requests.
     */
    public boolean enrolMode = true;
    public ArrayList<String> clientIds = new ArrayList<>();
    public ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Holds the name of the last client sent in a single-client enrol request for a one-time or
     * repeatable booking; waitlist, course and multi-client requests leave it unchanged.
     */
    public String clientName;
    /**
     * Number of clients in the latest enrol or waitlist request: 1 for a single pick, or the size
     * of the picked list.
     */
    public Long enrolCount;
    public List<Enrol> enrols = new ArrayList<>();
    public boolean pending;
    /**
     * Id of the last enrolment sent for cancelling on a one-time or repeatable booking.
     */
    public Long enrolId;
    /**
     * Training id recorded when a course request is sent, either a multi-client enrol or a cancel.
     */
    public Long courseTrainingId;

    /** Supplies the injected factory when the view model is first created. */
    private final class ViewModelFactoryProducer extends Lambda implements Function0 {
        /**
         * The arity passed to Lambda is 0, matching Function0's no-argument invoke.
         */
        ViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The field is read each time invoke runs, not when the producer is built, so it
            // returns whatever injection has set by then.
            return viewModelFactory;
        }
    }

    /** Orders paid enrolments first, then waitlisted ones, then the rest; ties by ascending id. */
    public static final class EnrolComparator implements Comparator {
        @Override
        public int compare(Object a, Object b) {
            Enrol s1 = (Enrol) a;
            Enrol s2 = (Enrol) b;

            // The same enrolment gives 0. Example: paid id 9 against waitlist id 2 gives -1, so paid
            // comes first. Two waitlisted entries with ids 5 and 3 give 1, so id 3 comes first.
            if (s1.getId() == s2.getId()) {
                return 0;
            }
            // Two paid entries fall through to the id test: ids 4 and 7 give 4 >= 7 false, so -1
            // and id 4 first. A waitlisted entry against one of another type gives -1, and any
            // unpaid entry against a paid one gives 1.
            return (!Objects.equals(s1.getType(), "paid") || Objects.equals(s2.getType(), "paid"))
                    && (!Objects.equals(s1.getType(), "paid") && Objects.equals(s2.getType(), "paid")
                    || (!Objects.equals(s1.getType(), "waitlist") || Objects.equals(s2.getType(), "waitlist"))
                    && (!Objects.equals(s1.getType(), "waitlist") && Objects.equals(s2.getType(), "waitlist")
                    || s1.getId() >= s2.getId())) ? 1 : -1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // dagger-android requires the activity to be injected before super.onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        
        // A missing extra, or one of another Parcelable type, leaves booking null.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("booking");
        Booking booking = (parcelableExtra instanceof Booking) ? (Booking) parcelableExtra : null;
        boolean loaded = false;
        
        if (booking != null) {
            event = booking;
            loaded = true;
        }
        
        // Without a booking nothing is bound or observed; the screen shows an error toast and
        // closes.
        if (!loaded) {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            finish();
        } else {
            ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_detail);
            binding = (ListScreenBinding) viewDataBinding;
            
            TextView countText = getBinding().countText;
            // A course booking gets its own hint text; every other type shares the class hint.
            int stringRes = Objects.equals(getEvent().getType(), "course") ? R.string.courseBookingHint : R.string.classBookingHint;
            countText.setText(getString(stringRes));
            
            // Sets enrolMode and the pick button's look from capacity and paid count before any
            // picked clients can return.
            updateEnrolButton();
            
            int clickAction = 2;
            getBinding().retryButton.setOnClickListener(new ClickDispatcher(this, clickAction));
            getBinding().actionButton.setOnClickListener(new ClickHandler(this, 3));
            getBinding().refreshLayout.setOnRefreshListener(this);
            
            RecyclerView recyclerView = getBinding().itemsRecycler;
            recyclerView.setNestedScrollingEnabled(false);
            
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                    getResources().getDimensionPixelSize(R.dimen.content_spacing_quarter), 
                    1
            );
            getBinding().itemsRecycler.addItemDecoration(itemDecoration);
            
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
            getBinding().itemsRecycler.setLayoutManager(layoutManager);
            
            // Observe view model data
            getViewModel().enrolsLiveData.observe(this, new BookingObserver(this, 0));
            getViewModel().bookingsLiveData.observe(this, new ResultDispatcher(this, 7));
            getViewModel().createEnrolResult.observe(this, new CallbackDispatcher(this, 6));
            getViewModel().createBookingResult.observe(this, new ActivityCallbacks(this, 7));
            getViewModel().deleteResult.observe(this, new BookingObserver(this, 1));
            
            // The list starts from the empty enrols field, so it shows the placeholder row until
            // data arrives.
            bindDetails();
            setupEnrolList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, letting cached data be used because
        // forceReload is false.
        loadData(false);
    }

    @Override
    public void onRefresh() {
        // A pull to refresh forces a reload past any cache.
        loadData(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // -1 is Activity.RESULT_OK; for this request code an OK result forces a full reload.
        if (requestCode == 3008 && resultCode == -1) {
            loadData(true);
        } else if (requestCode == 3138 && resultCode == -1 && data != null) {
            ArrayList<Client> clients = data.getParcelableArrayListExtra("selectedClients");
            if (clients != null) {
                // Exactly one client uses single-client data that carries the booking date; any
                // other count, zero included, takes the multi-client branch below.
                if (clients.size() == 1) {
                    Client selectedClient = clients.get(0);
                    Client client = selectedClient;
                    
                    enrolCount = 1L;
                    EnrolExistingUserData enrolData = new EnrolExistingUserData(getEvent().getDate(), client.getId());
                    boolean isOnetime = Objects.equals(getEvent().getType(), "onetime");
                    boolean isRepeatable = Objects.equals(getEvent().getType(), "repeatable");
                    boolean isCourse = Objects.equals(getEvent().getType(), "course");
                    
                    // One-time and repeatable bookings send an enrol or waitlist call by
                    // enrolMode; a course always enrols. A type outside these three sends nothing,
                    // though analytics are still logged.
                    if (isOnetime) {
                        if (enrolMode) {
                            BookingViewModel viewModel = getViewModel();
                            long trainingId = getEvent().getTrainingId();
                            OnetimeEnrolExistingSync syncTask = new OnetimeEnrolExistingSync(
                                    viewModel.bookingRepository, 
                                    trainingId, 
                                    enrolData
                            );
                            viewModel.bookingRepository.dataManager.sendRequest(
                                    viewModel.createEnrolResult, 
                                    syncTask
                            );
                            // clientName is only kept for enrols; the waitlist branches leave it
                            // as it was.
                            clientName = client.getName();
                        } else {
                            BookingViewModel viewModel = getViewModel();
                            long trainingId = getEvent().getTrainingId();
                            WaitlistOnetimeCall waitlistTask = new WaitlistOnetimeCall(
                                    viewModel.bookingRepository, 
                                    trainingId, 
                                    enrolData
                            );
                            viewModel.bookingRepository.dataManager.sendRequest(
                                    viewModel.createEnrolResult, 
                                    waitlistTask
                            );
                        }
                    } else if (isRepeatable) {
                        if (enrolMode) {
                            BookingViewModel viewModel = getViewModel();
                            long trainingId = getEvent().getTrainingId();
                            EnrolExistingSync syncTask = new EnrolExistingSync(
                                    viewModel.bookingRepository, 
                                    trainingId, 
                                    enrolData
                            );
                            viewModel.bookingRepository.dataManager.sendRequest(
                                    viewModel.createEnrolResult, 
                                    syncTask
                            );
                            clientName = client.getName();
                        } else {
                            BookingViewModel viewModel = getViewModel();
                            long trainingId = getEvent().getTrainingId();
                            WaitlistExistingUserCall waitlistTask = new WaitlistExistingUserCall(
                                    viewModel.bookingRepository, 
                                    trainingId, 
                                    enrolData
                            );
                            viewModel.bookingRepository.dataManager.sendRequest(
                                    viewModel.createEnrolResult, 
                                    waitlistTask
                            );
                        }
                    } else if (isCourse) {
                        // Course enrolment carries only the client id, without the booking date.
                        UserIdData userIdData = new UserIdData(client.getId());
                        BookingViewModel viewModel = getViewModel();
                        long trainingId = getEvent().getTrainingId();
                        CourseEnrolTask courseTask = new CourseEnrolTask(
                                viewModel.bookingRepository, 
                                trainingId, 
                                userIdData
                        );
                        viewModel.bookingRepository.dataManager.sendRequest(
                                viewModel.createEnrolResult, 
                                courseTask
                        );
                    }
                    // Logged once the request is queued, whatever the request's outcome.
                    logBookingAnalytics(client);
                } else {
                    // Ids are collected in pick order; for three clients enrolCount becomes 3.
                    ArrayList<String> clientIdList = new ArrayList<>();
                    for (Client client : clients) {
                        clientIdList.add(client.getId());
                    }
                    
                    enrolCount = (long) clientIdList.size();
                    // The ids go out as one comma-joined string: ids "a", "b" and "c" become
                    // "a,b,c".
                    EnrolMultiData enrolMultiData = new EnrolMultiData(
                            getEvent().getDate(),
                            TextUtils.join(",", clientIdList)
                    );
                    
                    boolean isOnetime = Objects.equals(getEvent().getType(), "onetime");
                    boolean isRepeatable = Objects.equals(getEvent().getType(), "repeatable");
                    boolean isCourse = Objects.equals(getEvent().getType(), "course");
                    
                    if (isOnetime) {
                        if (enrolMode) {
                            BookingViewModel viewModel = getViewModel();
                            long trainingId = getEvent().getTrainingId();
                            OnetimeEnrolMultiSync multiSyncTask = new OnetimeEnrolMultiSync(
                                    viewModel.bookingRepository,
                                    trainingId,
                                    enrolMultiData
                            );
                            // Multi-client results go to createBookingResult, while single-client
                            // ones go to createEnrolResult.
                            viewModel.bookingRepository.dataManager.sendRequest(
                                    viewModel.createBookingResult,
                                    multiSyncTask
                            );
                        } else {
                            BookingViewModel viewModel = getViewModel();
                            long trainingId = getEvent().getTrainingId();
                            OnetimeWaitlistCall waitlistMultiTask = new OnetimeWaitlistCall(
                                    viewModel.bookingRepository,
                                    trainingId,
                                    enrolMultiData
                            );
                            viewModel.bookingRepository.dataManager.sendRequest(
                                    viewModel.createBookingResult,
                                    waitlistMultiTask
                            );
                        }
                    } else if (isRepeatable) {
                        if (enrolMode) {
                            BookingViewModel viewModel = getViewModel();
                            long trainingId = getEvent().getTrainingId();
                            EnrolMultiSync enrolMultiSyncTask = new EnrolMultiSync(
                                    viewModel.bookingRepository,
                                    trainingId,
                                    enrolMultiData
                            );
                            viewModel.bookingRepository.dataManager.sendRequest(
                                    viewModel.createBookingResult,
                                    enrolMultiSyncTask
                            );
                        } else {
                            BookingViewModel viewModel = getViewModel();
                            long trainingId = getEvent().getTrainingId();
                            WaitlistMultiCall waitlistMultiTask = new WaitlistMultiCall(
                                    viewModel.bookingRepository,
                                    trainingId,
                                    enrolMultiData
                            );
                            viewModel.bookingRepository.dataManager.sendRequest(
                                    viewModel.createBookingResult,
                                    waitlistMultiTask
                            );
                        }
                    } else if (isCourse) {
                        UserIdsData userIdsData = new UserIdsData(
                                TextUtils.join(",", clientIdList)
                        );
                        BookingViewModel viewModel = getViewModel();
                        long trainingId = getEvent().getTrainingId();
                        CourseEnrolMultipleTask courseMultiTask = new CourseEnrolMultipleTask(
                                viewModel.bookingRepository,
                                trainingId,
                                userIdsData
                        );
                        viewModel.bookingRepository.dataManager.sendRequest(
                                viewModel.createBookingResult,
                                courseMultiTask
                        );
                        // Only the course branch records the training id; the multi-client
                        // one-time and repeatable branches leave courseTrainingId unchanged.
                        courseTrainingId = getEvent().getTrainingId();
                    }
                    
                    // One analytics event per picked client, so picking three clients logs three
                    // events.
                    for (Client client : clients) {
                        logBookingAnalytics(client);
                    }
                }
            }
        }
    }

    @Override
    public void onEnrolClicked(Enrol enrol) {
        BookingViewModel viewModel = getViewModel();
        String userId = enrol.getUserId();
        // Looks the client up in local storage by the enrolment's user id.
        Client storedClient = viewModel.clientRepository.clientDao.getById(userId);
        // Fall back to a client built from the enrolment when it is not stored locally
        Client client = storedClient == null
                ? new Client(enrol.getUserId(), enrol.getName(), enrol.getPhone(), null, null, null, false, 0L,
                Boolean.FALSE) : storedClient;
        // Opens the client's info screen with either the stored or the rebuilt client.
        Intent intent = new Intent(this, ClientInfoActivity.class);
        intent.putExtra("client", client);
        startActivity(intent);
    }

    @Override
    public void onEnrolCancelled(Enrol enrol) {
        boolean isLateCancellation = false;
        
        // Only a paid enrolment can be a late cancellation, and only when it has a cancel-by time
        // above zero.
        if (Objects.equals(enrol.getType(), "paid")) {
            Number cancelBeforeTmst = enrol.getCancelBeforeTmst();
            if (cancelBeforeTmst != null) {
                int tmst = cancelBeforeTmst.intValue();
                // The cancel-by time is compared in epoch seconds: a value of 1000 with the clock
                // at 1500 seconds is past, so the late dialog shows instead of the plain one.
                if (tmst > 0 && System.currentTimeMillis() / 1000 > tmst) {
                    isLateCancellation = true;
                    
                    Integer cancelBefore = getEvent().getCancelBefore();
                    // With no cancel window on the booking, 24 is used for the dialog text; 24
                    // picks the plural form of the hours string.
                    Integer cb = cancelBefore != null ? cancelBefore : 24;
                    
                    String hrs = getResources().getQuantityString(R.plurals.hours, cb, cb);
                    String prompt = getString(R.string.lateCancellationPrompt, hrs);
                    
                    AlertDialog.Builder builder = getDialogUtil().createDialogBuilder(this);
                    builder.setTitle(R.string.lateCancellation);
                    builder.setMessage(prompt);
                    // The late dialog offers two different cancel paths plus a close button that
                    // does nothing to the enrolment.
                    builder.setPositiveButton(R.string.lateCancellationApplyBtn, new EnrolDialogListener(this, enrol));
                    builder.setNegativeButton(R.string.lateCancellationDeleteBtn, new DialogActionListener(this, enrol, 0));
                    builder.setNeutralButton(R.string.close, new ActivityDialogListener(this, 0));
                    builder.create().show();
                }
            }
        }
        
        // The flag keeps the two dialogs exclusive: the plain delete prompt shows only when the
        // late one did not.
        if (!isLateCancellation) {
            AlertDialog.Builder builder2 = getDialogUtil().createDialogBuilder(this);
            builder2.setMessage(R.string.delete_enrol_prompt);
            builder2.setPositiveButton(R.string.delete_btn, new EnrolDialogListener(enrol, this));
            builder2.setNegativeButton(R.string.cancel, new EditDialogListener(this, 0));
            builder2.create().show();
        }
    }

    public final void cancelEnrolment(Enrol enrol, int cancelBefore) {
        // The booking's type picks the delete call, and all three send their result to
        // deleteResult. One-time and repeatable calls go by enrolment id with cancelBefore, while
        // a course call also needs the training id; any other type sends nothing.
        if (Objects.equals(getEvent().getType(), "onetime")) {
            BookingViewModel viewModel = getViewModel();
            CancelOnetimeEnrolTask cancelTask = new CancelOnetimeEnrolTask(
                    enrol.getId(), 
                    cancelBefore, 
                    viewModel.bookingRepository
            );
            viewModel.bookingRepository.dataManager.sendRequest(
                    viewModel.deleteResult, 
                    cancelTask
            );
            // Records which enrolment is being cancelled, as the repeatable branch does too.
            enrolId = enrol.getId();
        } else if (Objects.equals(getEvent().getType(), "repeatable")) {
            BookingViewModel viewModel = getViewModel();
            CancelEnrolTask cancelEnrolTask = new CancelEnrolTask(
                    enrol.getId(), 
                    cancelBefore, 
                    viewModel.bookingRepository
            );
            viewModel.bookingRepository.dataManager.sendRequest(
                    viewModel.deleteResult, 
                    cancelEnrolTask
            );
            enrolId = enrol.getId();
        } else if (Objects.equals(getEvent().getType(), "course")) {
            BookingViewModel viewModel = getViewModel();
            long trainingId = getEvent().getTrainingId();
            long enrolmentId = enrol.getId();
            DeleteEnrolmentCall deleteTask = new DeleteEnrolmentCall(
                    viewModel.bookingRepository, 
                    trainingId, 
                    enrolmentId
            );
            viewModel.bookingRepository.dataManager.sendRequest(
                    viewModel.deleteResult, 
                    deleteTask
            );
            // For a course the training id is recorded, and enrolId is left as it was.
            courseTrainingId = getEvent().getTrainingId();
        }
    }

    /**
     * Every event carries source "details"; the event name depends on whether the client is
     * private.
     */
    public final void logBookingAnalytics(Client client) {
        Bundle bundle = new Bundle();
        bundle.putString("source", "details");
        if (client.isPrivate()) {
            FirebaseAnalytics.getInstance(this).logEvent("book_for_private", bundle);
        } else {
            FirebaseAnalytics.getInstance(this).logEvent("book_for_registered", bundle);
        }
    }

    public final void postOnRefreshLayout() {
        // The runnable goes onto the refresh layout's message queue, so it runs after the current
        // frame's work rather than right away.
        getBinding().refreshLayout.post(new ViewPostRunnable(this, 2));
    }

    public final void postDelayedOnRefreshLayout() {
        // Same as above but held back 200 ms before it runs.
        getBinding().refreshLayout.postDelayed(new DelayedRefreshRunnable(this, 2), 200L);
    }

    /**
     * Turns the pick-clients button on or off; turning it on also rebuilds the list, which brings
     * back a delete icon that a cancel click swapped for its progress view.
     */
    public final void setControlsEnabled(boolean enabled) {
        getBinding().retryButton.setEnabled(enabled);
        if (enabled) {
            setupEnrolList();
        }
    }

    public final ListScreenBinding getBinding() {
        return binding;
    }

    public final CalendarSync getCalendarUtil() {
        return calendarUtil;
    }

    public final AlertDialogHelper getDialogUtil() {
        return dialogUtil;
    }

    public final Booking getEvent() {
        return event;
    }

    public final ScheduleFormatter getFormatUtil() {
        return formatUtil;
    }

    /**
     * Rebuilds the adapter from the enrols field each time, so the list reflects whatever enrols
     * holds at the time of the call.
     */
    public final void setupEnrolList() {
        ArrayList items = new ArrayList();
        // With no enrolments the list gets a single string item in place of Enrol objects, so the
        // adapter has one row to show.
        if (!enrols.isEmpty()) {
            items.addAll(enrols);
        } else {
            items.add("");
        }
        
        EnrolAdapter enrolAdapter = new EnrolAdapter(this, items, getFormatUtil(), this);
        RecyclerView itemsRecycler = getBinding().itemsRecycler;
        // swapAdapter with false keeps the current views for the new adapter to reuse instead of
        // removing and recycling them first.
        itemsRecycler.swapAdapter(enrolAdapter, false);
    }

    public final void bindDetails() {
        getBinding().footerText.setText(getEvent().getName());
        
        TextView subtitleText = getBinding().subtitleText;
        // Gives, for example, "date, time (60 min)" from the formatted booking date, its hour and
        // minute, and the duration string.
        String format = "%s, %s (%s)";
        Object[] args = new Object[]{
                getFormatUtil().formatServerDateForDisplay(getEvent().getDate()),
                getFormatUtil().formatHourMinuteString(getEvent().getTime()),
                getString(R.string.min, getEvent().getDuration())
        };
        subtitleText.setText(String.format(format, args));
        
        TextView titleText = getBinding().titleText;
        StringBuilder sb = new StringBuilder();
        
        // A capacity of 1 shows only a booked label once someone has paid; any other capacity
        // shows the paid count, for example 3 paid giving the plural form for 3. With nobody paid
        // the title is left empty.
        if (getEvent().getCapacity() != 1) {
            if (getEvent().getPaidCnt() > 0) {
                sb.append(getResources().getQuantityString(
                    R.plurals.enrolled_cnt, 
                    getEvent().getPaidCnt(), 
                    getEvent().getPaidCnt()
                ));
            }
        } else {
            if (getEvent().getPaidCnt() != 0) {
                sb.append(getString(R.string.booked));
            }
        }
        
        String titleTextString = sb.toString();
        titleText.setText(titleTextString);
        
        // Only repeatable bookings show the info block and its divider; every other type hides
        // both.
        if (Objects.equals(getEvent().getType(), "repeatable")) {
            getBinding().contentLayout.setVisibility(View.VISIBLE);
            getBinding().divider.setVisibility(View.VISIBLE);
            
            String info = getEvent().getInfo();
            // A null, empty or whitespace-only info shows the prompt with a set button; otherwise
            // the info text shows with a change button.
            boolean isInfoBlank = info == null || StringsKt.isBlank(info);
            if (isInfoBlank) {
                getBinding().messageText.setText(R.string.set_booking_info);
                getBinding().actionButton.setText(R.string.set);
            } else {
                getBinding().messageText.setText(getEvent().getInfo());
                getBinding().actionButton.setText(R.string.change);
            }
        } else {
            getBinding().contentLayout.setVisibility(View.GONE);
            getBinding().divider.setVisibility(View.GONE);
        }
    }

    public final void updateEnrolButton() {
        // A capacity of 0 gets the same enrol button as a booking with free places.
        if (getEvent().getCapacity() == 0) {
            enrolMode = true;
            getBinding().retryButton.setBackgroundResource(R.drawable.btn_primary);
            getBinding().retryButton.setText(R.string.pick_clients_for_enrol);
        } else if (getEvent().getPaidCnt() < getEvent().getCapacity()) {
            enrolMode = true;
            getBinding().retryButton.setBackgroundResource(R.drawable.btn_primary);
            getBinding().retryButton.setText(R.string.pick_clients_for_enrol);
        } else {
            // A full booking, such as 8 paid of 8 or more, switches to waitlist mode with the
            // yellow button.
            enrolMode = false;
            getBinding().retryButton.setBackgroundResource(R.drawable.btn_yellow);
            getBinding().retryButton.setText(R.string.pick_clients_for_waitlist);
        }
    }

    /**
     * Each type loads its enrolments into enrolsLiveData through a cache key built from the
     * training id; any other type loads no enrolments but still loads the day's bookings.
     */
    public final void loadData(boolean forceReload) {
        if (Objects.equals(getEvent().getType(), "onetime")) {
            BookingViewModel viewModel = getViewModel();
            long trainingId = getEvent().getTrainingId();
            // For training 42 the cache key is "onetime-42".
            OnetimeTrainingBookingsResource resource = new OnetimeTrainingBookingsResource(
                    viewModel.bookingRepository,
                    "onetime-" + trainingId,
                    forceReload,
                    trainingId
            );
            viewModel.bookingRepository.dataManager.loadCached(viewModel.enrolsLiveData, resource);
        } else if (Objects.equals(getEvent().getType(), "repeatable")) {
            BookingViewModel viewModel = getViewModel();
            long trainingId = getEvent().getTrainingId();
            String date = getEvent().getDate();
            // The repeatable key puts the date in front of the training id, so each date of the
            // same training is cached apart.
            TrainingBookingsResource resource = new TrainingBookingsResource(
                    viewModel.bookingRepository,
                    date + "-" + trainingId,
                    forceReload,
                    trainingId,
                    date
            );
            viewModel.bookingRepository.dataManager.loadCached(viewModel.enrolsLiveData, resource);
        } else if (Objects.equals(getEvent().getType(), "course")) {
            BookingViewModel viewModel = getViewModel();
            long trainingId = getEvent().getTrainingId();
            CourseBookingsResource resource = new CourseBookingsResource(
                    viewModel.bookingRepository,
                    "course-" + trainingId,
                    forceReload,
                    trainingId
            );
            viewModel.bookingRepository.dataManager.loadCached(viewModel.enrolsLiveData, resource);
        }
        
        // Reloads the bookings for a one-day range, the booking's date as both start and end, for
        // every type.
        BookingViewModel viewModel = getViewModel();
        String date = getEvent().getDate();
        viewModel.bookingRepository.loadBookings(viewModel.bookingsLiveData, date, date, forceReload);
    }
}
