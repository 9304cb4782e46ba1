/*
 * onCreateView inflates the binding, wires the swipe refresh and click listeners, and computes
 * startDate, endDate and the header label. onActivityCreated attaches observers to the view
 * model's bookings, unread messages and booking-creation result, bound to the view lifecycle.
 * onResume and a pull-to-refresh ask the view model's repositories to load into its LiveData.
 * showBookings turns the bookings field into a flat row list for ScheduleAdapter, whose callbacks
 * come back to this fragment. A date picked through DatePickerFragment switches to one-day mode
 * and forces a reload, and initDateRange must update the shared date fields before loadBookings
 * and updateDateLabel read them.
 */
package app.booking2;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.ResultObserver;
import app.click.ClickHandler;
import app.click.SwitchClickListener;
import app.data.StatefulData;
import app.databinding.BookingBinding;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.host.DatePickerFragment;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.CalendarSync;
import app.util2.ScheduleFormatter;
import dagger.android.support.AndroidSupportInjection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.UnreadMessage;
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;
import net.jalvovel.pt.ui.main.MainActivity;
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;
import net.jalvovel.pt.ui.share_schedule.ShareScheduleActivity;
import kotlin.Pair;

/**
 * The bookings tab: the bookings of a date range (a week back to two weeks ahead, or one picked
 * day), grouped by date, with the unread-chats badge, a row asking to enable push when it is off,
 * and the welcome cards while there is nothing booked.
 */
public final class BookingFragment extends Fragment implements ScheduleAdapter.ScheduleListener, DatePickerFragment.OnDateChosenListener {

    /**
     * Marks that no date row at or after today was found, so showBookings does not scroll.
     */
    public static final int NO_SELECTION = -1;

    public ViewModelFactory viewModelFactory;
    public ScheduleFormatter formatUtil;
    public AlertDialogHelper dialogUtil;
    public AppHelper appUtil;
    public CalendarSync calendarUtil;

    public BookingBinding binding;
    public BookingViewModel viewModel;

    /**
     * showBookings reads this list as it is and groups only adjacent entries, so it must be
     * ordered by date or a date header repeats.
     */
    public List<Booking> bookings = new ArrayList<>();
    /**
     * useCustomDate switches between one picked day and the rolling range; customDateCalendar
     * holds that day and starts out as the current time.
     */
    public boolean useCustomDate;
    public Calendar customDateCalendar = Calendar.getInstance();
    /**
     * startDate and endDate are the strings given both to the repository and to the label, and
     * initDateRange recomputes both.
     */
    public String startDate;
    public String endDate;

    /** Set by a quick enrolment before its result arrives (see ResultObserver 3). */
    public Long clientCount;
    public Long courseTrainingId;
    public Pair pendingBookingClient;

    /**
     * Snaps its target row to the top of the list instead of scrolling only until the row is
     * visible.
     */
    public RecyclerView.SmoothScroller scroller;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * Created on first use and cached. A ViewModelProvider scoped to this fragment returns the
     * same instance across recreations, built by the injected factory, so viewModelFactory must
     * already be injected.
     */
    public final BookingViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(BookingViewModel.class);
        }
        return viewModel;
    }

    public final AlertDialogHelper getDialogUtil() {
        return dialogUtil;
    }

    public final CalendarSync getCalendarUtil() {
        return calendarUtil;
    }

    public final BookingBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and before any use of the injected fields:
        // onCreateView reads formatUtil and getViewModel reads viewModelFactory.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking, container, false);
        layoutManager = new LinearLayoutManager(requireContext());
        scroller = new LinearSmoothScroller(requireContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        binding.bookingRecycler.setLayoutManager(layoutManager);
        // A pull forces a reload, unlike onResume, which passes false.
        binding.swipeRefresh.setOnRefreshListener(() -> loadBookings(true));
        binding.shareScheduleButton.setOnClickListener(new ShareClickListener(this, 0));
        binding.pickDateContainer.setOnClickListener(new ShareClickListener(this, 1));
        binding.clearDateLayout.setOnClickListener(new SwitchClickListener(this, 2));
        binding.chatsContainer.setOnClickListener(new ClickHandler(this, 2));
        // initDateRange must run first, because updateDateLabel reads startDate and endDate in
        // range mode.
        initDateRange();
        updateDateLabel();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again for the next view.
        getViewModel().bookings.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 5));
        getViewModel().unreadMessages.observe(getViewLifecycleOwner(), data -> updateChatBadge(data));
        getViewModel().createBookingResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes force=false and leaves the decision to refetch to the repositories.
        loadBookings(false);
        // The push row follows the system setting, which may have changed meanwhile.
        showBookings();
    }

    /** The range shown: the picked day, or from a week back to two weeks ahead. */
    public final void initDateRange() {
        if (useCustomDate) {
            // A picked day is both start and end, which gives a one-day range.
            startDate = formatUtil.formatCalendar(customDateCalendar);
            endDate = startDate;
        } else {
            // Seven days back and fourteen ahead span 22 days counting today. Calendar.add rolls
            // over month and year ends, so on the 3rd of a month the start falls in the previous
            // month.
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DAY_OF_MONTH, -7);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, 14);
            startDate = formatUtil.formatCalendar(start);
            endDate = formatUtil.formatCalendar(end);
        }
    }

    public final void updateDateLabel() {
        if (useCustomDate) {
            binding.selectedDateText.setText(formatUtil.formatWeekdayMonthDay(customDateCalendar));
            binding.clearDateLayout.setVisibility(View.VISIBLE);
        } else {
            binding.selectedDateText.setText(formatUtil.formatDateRangeStrings(startDate, endDate));
            binding.clearDateLayout.setVisibility(View.GONE);
        }
    }

    public final void loadBookings(boolean force) {
        BookingViewModel model = getViewModel();
        // The view model's repositories fill its LiveData, whose observers then update the list
        // and the badge; force is passed on unchanged.
        model.bookingRepo.loadBookings(model.bookings, startDate, endDate, force);
        model.clientRepo.syncUnreadMessages(model.unreadMessages, force);
    }

    /**
     * Rows: the push row (an Integer) when notifications are off; then each date (a String)
     * followed by its bookings; with none, the empty-day row (TRUE) for a picked day or the
     * welcome cards (FALSE). The list then scrolls to today.
     */
    public final void showBookings() {
        // Returns without doing anything when no view binding exists.
        if (binding == null) {
            return;
        }
        List<Object> items = new ArrayList<>();
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            // The push row is the Integer 0 and, when present, it is always at position 0.
            items.add(0);
        }
        String today = formatUtil.formatCalendar(Calendar.getInstance());
        int todayPosition = NO_SELECTION;
        String lastDate = null;
        for (Booking booking : bookings) {
            // Compares only with the previous booking's date, so a header is added at each change;
            // lastDate starts as null, so the first booking always opens a header.
            if (!booking.getDate().equals(lastDate)) {
                lastDate = booking.getDate();
                // The first date header at or after today becomes the scroll target, and string
                // order matches date order only for a zero-padded, year-first format. Example:
                // push row shown, booking A yesterday, B and C today gives rows 0, yesterday, A,
                // today, B, C, and todayPosition is 3.
                if (todayPosition == NO_SELECTION && lastDate.compareTo(today) >= 0) {
                    todayPosition = items.size();
                }
                items.add(lastDate);
            }
            items.add(booking);
        }
        if (bookings.isEmpty()) {
            items.add(useCustomDate ? Boolean.TRUE : Boolean.FALSE);
        }
        // A new adapter is swapped in each time; passing false means the current views are not
        // removed and recycled first.
        binding.bookingRecycler.swapAdapter(new ScheduleAdapter(requireContext(), items, formatUtil, this), false);
        // Position 0 needs no scroll, NO_SELECTION (-1) means no target was found, and a picked
        // day never scrolls. post runs the scroll after the new adapter has been laid out.
        if (todayPosition > 0 && !useCustomDate) {
            binding.bookingRecycler.post(new SmoothScrollRunnable(this, todayPosition));
        }
    }

    /** Shows the refresh spinner. */
    public final void refreshList() {
        binding.swipeRefresh.setRefreshing(true);
    }

    /** Hides the refresh spinner shortly after a load ends. */
    public final void scheduleRefresh() {
        // The spinner is cleared 200 ms after this call.
        binding.swipeRefresh.postDelayed(() -> binding.swipeRefresh.setRefreshing(false), 200L);
    }

    public final void updateChatBadge(StatefulData<List<UnreadMessage>> data) {
        int count = 0;
        if (data != null && data.data != null) {
            for (UnreadMessage message : data.data) {
                // Adds up the counts across chats, so two chats with 2 and 3 unread show 5; null
                // data or a null list counts as 0 and hides the badge.
                count += message.getCnt();
            }
        }
        binding.chatBadgeContainer.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.chatBadgeLabel.setText(String.valueOf(count));
    }

    @Override
    public void onDateChosen(Calendar calendar) {
        // Custom mode is set before initDateRange so that both dates become the picked day, and
        // the reload is forced.
        useCustomDate = true;
        customDateCalendar = calendar;
        initDateRange();
        updateDateLabel();
        loadBookings(true);
    }

    public final void openBooking(Booking booking) {
        Intent intent = new Intent(requireContext(), BookingDetailActivity.class);
        // The Booking travels in the Intent extras under the key "booking".
        intent.putExtra("booking", booking);
        startActivity(intent);
    }

    /**
     * Requires MainActivity as the host; under any other activity the cast throws
     * ClassCastException.
     */
    public final void selectTab(int tabId) {
        ((MainActivity) requireActivity()).binding.bottomNavigation.setSelectedItemId(tabId);
    }

    @Override
    public void onBookingClick(Booking booking) {
        // Tapping a booking and editing it both open the same detail screen.
        openBooking(booking);
    }

    @Override
    public void onBookingEdit(Booking booking) {
        openBooking(booking);
    }

    /** Welcome card 1: set up the schedule. */
    @Override
    public void onAddClick() {
        selectTab(R.id.navigation_schedule);
    }

    /** Welcome card 2: add clients. */
    @Override
    public void onSettingsClick() {
        selectTab(R.id.navigation_clients);
    }

    /** Welcome card 3: fill in the profile. */
    @Override
    public void onEnableClick() {
        selectTab(R.id.navigation_profile);
    }

    /** Welcome card 4: share the schedule. */
    @Override
    public void onShareClick() {
        startActivity(new Intent(requireContext(), ShareScheduleActivity.class));
    }

    /** Push row, "configure": the app's notification settings. */
    @Override
    public void onTodayClick() {
        startActivity(new Intent(requireContext(), NotificationSettingsActivity.class));
    }

    /** Push row, "enable": the system's notification settings for this app. */
    @Override
    public void onCancelClick() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE names this app, so Settings opens this app's own notification page.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        startActivity(intent);
    }
}
