/*
 * Dispatches callbacks from several sources to a single target object chosen at construction. A
 * cursor reader groups rows into a map of sets, and a LiveData observer uses its integer tag to
 * pick which screen to update. A task handler chains a messaging token lookup onto a finished
 * task, and an event logger forwards to an analytics connector. Each method casts the shared
 * target field to the type it needs, so one instance serves only the callbacks that match its
 * target. In onChanged, each tag reads the state and data of one emission, then toggles progress
 * views, shows errors, reloads data or closes the screen.
 */
package app.callbacks;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analytics.AnalyticsConnectorHolder;
import app.booking2.BookingFragment;
import app.chat.ChatViewModel;
import app.clients.ClientsFragment;
import collections.ListUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessaging;
import common.UnitValue;
import app.databinding.SubscriptionsHistoryBinding;
import app.dispatch.PostTask;
import app.dispatch.RefreshTask;
import events.EventLogger;
import listeners.TokenListener;
import app.login.LoginViewModel;
import pass.ClientPassAdapter;
import pass.PassEndDateComparator;
import app.places.PlacesAdapter;
import app.places.TrainLocationActivity;
import n6.ComponentRegistry;
import app.data.DataRepositories;
import app.data.InfoRepository;
import app.data.InfoSyncTask;
import app.data.NotificationSettingsResource;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.booking.EditLanguagesActivity;
import app.booking.NotificationSettingsViewModel;
import sync.ClientRef;
import sync.MessageSyncListener;
import tasks.ResultTask;
import tasks.TaskCompletionHandler;
import tasks.TaskListener;
import text.StringTrimKt;
import token.TokenSource;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;
import workers.BackgroundTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.data.ErrorResponse;
import net.jalvovel.pt.data.NetworkErrorResponse;
import net.jalvovel.pt.data.PlacesPrediction;
import net.jalvovel.pt.data.PlacesResult;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.Vacation;
import net.jalvovel.pt.ui.chat.ChatActivity;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;
import net.jalvovel.pt.ui.client_info.pass_history.SubscriptionHistoryActivity;
import net.jalvovel.pt.ui.edit_client.EditClientActivity;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateOnetimeScheduleActivity;
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;
import net.jalvovel.pt.ui.edit_schedule.EditVacationActivity;
import net.jalvovel.pt.ui.edit_visit.EditVisitActivity;
import net.jalvovel.pt.ui.login.LoginActivity;
import net.jalvovel.pt.ui.pick_address.EditTrainLocationActivity;
import net.jalvovel.pt.ui.profile.EditExperienceActivity;
import net.jalvovel.pt.ui.profile.EditProfileActivity;
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;
import net.jalvovel.pt.ui.profile.categs.EditCategoriesActivity;
import net.jalvovel.pt.ui.profile.photos.EditPhotosActivity;
import net.jalvovel.pt.ui.profile.price.EditPriceActivity;
import net.jalvovel.pt.ui.pt_updates.SendPtUpdateActivity;
import net.jalvovel.pt.ui.register.RegisterActivity;
import net.jalvovel.pt.ui.tutorial.TutorialSingleActivity;
import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity;
import kotlin.Pair;
import android.view.View;

/**
 * One class implements four callback interfaces so that one small object can be handed to any of
 * them. Which interface actually works depends on the runtime type of target.
 */
public final class ResultObserver implements MessageSyncListener, EventLogger, TaskListener, Observer {
    /**
     * Selects the branch in onChanged. readRows, onTaskComplete and logEvent never read it.
     */
    public final int tag;
    /**
     * The object every callback acts on, cast on each use: a Map in readRows, a DataRepositories
     * in onTaskComplete, an AnalyticsConnectorHolder in logEvent, and a screen or fragment in
     * onChanged.
     */
    public final Object target;

    /**
     * The tag and the target type must match. Every case in onChanged casts target without checking, so a
     * mismatched pair fails with ClassCastException on the first callback. A tag that is not
     * listed there falls to the default branch, which expects an UpgradeActivity.
     */
    public ResultObserver(Object obj, int type) {
        // The parameters come in the reverse order of the fields: target first, tag second.
        this.tag = type;
        this.target = obj;
    }

    /**
     * Reads each row as column 0 a long key, with columns 1 and 2 as strings, and adds one
     * ClientRef per row to the set stored under that key in the target map. Example: rows (7,a,b),
     * (7,c,d), (9,e,f) leave the map as {7: {ref(a,b), ref(c,d)}, 9: {ref(e,f)}}. It always
     * returns null; the result lives only in the map.
     */
    @Override
    public final Object readRows(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // moveToNext advances from the cursor's current position, so the loop visits every
        // remaining row. An empty cursor leaves the map unchanged. The cursor is not closed here,
        // so the caller must close it.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The long id is boxed to a Long for both get and put, so keys must be Long values.
            // The first row for an id creates its set, and later rows add to it. Equal ClientRef
            // values collapse into one only if ClientRef defines equals and hashCode.
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new ClientRef(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    /**
     * LiveData calls this with each new value. obj is cast to StatefulErrorData for tags 3, 4, 9,
     * 10, 20, 24 and the default branch, and to StatefulData for every other tag. Each branch
     * reads only the state and data fields it needs, so branches must receive the emission type
     * they cast to.
     */
    @Override
    public final void onChanged(Object obj) {
        int type = this.tag;
        // result states: 2 = load failed, 3 = in progress, 4 = request failed
        Integer loadFailedState = 2;
        // Testing through equals(state) turns a null state into a plain false instead of a crash.
        // Some branches below compare state to an int literal instead.
        Integer loadingState = 3;
        Integer failedState = 4;
        // Used only by tag 24, which counts non-private clients.
        int count = 0;
        switch (type) {
            case 3:
                BookingFragment bookingFragment = (BookingFragment) this.target;
                StatefulErrorData statefulErrorData = (StatefulErrorData) obj;
                int noSelection = BookingFragment.NO_SELECTION;
                // Only the in-progress state refreshes the list. Every other state, success and
                // failure included, schedules a refresh instead.
                if (loadingState.equals(statefulErrorData.state)) {
                    bookingFragment.refreshList();
                } else {
                    bookingFragment.scheduleRefresh();
                }
                // Non-null data means the booking request returned a created item. The
                // repository's fetch times are cleared, then bookings are reloaded with true. The
                // item's getId() is then read as a number and compared with the expected client
                // count.
                if (((CreatedItemResponse) statefulErrorData.data) != null) {
                    bookingFragment.getViewModel().bookingRepo.clearFetchTimes();
                    bookingFragment.loadBookings(true);
                    // Worked cases: id 0 shows the none-booked dialog. Id 3 with clientCount 3
                    // shows the saved toast. Id 2 with clientCount 3 shows the mismatch dialog
                    // with 2 and 3 filled in. Any non-zero id with clientCount null shows the
                    // saved toast through the unitValue check below.
                    if (((Number) ((CreatedItemResponse) statefulErrorData.data).getId()).longValue() == 0) {
                        bookingFragment.getDialogUtil().showDialog(bookingFragment.requireContext(), R.string.multi_enrol_cnt_mismatch_title, bookingFragment.getString(R.string.multi_enrol_none_booked));
                    } else {
                        // unitValue stays null only when clientCount is null, which sends that
                        // case to the plain saved toast.
                        UnitValue unitValue = null;
                        Number number = bookingFragment.clientCount;
                        if (number != null) {
                            long longValue = number.longValue();
                            if (((Number) ((CreatedItemResponse) statefulErrorData.data).getId()).longValue() != longValue) {
                                bookingFragment.getDialogUtil().showDialog(bookingFragment.requireContext(), R.string.multi_enrol_cnt_mismatch_title, bookingFragment.getResources().getString(R.string.multi_enrol_cnt_mismatch_msg, new Object[]{((CreatedItemResponse) statefulErrorData.data).getId(), Long.valueOf(longValue)}));
                            } else {
                                Toast.makeText(bookingFragment.requireContext(), R.string.booking_saved, Toast.LENGTH_LONG).show();
                            }
                            unitValue = UnitValue.INSTANCE;
                        }
                        if (unitValue == null) {
                            Toast.makeText(bookingFragment.requireContext(), R.string.booking_saved, Toast.LENGTH_LONG).show();
                        }
                    }
                    // clientCount, courseTrainingId and pendingBookingClient are each cleared once
                    // they have been used. A later emission that carries data therefore cannot act
                    // on them a second time.
                    bookingFragment.clientCount = null;
                    Number number2 = bookingFragment.courseTrainingId;
                    if (number2 != null) {
                        long longValue2 = number2.longValue();
                        // Only runs when a course training id was stored. The course is synced by
                        // that id before the id is cleared.
                        bookingFragment.getCalendarUtil().syncCourse(longValue2);
                    }
                    bookingFragment.courseTrainingId = null;
                    // The booked client goes to the calendar under the new id, once.
                    Pair pendingBooking = bookingFragment.pendingBookingClient;
                    if (pendingBooking != null) {
                        bookingFragment.getCalendarUtil().scheduleBooking((Booking) pendingBooking.getFirst(), (String) pendingBooking.getSecond(), ((Number) ((CreatedItemResponse) statefulErrorData.data).getId()).longValue());
                    }
                    bookingFragment.pendingBookingClient = null;
                }
                // This check runs after the data block, so a single emission carrying both data
                // and the failed state would do both. The dialog text is chosen this way: code 409
                // whose message contains "capacity limit" gives the capacity message; a
                // NetworkErrorResponse gives the network message; any other error, or no error
                // object, gives the generic send error.
                if (failedState.equals(statefulErrorData.state)) {
                    ErrorResponse errorResponse = statefulErrorData.error;
                    int messageRes;
                    if (errorResponse != null) {
                        if (errorResponse.getCode() == 409 && StringTrimKt.contains(errorResponse.getMsg(), "capacity limit", true)) {
                            messageRes = R.string.capacity_limit_reached;
                        } else {
                            messageRes = errorResponse instanceof NetworkErrorResponse ? R.string.error_send_network : R.string.error_send;
                        }
                    } else {
                        messageRes = R.string.error_send;
                    }
                    bookingFragment.getDialogUtil().showMessageWithTitle(bookingFragment.requireContext(), R.string.error, messageRes);
                    return;
                }
                return;
            case 4:
                ChatActivity chatActivity = (ChatActivity) this.target;
                StatefulErrorData sendResult = (StatefulErrorData) obj;
                int initialPage = ChatActivity.INITIAL_PAGE;
                // A result means a message was sent. The load call with true reloads the message
                // list from its start.
                if (sendResult.data != null) {
                    // The reload writes into the view model's messages LiveData, so observers of
                    // that LiveData receive the refreshed list.
                    ChatViewModel chatViewModel = chatActivity.getViewModel();
                    chatViewModel.messageRepo.load(chatViewModel.messages, true);
                    return;
                }
                return;
            case 5:
                ClientInfoActivity clientInfoActivity = (ClientInfoActivity) this.target;
                StatefulData statefulData2 = (StatefulData) obj;
                int noResult = ClientInfoActivity.NO_RESULT;
                // A null list leaves the current passes untouched. Otherwise only passes still
                // usable today are kept, then sorted and stored, and the list is rebuilt.
                if (statefulData2.data != null) {
                    clientInfoActivity.scheduleRefresh();
                    clientInfoActivity.getAppUtil();
                    List list = (List) statefulData2.data;
                    Date date = new Date();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = ((Iterable) list).iterator();
                    while (it.hasNext()) {
                        ClientPass clientPass = (ClientPass) it.next();
                        ScheduleFormatter.Companion companion = ScheduleFormatter.Companion;
                        // Today's date is formatted as a server date string and compared with the
                        // end date by String.compareTo. That order matches date order only if the
                        // format puts year, then month, then day, with fixed widths.
                        String format = ScheduleFormatter.serverDateFormat.format(date);
                        String endDate = clientPass.getEndDate();
                        // The end date must be today or later. Among those, a pass is kept if its
                        // capacity is 0, if used is still below capacity, or if its last recorded
                        // use is today or later. Example: capacity 10, used 10, last use
                        // yesterday, so the pass is dropped.
                        if (endDate.compareTo(format) >= 0) {
                            // A capacity of 0 keeps the pass whatever its used count is.
                            if (clientPass.getCapacity() == 0) {
                                arrayList.add(clientPass);
                            } else if (clientPass.getCapacity() > clientPass.getUsed()) {
                                arrayList.add(clientPass);
                            } else if (!clientPass.getUses().isEmpty() && ListUtils.last(clientPass.getUses()).compareTo(format) >= 0) {
                                arrayList.add(clientPass);
                            }
                        }
                    }
                    // The sorted list replaces passes before rebuildList runs, so the rebuild
                    // reads the new list.
                    Collections.sort(arrayList, new ClientInfoActivity.PassDateComparator());
                    clientInfoActivity.passes = arrayList;
                    clientInfoActivity.rebuildList();
                    return;
                }
                return;
            case 6:
                EditClientPassActivity editClientPassActivity = (EditClientPassActivity) this.target;
                StatefulData statefulData3 = (StatefulData) obj;
                int defaultValue = EditClientPassActivity.DEFAULT_VALUE;
                // data is unboxed with no null check, so every emission for this tag must carry a
                // Boolean. False in state 4 refreshes the menu and shows the send error. False in
                // any other state does nothing.
                if (!((Boolean) statefulData3.data).booleanValue()) {
                    if (statefulData3.state == 4) {
                        editClientPassActivity.invalidateOptionsMenu();
                        editClientPassActivity.getDialogUtil().showMessageWithTitle(editClientPassActivity, R.string.error, R.string.error_send);
                        return;
                    }
                    return;
                }
                editClientPassActivity.invalidateOptionsMenu();
                Toast.makeText(editClientPassActivity, R.string.package_deleted, Toast.LENGTH_LONG).show();
                // The result is set before finish() so that the calling activity receives it. The
                // keyboard is hidden from the capacity field before the screen closes.
                editClientPassActivity.setResult(-1);
                AppHelper appHelper = editClientPassActivity.getAppUtil();
                EditText[] editTextArr = new EditText[1];
                EditText editText = editClientPassActivity.getBinding().editPassCapacity;
                editTextArr[0] = editText;
                appHelper.hideKeyboard(editTextArr);
                editClientPassActivity.finish();
                return;
            case 7:
                SubscriptionHistoryActivity subscriptionHistoryActivity = (SubscriptionHistoryActivity) this.target;
                StatefulData statefulData4 = (StatefulData) obj;
                int defaultIndex = SubscriptionHistoryActivity.DEFAULT_INDEX;
                // A null list keeps the current adapter. A non-null list is sorted with
                // PassEndDateComparator and copied into a new ArrayList. An empty list gets one
                // null element, so the adapter sees a single row it must handle as null.
                List list2 = (List) statefulData4.data;
                if (list2 != null) {
                    List sortedPasses = ListUtils.sortedWith(list2, new PassEndDateComparator());
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(sortedPasses);
                    if (arrayList2.isEmpty()) {
                        arrayList2.add(null);
                    }
                    ScheduleFormatter scheduleFormatter = subscriptionHistoryActivity.formatUtil;
                    ClientPassAdapter clientPassAdapter = new ClientPassAdapter(subscriptionHistoryActivity, arrayList2, subscriptionHistoryActivity, scheduleFormatter);
                    SubscriptionsHistoryBinding subscriptionsHistoryBinding = subscriptionHistoryActivity.binding;
                    // Layout is unfrozen before the swap. swapAdapter with false keeps the
                    // existing views instead of removing and recycling them.
                    subscriptionsHistoryBinding.recyclerView.setLayoutFrozen(false);
                    subscriptionsHistoryBinding.recyclerView.swapAdapter(clientPassAdapter, false);
                    subscriptionsHistoryBinding.recyclerView.setHasFixedSize(true);
                    subscriptionsHistoryBinding.recyclerView.requestLayout();
                }
                // State 1 posts RefreshTask straight away. Every other state posts PostTask 200 ms
                // later. Both run on the refresh layout's message queue.
                if (Integer.valueOf(1).equals(statefulData4.state)) {
                    SubscriptionsHistoryBinding subscriptionsHistoryBinding2 = subscriptionHistoryActivity.binding;
                    subscriptionsHistoryBinding2.refreshLayout.post(new RefreshTask(subscriptionHistoryActivity, 2));
                } else {
                    SubscriptionsHistoryBinding subscriptionsHistoryBinding3 = subscriptionHistoryActivity.binding;
                    subscriptionsHistoryBinding3.refreshLayout.postDelayed(new PostTask(subscriptionHistoryActivity, 4), 200L);
                }
                // The load-failed toast is independent of the data block, so a failed emission
                // that still carries cached data shows both the list and the toast.
                if (loadFailedState.equals(statefulData4.state)) {
                    Toast.makeText(subscriptionHistoryActivity, R.string.error_load, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 8:
                ClientsFragment clientsFragment = (ClientsFragment) this.target;
                StatefulData statefulData5 = (StatefulData) obj;
                int initialFlag = ClientsFragment.INITIAL_FLAG;
                List list3 = (List) statefulData5.data;
                // A null list keeps the previous unread messages. Otherwise the list is replaced
                // before the badge is recomputed from it.
                if (list3 != null) {
                    clientsFragment.unreadMessages = list3;
                    clientsFragment.updateUnreadBadge();
                    return;
                }
                return;
            case 9:
                EditClientActivity editClientActivity = (EditClientActivity) this.target;
                StatefulErrorData statefulErrorData2 = (StatefulErrorData) obj;
                int clientDefault = EditClientActivity.DEFAULT_INT;
                // The save button and the progress view swap visibility, so only one of them shows at a time.
                if (statefulErrorData2.state == 3) {
                    editClientActivity.getBinding().saveButton.setVisibility(View.GONE);
                    editClientActivity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    editClientActivity.getBinding().saveProgress.setVisibility(View.GONE);
                    editClientActivity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // The error dialog and the success path are checked separately. Only non-null data
                // closes the screen.
                if (statefulErrorData2.state == 4) {
                    editClientActivity.getDialogUtil().showMessageWithTitle(editClientActivity, R.string.error, R.string.error_send);
                }
                // On success a Client is built from the created id and the current text of the
                // name and phone fields. It is returned to the caller in the "client" extra. The
                // remaining constructor arguments are fixed values.
                CreatedItemResponse createdItemResponse = (CreatedItemResponse) statefulErrorData2.data;
                if (createdItemResponse != null) {
                    Toast.makeText(editClientActivity, R.string.client_saved, Toast.LENGTH_LONG).show();
                    Client client = new Client((String) createdItemResponse.getId(), editClientActivity.getBinding().editClientName.getText().toString(), editClientActivity.getBinding().editClientPhone.getText().toString(), null, null, null, true, 0L, Boolean.FALSE);
                    Intent intent = new Intent();
                    intent.putExtra("client", client);
                    editClientActivity.setResult(-1, intent);
                    AppHelper appHelper2 = editClientActivity.getAppUtil();
                    // Both input fields are passed so the keyboard is hidden whichever of them has
                    // focus.
                    EditText[] editTextArr2 = new EditText[2];
                    EditText editText2 = editClientActivity.getBinding().editClientName;
                    editTextArr2[0] = editText2;
                    EditText editText3 = editClientActivity.getBinding().editClientPhone;
                    editTextArr2[1] = editText3;
                    appHelper2.hideKeyboard(editTextArr2);
                    editClientActivity.finish();
                    return;
                }
                return;
            case 10:
                BatchCreateOnetimeScheduleActivity batchCreateOnetimeScheduleActivity = (BatchCreateOnetimeScheduleActivity) this.target;
                StatefulErrorData statefulErrorData3 = (StatefulErrorData) obj;
                int batchDefault = BatchCreateOnetimeScheduleActivity.DEFAULT_INDEX;
                if (loadingState.equals(statefulErrorData3.state)) {
                    batchCreateOnetimeScheduleActivity.getBinding().saveButton.setVisibility(View.GONE);
                    batchCreateOnetimeScheduleActivity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    batchCreateOnetimeScheduleActivity.getBinding().saveProgress.setVisibility(View.GONE);
                    batchCreateOnetimeScheduleActivity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                if (failedState.equals(statefulErrorData3.state)) {
                    batchCreateOnetimeScheduleActivity.getDialogUtil().showMessageWithTitle(batchCreateOnetimeScheduleActivity, R.string.error, R.string.error_send);
                }
                // Any non-null StatusResponse counts as success, whatever it holds. The view
                // model's cache is cleared and the keyboard hidden before the screen finishes and
                // the toast is shown.
                StatusResponse statusResponse = (StatusResponse) statefulErrorData3.data;
                if (statusResponse != null) {
                    batchCreateOnetimeScheduleActivity.getViewModel().clearCache();
                    AppHelper appHelper3 = batchCreateOnetimeScheduleActivity.getAppUtil();
                    EditText[] editTextArr3 = new EditText[1];
                    EditText editText4 = batchCreateOnetimeScheduleActivity.getBinding().editScheduleName;
                    editTextArr3[0] = editText4;
                    appHelper3.hideKeyboard(editTextArr3);
                    batchCreateOnetimeScheduleActivity.finish();
                    Toast.makeText(batchCreateOnetimeScheduleActivity, R.string.updated, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 11:
                EditCourseActivity editCourseActivity = (EditCourseActivity) this.target;
                StatefulData statefulData6 = (StatefulData) obj;
                int requestNone = EditCourseActivity.REQUEST_NONE;
                // This failure dialog takes its text from errorResId in the emission, not from a
                // fixed string.
                if (failedState.equals(statefulData6.state)) {
                    editCourseActivity.invalidateOptionsMenu();
                    editCourseActivity.getDialogUtil().showMessageWithTitle(editCourseActivity, R.string.error, statefulData6.errorResId);
                }
                // data is unboxed with no null check, so each emission must carry a Boolean. True
                // means the schedule was deleted: the cache is cleared and the screen finishes.
                if (((Boolean) statefulData6.data).booleanValue()) {
                    editCourseActivity.invalidateOptionsMenu();
                    editCourseActivity.getViewModel().clearCache();
                    editCourseActivity.hideKeyboard();
                    editCourseActivity.finish();
                    Toast.makeText(editCourseActivity, R.string.schedule_deleted, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 12:
                EditVacationActivity editVacationActivity = (EditVacationActivity) this.target;
                StatefulData statefulData7 = (StatefulData) obj;
                int zeroValue = EditVacationActivity.ZERO_VALUE;
                Vacation vacation = (Vacation) statefulData7.data;
                // Only a non-null Vacation replaces the stored one. The field is set before
                // populateFields is called.
                if (vacation != null) {
                    editVacationActivity.vacation = vacation;
                    editVacationActivity.populateFields();
                    return;
                }
                return;
            case 13:
                EditVisitActivity editVisitActivity = (EditVisitActivity) this.target;
                StatefulData statefulData8 = (StatefulData) obj;
                int defaultZero = EditVisitActivity.DEFAULT_ZERO;
                List list4 = (List) statefulData8.data;
                // A null list makes no call, so the pass options shown earlier stay as they are.
                if (list4 != null) {
                    editVisitActivity.showPassOptions(list4);
                    return;
                }
                return;
            case 14:
                LoginActivity loginActivity = (LoginActivity) this.target;
                StatefulData statefulData9 = (StatefulData) obj;
                int loginDefault = LoginActivity.DEFAULT_INT;
                // The login button and its progress view swap visibility, so only one of them
                // shows at a time.
                if (loadingState.equals(statefulData9.state)) {
                    loginActivity.getBinding().loginButton.setVisibility(View.GONE);
                    loginActivity.getBinding().loginProgress.setVisibility(View.VISIBLE);
                } else {
                    loginActivity.getBinding().loginProgress.setVisibility(View.GONE);
                    loginActivity.getBinding().loginButton.setVisibility(View.VISIBLE);
                }
                // Failure returns before data is read, so a failed emission never starts the info
                // load. When the state is not failed, data must be a non-null Boolean. True loads
                // an InfoSyncTask through the repository's data manager into the view model's
                // infoState.
                if (failedState.equals(statefulData9.state)) {
                    AlertDialogHelper alertDialogHelper = loginActivity.helper;
                    alertDialogHelper.showMessageWithTitle(loginActivity, R.string.error, statefulData9.errorResId);
                    return;
                } else if (((Boolean) statefulData9.data).booleanValue()) {
                    LoginViewModel loginViewModel = loginActivity.getViewModel();
                    InfoRepository infoRepository = loginViewModel.infoRepo;
                    MutableLiveData infoState = loginViewModel.infoState;
                    infoRepository.dataManager.loadResource(infoState, new InfoSyncTask(infoRepository, true));
                    return;
                } else {
                    return;
                }
            case 15:
                EditTrainLocationActivity editTrainLocationActivity = (EditTrainLocationActivity) this.target;
                StatefulData statefulData10 = (StatefulData) obj;
                int locationDefault = EditTrainLocationActivity.DEFAULT_INT;
                Info info = (Info) statefulData10.data;
                // A non-null Info is stored first. Its latitude and longitude become the selected
                // location and the camera moves there. The online checkbox copies getHasOnline,
                // which defaults to unchecked if info were null.
                if (info != null) {
                    editTrainLocationActivity.info = info;
                    double lat = info.getLat();
                    Info info2 = editTrainLocationActivity.info;
                    if (info2 != null) {
                        double lon = info2.getLon();
                        editTrainLocationActivity.setSelectedLatLng(new LatLng(lat, lon));
                        editTrainLocationActivity.moveCameraToLocation();
                    }
                    CheckBox checkBox = editTrainLocationActivity.getBinding().onlineCheckBox;
                    Info info3 = editTrainLocationActivity.info;
                    boolean hasOnline = info3 != null && info3.getHasOnline();
                    checkBox.setChecked(hasOnline);
                }
                // This check runs whether or not data was present, so a failed load can show the
                // toast over fields filled earlier.
                if (loadFailedState.equals(statefulData10.state)) {
                    Toast.makeText(editTrainLocationActivity, R.string.error_load, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 16:
                TrainLocationActivity trainLocationActivity = (TrainLocationActivity) this.target;
                StatefulData statefulData11 = (StatefulData) obj;
                int initialValue = TrainLocationActivity.initialValue;
                PlacesResult placesResult = (PlacesResult) statefulData11.data;
                // A null result, null predictions or an empty list keeps the address field's
                // current adapter. Otherwise a new PlacesAdapter using view_dropdown rows replaces
                // it.
                if (placesResult != null && placesResult.getPredictions() != null) {
                    List<PlacesPrediction> predictions = placesResult.getPredictions();
                    if (predictions.size() > 0) {
                        List<PlacesPrediction> predictions2 = placesResult.getPredictions();
                        PlacesAdapter placesAdapter = new PlacesAdapter(trainLocationActivity, R.layout.view_dropdown, predictions2);
                        trainLocationActivity.getBinding().addressInput.setAdapter(placesAdapter);
                        placesAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 17:
                EditExperienceActivity editExperienceActivity = (EditExperienceActivity) this.target;
                StatefulData statefulData12 = (StatefulData) obj;
                int experienceDefault = EditExperienceActivity.DEFAULT_INT;
                // The progress toggle runs for every state. Only the in-progress state hides the
                // save button.
                if (loadingState.equals(statefulData12.state)) {
                    editExperienceActivity.getBinding().saveButton.setVisibility(View.GONE);
                    editExperienceActivity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    editExperienceActivity.getBinding().saveProgress.setVisibility(View.GONE);
                    editExperienceActivity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // The success check runs before the failure check, and both can fire on one
                // emission. data is unboxed with no null check, so each emission must carry a
                // Boolean.
                if (((Boolean) statefulData12.data).booleanValue()) {
                    Toast.makeText(editExperienceActivity, R.string.updated, Toast.LENGTH_LONG).show();
                    editExperienceActivity.finish();
                }
                if (failedState.equals(statefulData12.state)) {
                    AlertDialogHelper alertDialogHelper2 = editExperienceActivity.dialogUtil;
                    alertDialogHelper2.showMessageWithTitle(editExperienceActivity, R.string.error, statefulData12.errorResId);
                    return;
                }
                return;
            case 18:
                EditLanguagesActivity editLanguagesActivity = (EditLanguagesActivity) this.target;
                StatefulData statefulData13 = (StatefulData) obj;
                int modeNone = EditLanguagesActivity.MODE_NONE;
                if (loadingState.equals(statefulData13.state)) {
                    editLanguagesActivity.getBinding().saveButton.setVisibility(View.GONE);
                    editLanguagesActivity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    editLanguagesActivity.getBinding().saveProgress.setVisibility(View.GONE);
                    editLanguagesActivity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // On success, profile info is fetched again with true and the screen stays open.
                // Tags 17 and 21 close their screens after saving.
                if (((Boolean) statefulData13.data).booleanValue()) {
                    editLanguagesActivity.getViewModel().fetchInfo(true);
                    Toast.makeText(editLanguagesActivity, R.string.updated, Toast.LENGTH_LONG).show();
                }
                if (failedState.equals(statefulData13.state)) {
                    AlertDialogHelper alertDialogHelper3 = editLanguagesActivity.dialogUtil;
                    alertDialogHelper3.showMessageWithTitle(editLanguagesActivity, R.string.error, statefulData13.errorResId);
                    return;
                }
                return;
            case 19:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                StatefulData statefulData14 = (StatefulData) obj;
                int profileDefault = EditProfileActivity.DEFAULT_INT;
                // While in progress, both the save and delete buttons are hidden, so neither
                // action can start a second time.
                if (statefulData14.state == 3) {
                    editProfileActivity.getBinding().saveButton.setVisibility(View.GONE);
                    editProfileActivity.getBinding().deleteButton.setVisibility(View.GONE);
                    editProfileActivity.getBinding().progress.setVisibility(View.VISIBLE);
                } else {
                    editProfileActivity.getBinding().progress.setVisibility(View.GONE);
                    editProfileActivity.getBinding().deleteButton.setVisibility(View.VISIBLE);
                    editProfileActivity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // Failure returns before data is unboxed. True then opens LoginActivity with the
                // flags set on this intent. This branch does not call finish itself.
                if (4 == statefulData14.state) {
                    editProfileActivity.getDialogUtil().showMessageWithTitle(editProfileActivity, R.string.error, statefulData14.errorResId);
                    return;
                } else if (((Boolean) statefulData14.data).booleanValue()) {
                    Intent intent2 = new Intent(editProfileActivity, LoginActivity.class);
                    intent2.setFlags(268468224);
                    editProfileActivity.startActivity(intent2);
                    return;
                } else {
                    return;
                }
            case 20:
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) this.target;
                StatefulErrorData statefulErrorData4 = (StatefulErrorData) obj;
                int settingsDefault = NotificationSettingsActivity.DEFAULT_INT;
                // Any emission that is not failed and carries data sets isUpdating, then reloads
                // the settings through the data manager's loadCached into settingsLiveData. A
                // failed emission or one without data changes nothing.
                if (4 != statefulErrorData4.state && statefulErrorData4.data != null) {
                    notificationSettingsActivity.isUpdating = true;
                    NotificationSettingsViewModel settingsViewModel = notificationSettingsActivity.getViewModel();
                    DataRepositories dataRepositories = settingsViewModel.meRepo;
                    MutableLiveData settingsLiveData = settingsViewModel.settingsLiveData;
                    dataRepositories.dataManager.loadCached(settingsLiveData, new NotificationSettingsResource(dataRepositories, true));
                    return;
                }
                return;
            case 21:
                EditCategoriesActivity editCategoriesActivity = (EditCategoriesActivity) this.target;
                StatefulData statefulData15 = (StatefulData) obj;
                int categoriesDefault = EditCategoriesActivity.INITIAL_VALUE;
                if (loadingState.equals(statefulData15.state)) {
                    editCategoriesActivity.getBinding().saveButton.setVisibility(View.GONE);
                    editCategoriesActivity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    editCategoriesActivity.getBinding().saveProgress.setVisibility(View.GONE);
                    editCategoriesActivity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // Same order as tag 17: the saved toast and finish come before the failure dialog,
                // and data must be a non-null Boolean.
                if (((Boolean) statefulData15.data).booleanValue()) {
                    Toast.makeText(editCategoriesActivity, R.string.updated, Toast.LENGTH_LONG).show();
                    editCategoriesActivity.finish();
                }
                if (failedState.equals(statefulData15.state)) {
                    AlertDialogHelper alertDialogHelper4 = editCategoriesActivity.dialogUtil;
                    alertDialogHelper4.showMessageWithTitle(editCategoriesActivity, R.string.error, statefulData15.errorResId);
                    return;
                }
                return;
            case 22:
                EditPhotosActivity editPhotosActivity = (EditPhotosActivity) this.target;
                StatefulData statefulData16 = (StatefulData) obj;
                int photosDefault = EditPhotosActivity.INITIAL_VALUE;
                if (loadingState.equals(statefulData16.state)) {
                    editPhotosActivity.getBinding().saveButton.setVisibility(View.GONE);
                    editPhotosActivity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    editPhotosActivity.getBinding().saveProgress.setVisibility(View.GONE);
                    editPhotosActivity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // On success, info is fetched again and the screen stays open. A failure shows the
                // errorResId from the emission.
                if (((Boolean) statefulData16.data).booleanValue()) {
                    editPhotosActivity.getViewModel().fetchInfo(true);
                    Toast.makeText(editPhotosActivity, R.string.updated, Toast.LENGTH_LONG).show();
                }
                if (failedState.equals(statefulData16.state)) {
                    editPhotosActivity.getDialogUtil().showMessageWithTitle(editPhotosActivity, R.string.error, statefulData16.errorResId);
                    return;
                }
                return;
            case 23:
                EditPriceActivity editPriceActivity = (EditPriceActivity) this.target;
                StatefulData statefulData17 = (StatefulData) obj;
                int priceDefault = EditPriceActivity.INITIAL_VALUE;
                // This branch has no progress toggle. Success fetches info again, then closes the
                // screen.
                if (((Boolean) statefulData17.data).booleanValue()) {
                    editPriceActivity.getViewModel().fetchInfo(true);
                    editPriceActivity.finish();
                    Toast.makeText(editPriceActivity, R.string.updated, Toast.LENGTH_LONG).show();
                }
                if (failedState.equals(statefulData17.state)) {
                    editPriceActivity.getDialogUtil().showMessageWithTitle(editPriceActivity, R.string.error, statefulData17.errorResId);
                    return;
                }
                return;
            case 24:
                SendPtUpdateActivity sendPtUpdateActivity = (SendPtUpdateActivity) this.target;
                StatefulErrorData statefulErrorData5 = (StatefulErrorData) obj;
                int updateDefault = SendPtUpdateActivity.DEFAULT_INT;
                List list5 = (List) statefulErrorData5.data;
                // Counts the clients whose isPrivate returns false. Example: three clients with
                // one private gives recipientCount 2. count starts at 0 at the top of the method.
                // A null list keeps the previous recipientCount.
                if (list5 != null) {
                    Iterator clientIterator = list5.iterator();
                    while (clientIterator.hasNext()) {
                        if (!((Client) clientIterator.next()).isPrivate()) {
                            count++;
                        }
                    }
                    sendPtUpdateActivity.recipientCount = count;
                    return;
                }
                return;
            case 25:
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                StatefulData statefulData18 = (StatefulData) obj;
                int registerDefault = RegisterActivity.DEFAULT_INT;
                // On true, info is reloaded into a new MutableLiveData that nothing here keeps, so
                // that result is not observed from this screen. The tutorial then opens with
                // pendingTitle as the "name" extra.
                if (((Boolean) statefulData18.data).booleanValue()) {
                    registerActivity.getViewModel().infoRepository.loadInfo(new MutableLiveData(), true);
                    String str = registerActivity.pendingTitle;
                    Intent intent3 = new Intent(registerActivity, TutorialSingleActivity.class);
                    intent3.putExtra("name", str);
                    registerActivity.startActivity(intent3);
                    registerActivity.finish();
                    registerActivity.finish();
                    return;
                } else if (statefulData18.state == 4) {
                    registerActivity.finish();
                    return;
                } else {
                    return;
                }
            default:
                UpgradeActivity upgradeActivity = (UpgradeActivity) this.target;
                StatefulErrorData statefulErrorData6 = (StatefulErrorData) obj;
                int upgradeDefault = UpgradeActivity.DEFAULT_INT;
                // A load failure and any non-null data both open the tutorial with a null name and
                // close this screen. All other emissions are ignored.
                if (loadFailedState.equals(statefulErrorData6.state) || statefulErrorData6.data != null) {
                    Intent intent4 = new Intent(upgradeActivity, TutorialSingleActivity.class);
                    intent4.putExtra("name", (String) null);
                    upgradeActivity.startActivity(intent4);
                    upgradeActivity.finish();
                    upgradeActivity.finish();
                    return;
                }
                return;
        }
    }

    /**
     * Acts only on a successful task, whose result is read as a String. A failed task does
     * nothing. The FirebaseMessaging instance for the default component registry is fetched inside
     * a lock on the FirebaseMessaging class.
     */
    @Override
    public final void onTaskComplete(ResultTask task) {
        DataRepositories dataRepositories = (DataRepositories) this.target;
        if (task.isSuccessful()) {
            String str = (String) task.getResult();
            com.google.firebase.messaging.a_2 staticState = FirebaseMessaging.l;
            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(ComponentRegistry.getDefault());
            }
            TokenSource tokenSource = firebaseMessaging.b;
            ResultTask tokenTask;
            // When the field is set, its token task is used directly. Otherwise a BackgroundTask
            // is executed that completes a new TaskCompletionHandler, whose task is used instead.
            if (tokenSource != null) {
                tokenTask = tokenSource.getTokenTask();
            } else {
                // no token source yet: fetch the token on the messaging executor
                TaskCompletionHandler completionHandler = new TaskCompletionHandler<>();
                firebaseMessaging.h.execute(new BackgroundTask(firebaseMessaging, completionHandler, 7));
                tokenTask = completionHandler.task;
            }
            // The listener is added to a task rather than called directly, so it runs once the
            // token is available. It receives the string from the first task together with the
            // repositories.
            tokenTask.addListener(new TokenListener(str, dataRepositories, 4));
        }
    }

    /**
     * Passes the event name and bundle unchanged to the holder's connector, with no filtering
     * here.
     */
    @Override
    public final void logEvent(String str, Bundle bundle) {
        ((AnalyticsConnectorHolder) this.target).connector.logEvent(str, bundle);
    }
}
