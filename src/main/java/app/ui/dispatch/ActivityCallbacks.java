/*
 * Routes many unrelated callbacks through one small object. Each instance pairs a target with an
 * integer kind, and every callback casts the target to the type it expects. As a LiveData
 * observer, onChanged switches on kind and updates one screen from a state update that carries a
 * state code, optional data and, in the error-bearing variant, an ErrorResponse. Across the save
 * screens, state 3 swaps the button for a progress view and state 4 opens an error dialog.
 * onActivityResult writes a picked description back into a schedule screen, while e, h, g and i
 * forward to their targets. No state lives here beyond the two final fields, so every change lands
 * on the target.
 */
package app.ui.dispatch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.EditLanguagesActivity;
import app.booking2.BookingFragment;
import app.chat.ChatMessageAdapter;
import app.chat.ChatViewModel;
import app.clients.ClientsFragment;
import app.common.EditScheduleViewModel;
import app.data.DataRepositories;
import app.data.MeResource;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.databinding.ListBindingBase;
import app.dispatch.PostTask;
import app.dispatch.RefreshTask;
import app.photos.PhotosAdapter;
import app.places.TrainLocationActivity;
import app.ui.dialogs.ConfirmDialogListener;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.Categories;
import net.jalvovel.pt.data.ClientInfoResponse;
import net.jalvovel.pt.data.CreatedItemResponse;
import net.jalvovel.pt.data.ErrorResponse;
import net.jalvovel.pt.data.GeocoderResult;
import net.jalvovel.pt.data.GeocoderResultAddressComponent;
import net.jalvovel.pt.data.GeocoderResultItem;
import net.jalvovel.pt.data.Langs;
import net.jalvovel.pt.data.NetworkErrorResponse;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.ChatMessage;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.NotificationSettings;
import net.jalvovel.pt.entity.OnetimeTraining;
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;
import net.jalvovel.pt.ui.chat.ChatActivity;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;
import net.jalvovel.pt.ui.edit_client.EditClientActivity;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateOnetimeScheduleActivity;
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity;
import net.jalvovel.pt.ui.edit_visit.EditVisitActivity;
import net.jalvovel.pt.ui.profile.EditExperienceActivity;
import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity;
import net.jalvovel.pt.ui.profile.EditProfileActivity;
import net.jalvovel.pt.ui.profile.EditProgramActivity;
import net.jalvovel.pt.ui.profile.EditSocialActivity;
import net.jalvovel.pt.ui.profile.NotificationSettingsActivity;
import net.jalvovel.pt.ui.profile.categs.EditCategoriesActivity;
import net.jalvovel.pt.ui.profile.photos.EditPhotosActivity;
import net.jalvovel.pt.ui.profile.price.EditPriceActivity;
import net.jalvovel.pt.ui.pt_updates.SendPtUpdateActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import z4.j_2;

import z6.j0_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import android.content.Context;

/**
 * Shared callback implementation; {@code kind} selects the target type and the behaviour.
 */
public final class ActivityCallbacks
        implements e3.b_2.a_2, y6.b_2, v7.a_2.a_3,
        z4.a_2,
        Observer,
        ActivityResultCallback {

    /**
     * Picks the branch in onChanged and g; onActivityResult, e, h and i ignore it. The target must have the type that the
     * chosen branch casts to, or a ClassCastException is thrown when the callback fires.
     */
    public final int kind;
    /**
     * The object every callback acts on, stored as Object and cast anew at each call. Because kind
     * is final as well, an instance stays tied to one onChanged branch and one g branch for its
     * whole life.
     */
    public final Object target;

    /**
     * Nothing is checked here. A null target is stored as is and fails only when a callback first
     * uses it.
     */
    public ActivityCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts target to BatchCreateOnetimeScheduleActivity whatever kind is. Only when the result code is -1
     * is the description replaced, and a missing Intent sets it to null rather than keeping the
     * old text. Focus then leaves editDescr.
     */
    @Override
    public final void onActivityResult(Object response) {
        BatchCreateOnetimeScheduleActivity activity = (BatchCreateOnetimeScheduleActivity) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) response;
        int flag = BatchCreateOnetimeScheduleActivity.DEFAULT_INDEX;
        // Throws when the target is null, before the result is even inspected.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 equals Activity.RESULT_OK. A cancelled result (0) or any other code skips both the
        // title update and the focus change.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            // The text comes from the "descr" extra of the returned Intent. If that extra is
            // absent, getStringExtra yields null as well, so updateTitle receives null in both
            // missing cases.
            activity.updateTitle(data == null ? null : data.getStringExtra("descr"));
            activity.getBinding().descrView.clearFocus();
        }
    }

    /**
     * Handles one state update for the screen chosen by kind. The update is cast to StatefulData,
     * or to StatefulErrorData for kinds 6, 7, 12, 21 and the default, whose error field holds the
     * server's ErrorResponse. In most branches data and state are inspected independently, so one
     * update can both show new data and raise an error message.
     */
    @Override
    public final void onChanged(Object obj) {
        // Any kind without its own case, such as 0 to 5, 13 or a value above 28, reaches the
        // default branch and is treated as a SendPtUpdateActivity update.
        switch (this.kind) {
            case 6: {
                BookingFragment fragment = (BookingFragment) this.target;
                StatefulErrorData update = (StatefulErrorData) obj;
                int flag = BookingFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // State 3 calls refreshList and every other state calls scheduleRefresh. Exactly
                // one of the two runs for each update, before the data is looked at.
                if (((Integer) 3).equals(update.state)) {
                    fragment.refreshList();
                } else {
                    fragment.scheduleRefresh();
                }
                // The follow-up runs only when both the response and its id are non-null. A null
                // id skips all of it, so pendingBookingClient is then kept for a later update
                // rather than cleared.
                CreatedItemResponse data = (CreatedItemResponse) update.data;
                if (data != null) {
                    Number id = (Long) data.getId();
                    if (id != null) {
                        long longValue = id.longValue();
                        // Each time a booking is created, the repository's fetch times are cleared
                        // before loadBookings(true), and clientCount is reset afterwards.
                        fragment.getViewModel().bookingRepo.clearFetchTimes();
                        fragment.loadBookings(true);
                        Toast.makeText(fragment.requireContext(), R.string.booking_saved, Toast.LENGTH_LONG).show();
                        fragment.clientCount = null;
                        // The stored pair holds a Booking and a String, and both are passed to
                        // scheduleBooking together with the new id. The pair is cleared afterwards
                        // whether or not it was set, so one pending pair is scheduled at most
                        // once.
                        Pair pendingBooking = fragment.pendingBookingClient;
                        if (pendingBooking != null) {
                            fragment.getCalendarUtil().scheduleBooking(
                                    (Booking) pendingBooking.getFirst(), (String) pendingBooking.getSecond(), longValue);
                        }
                        fragment.pendingBookingClient = null;
                    }
                }
                // error_send is the fallback, and a message is shown only for state 4. A 409 whose
                // text is "Capacity limit exceeded" gives capacity_limit_reached, because the
                // third argument makes contains ignore case. A 409 saying "Already Enrolled" gives
                // already_enrolled, a NetworkErrorResponse gives error_send_network, and a 500
                // keeps error_send.
                int stateErrorId = R.string.error_send;
                if (((Integer) 4).equals(update.state)) {
                    ErrorResponse errorResponse = update.error;
                    if (errorResponse != null) {
                        // The capacity check comes first, so a 409 text containing both phrases
                        // reports the capacity limit.
                        if (errorResponse.getCode() == 409
                                && StringsKt.contains(errorResponse.getMsg(), "capacity limit", true)) {
                            stateErrorId = R.string.capacity_limit_reached;
                        } else if (errorResponse.getCode() == 409
                                && StringsKt.contains(errorResponse.getMsg(), "already enrolled", true)) {
                            stateErrorId = R.string.already_enrolled;
                        } else if (errorResponse instanceof NetworkErrorResponse) {
                            stateErrorId = R.string.error_send_network;
                        }
                    }
                    // Shown for every state 4 update, including one whose error is null.
                    fragment.getDialogUtil().showMessageWithTitle(fragment.requireContext(), R.string.error, stateErrorId);
                }
                return;
            }
            case 7: {
                BookingDetailActivity activity = (BookingDetailActivity) this.target;
                StatefulErrorData update = (StatefulErrorData) obj;
                int flag = BookingDetailActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Exactly one of the two refresh calls runs per update, chosen by state before the
                // data is read.
                if (((Integer) 3).equals(update.state)) {
                    activity.postOnRefreshLayout();
                } else {
                    activity.postDelayedOnRefreshLayout();
                }
                CreatedItemResponse created = (CreatedItemResponse) update.data;
                if (created != null) {
                    // For any non-null response, the fetch times are cleared and pending is set to
                    // true before loadData(true) is called. All of this happens before the count
                    // comparison below.
                    activity.getViewModel().bookingRepository.clearFetchTimes();
                    activity.pending = true;
                    activity.loadData(true);
                    // getId() carries a count here, not an item id. Zero is checked first, so
                    // nothing booked always gets this dialog, even when enrolCount is also
                    // zero.
                    if (((Number) created.getId()).longValue() == 0L) {
                        activity.getDialogUtil().showDialog(activity,
                                R.string.multi_enrol_cnt_mismatch_title,
                                activity.getString(R.string.multi_enrol_none_booked));
                    } else {
                        // With enrolCount 5 and a returned count of 3, the mismatch text is
                        // filled with 3 and 5. With 5 and 5, only the toast appears. A null
                        // enrolCount leaves unit null, which falls through to the plain toast
                        // below.
                        Number expected = activity.enrolCount;
                        Unit unit = null;
                        if (expected != null) {
                            long expectedValue = expected.longValue();
                            if (((Number) created.getId()).longValue() != expectedValue) {
                                activity.getDialogUtil().showDialog(activity,
                                        R.string.multi_enrol_cnt_mismatch_title,
                                        activity.getString(R.string.multi_enrol_cnt_mismatch_msg,
                                                created.getId(),
                                                Long.valueOf(expectedValue)));
                            } else {
                                Toast.makeText(activity, R.string.booking_saved, Toast.LENGTH_LONG).show();
                            }
                            unit = Unit.INSTANCE;
                        }
                        if (unit == null) {
                            Toast.makeText(activity, R.string.booking_saved, Toast.LENGTH_LONG).show();
                        }
                    }
                    // Both values are cleared after any non-null result, so the next save starts
                    // without stale values. A course enrolment resyncs that course's calendar.
                    activity.enrolCount = null;
                    Number pendingCount = activity.courseTrainingId;
                    if (pendingCount != null) {
                        long pendingValue = pendingCount.longValue();
                        activity.getCalendarUtil().syncCourse(pendingValue);
                    }
                    activity.courseTrainingId = null;
                }
                // This screen has no "already enrolled" case. Such a 409 without the capacity
                // phrase keeps error_send, and a NetworkErrorResponse gives error_send_network.
                if (((Integer) 4).equals(update.state)) {
                    int stateErrorId = R.string.error_send;
                    ErrorResponse errorResponse = update.error;
                    if (errorResponse != null) {
                        if (errorResponse.getCode() == 409
                                && StringsKt.contains(errorResponse.getMsg(), "capacity limit", true)) {
                            stateErrorId = R.string.capacity_limit_reached;
                        } else if (errorResponse instanceof NetworkErrorResponse) {
                            stateErrorId = R.string.error_send_network;
                        }
                    }
                    // Shown on every state 4 update, whether or not a result was also processed
                    // above.
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, stateErrorId);
                    return;
                }
                return;
            }
            case 8: {
                ChatActivity activity = (ChatActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = ChatActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The incoming list itself becomes activity.messages and is sorted in place, so
                // the list held by the update is reordered too. A null list leaves the current
                // adapter and scroll position as they are.
                if (update.data != null) {
                    List list = (List) update.data;
                    activity.messages = list;
                    // The sort finishes before the adapter is built, so the adapter is handed the
                    // already ordered list.
                    Collections.sort(list, new ChatActivity.MessageTimeComparator());
                    List<ChatMessage> messages = activity.messages;
                    ScheduleFormatter formatUtil = activity.calendarHelper;
                    // Each lateinit check throws if the activity has not set the field before the
                    // first update arrives.
                    if (formatUtil == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
                        throw null;
                    }
                    // A new adapter is built for every delivered list, rather than the old one
                    // being updated.
                    ChatMessageAdapter chatMessageAdapter = new ChatMessageAdapter(
                            activity,
                            messages,
                            formatUtil);
                    activity.adapter = chatMessageAdapter;
                    ListBindingBase binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.listView;
                    // The layout is unfrozen before the swap. With false as the second argument,
                    // swapAdapter does not recycle the existing item views right away, and a new
                    // layout is requested afterwards.
                    recyclerView.setLayoutFrozen(false);
                    recyclerView.swapAdapter(chatMessageAdapter, false);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.requestLayout();
                    // Scrolls to the last item of the sorted list; with 40 messages that is
                    // position 39.
                    int lastPosition = activity.messages.size() - 1;
                    ListBindingBase currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.listView.scrollToPosition(lastPosition);
                    ChatViewModel viewModel = activity.getViewModel();
                    // After every delivered list, both loaders have lastLoaded reset to 0.
                    viewModel.messagesLoader.lastLoaded = 0L;
                    viewModel.newMessagesLoader.lastLoaded = 0L;
                }
                // Checked even when data arrived, so a state 2 update with data shows both the
                // list and the toast.
                if (((Integer) 2).equals(update.state)) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 9: {
                ClientInfoActivity activity = (ClientInfoActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = ClientInfoActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An update with null data does nothing here, not even scheduleRefresh.
                if (update.data != null) {
                    activity.scheduleRefresh();
                    // The raw response is kept, and a Client is rebuilt from nine of its fields in
                    // constructor order, with isDeleted passed as a nullable Boolean. rebuildList
                    // runs only after both are set.
                    activity.response = (ClientInfoResponse) update.data;
                    String id = ((ClientInfoResponse) update.data).getId();
                    String name = ((ClientInfoResponse) update.data).getName();
                    String phone = ((ClientInfoResponse) update.data).getPhone();
                    String dispName = ((ClientInfoResponse) update.data).getDispName();
                    String dispPhone = ((ClientInfoResponse) update.data).getDispPhone();
                    String descr = ((ClientInfoResponse) update.data).getDescr();
                    boolean isPrivate = ((ClientInfoResponse) update.data).isPrivate();
                    long registeredAt = ((ClientInfoResponse) update.data).getRegisteredAt();
                    Boolean isDeleted = ((ClientInfoResponse) update.data).isDeleted();
                    activity.client = new Client(id, name, phone, dispName, dispPhone, descr,
                            isPrivate, registeredAt, isDeleted);
                    activity.rebuildList();
                    return;
                }
                return;
            }
            case 10: {
                EditClientPassActivity activity = (EditClientPassActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditClientPassActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Read before anything else. A non-null pass selects the branch that finishes at
                // once on success, and a null pass selects the created-package path with its
                // optional dialog.
                boolean isAssign = activity.pass != null;
                if (update.state == 3) {
                    activity.getBinding().saveButton.setVisibility(View.GONE);
                    activity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().saveProgress.setVisibility(View.GONE);
                    activity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // Every update here must carry a non-null Boolean, since it is unboxed without a
                // check. The error dialog below appears only when that Boolean is false and the
                // state is 4.
                Boolean createdNew = (Boolean) update.data;
                if (createdNew.booleanValue()) {
                    AppHelper appUtil = activity.getAppUtil();
                    EditText[] views = new EditText[1];
                    EditText capacityText = activity.getBinding().editPassCapacity;
                    Intrinsics.checkNotNullExpressionValue(capacityText, "binding.editPassCapacity");
                    views[0] = capacityText;
                    // The keyboard is hidden for the capacity field before either success path
                    // runs.
                    appUtil.hideKeyboard(views);
                    if (isAssign) {
                        Toast.makeText(activity, R.string.visit_saved, Toast.LENGTH_LONG).show();
                        activity.setResult(-1);
                        // setResult comes before finish, so the caller receives RESULT_OK.
                        activity.finish();
                    } else {
                        activity.getDialogUtil();
                        // The flag defaults to false, so the dialog keeps
                        // appearing until true is stored under dontShowAgainPassCreated in
                        // fgptdialog.pref.
                        Boolean dontShowAgain = activity.getSharedPreferences("fgptdialog.pref", Context.MODE_PRIVATE)
                                .getBoolean("dontShowAgainPassCreated", false);
                        Intrinsics.checkNotNullExpressionValue(dontShowAgain, "dialogUtil.isDontShowAga\u2026DONT_SHOW_AGAIN_PREF_KEY)");
                        // When the flag is true, the toast-and-finish ending applies with
                        // packageCreatedTitle. Otherwise the dialog opens, and this branch neither
                        // sets a result nor finishes; the OK button's ConfirmDialogListener, given
                        // the checkbox and the activity, acts from there.
                        if (dontShowAgain.booleanValue()) {
                            Toast.makeText(activity, R.string.packageCreatedTitle, Toast.LENGTH_LONG).show();
                            activity.setResult(-1);
                            activity.finish();
                        } else {
                            View root = activity.getLayoutInflater().inflate(
                                    R.layout.dlg_package_created, null);
                            CheckBox checkBox = (CheckBox) root.findViewById(R.id.dont_show_again_checkbox);
                            AlertDialog.Builder dialogBuilder = activity
                                    .getDialogUtil().createDialogBuilder(activity);
                            dialogBuilder.setView(root);
                            dialogBuilder.setPositiveButton(android.R.string.ok, new ConfirmDialogListener(checkBox, activity, 0));
                            dialogBuilder.create().show();
                        }
                    }
                } else if (update.state == 4) {
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, R.string.error_send);
                }
                return;
            }
            case 11: {
                ClientsFragment fragment = (ClientsFragment) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = ClientsFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // State 1 posts RefreshTask(fragment, 3) to run after the current message. Any
                // other state posts PostTask(fragment, 5) to run after 200 ms.
                if (update.state == 1) {
                    fragment.getBinding().clientList.post(new RefreshTask(fragment, 3));
                } else {
                    fragment.getBinding().clientList.postDelayed(new PostTask(fragment, 5), 200L);
                }
                // When data is present, another PostTask(fragment, 5) is queued 200 ms out. A
                // non-1 state with data therefore queues two such tasks, and state 1 with data
                // queues one of each kind.
                if (update.data != null) {
                    fragment.getBinding().clientList.postDelayed(new PostTask(fragment, 5), 200L);
                    List clients = (List) update.data;
                    Intrinsics.checkNotNullParameter(clients, "<set-?>");
                    // The stored list is replaced, then updateClientList runs.
                    fragment.clients = clients;
                    fragment.updateClientList();
                    return;
                }
                return;
            }
            case 12: {
                EditClientActivity activity = (EditClientActivity) this.target;
                StatefulErrorData update = (StatefulErrorData) obj;
                int flag = EditClientActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // On state 4 the menu is rebuilt first. The "has class bookings" match is
                // case-sensitive here and returns early. Any other error shows error_send and
                // falls through to the data check.
                if (update.state == 4) {
                    activity.invalidateOptionsMenu();
                    ErrorResponse error = update.error;
                    if (error != null
                            && error.getCode() == 409
                            && StringsKt.contains(error.getMsg(), "has class bookings", false)) {
                        activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, R.string.delete_client_error_has_bookings);
                        return;
                    }
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, R.string.error_send);
                }
                // Any non-null StatusResponse counts as a successful delete. The result is
                // RESULT_OK with a "deleted" extra of true, the keyboard is hidden for both text
                // fields, and the activity finishes.
                if (((StatusResponse) update.data) != null) {
                    Toast.makeText(activity, R.string.client_deleted, Toast.LENGTH_LONG).show();
                    activity.invalidateOptionsMenu();
                    Intent intent = new Intent();
                    intent.putExtra("deleted", true);
                    activity.setResult(-1, intent);
                    AppHelper appUtil = activity.getAppUtil();
                    EditText[] views = new EditText[2];
                    EditText nameText = activity.getBinding().editClientName;
                    Intrinsics.checkNotNullExpressionValue(nameText, "binding.editClientName");
                    views[0] = nameText;
                    EditText phoneText = activity.getBinding().editClientPhone;
                    Intrinsics.checkNotNullExpressionValue(phoneText, "binding.editClientPhone");
                    views[1] = phoneText;
                    appUtil.hideKeyboard(views);
                    // finish runs after setResult, so the calling screen receives the deleted
                    // flag.
                    activity.finish();
                    return;
                }
                return;
            }
            case 14: {
                EditCourseActivity activity = (EditCourseActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditCourseActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // State 3 hides the submit button behind the progress view, and every other state
                // restores it.
                if (((Integer) 3).equals(update.state)) {
                    activity.getBinding().editScheduleSubmit.setVisibility(View.GONE);
                    activity.getBinding().editScheduleProgress.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().editScheduleProgress.setVisibility(View.GONE);
                    activity.getBinding().editScheduleSubmit.setVisibility(View.VISIBLE);
                }
                if (((Integer) 4).equals(update.state)) {
                    // The message comes from the update's errorResId rather than from a fixed
                    // string.
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, update.errorResId);
                }
                // Data must be a non-null Boolean on every update, error ones included, since it
                // is unboxed here. On true, the view model cache is cleared and loadCourse(true)
                // runs before the activity finishes, and the toast is shown last.
                if (((Boolean) update.data).booleanValue()) {
                    activity.getViewModel().clearCache();
                    activity.loadCourse(true);
                    activity.hideKeyboard();
                    activity.finish();
                    Toast.makeText(activity, R.string.updated, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            case 15: {
                EditOnetimeScheduleEventActivity activity = (EditOnetimeScheduleEventActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditOnetimeScheduleEventActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null training leaves the form untouched.
                if (update.data != null) {
                    activity.training = (OnetimeTraining) update.data;
                    activity.initForm();
                    AppHelper appUtil = activity.getAppUtil();
                    // The preference file and key come from appUtil. When the key is absent,
                    // getBoolean returns false, so the cached profile is requested on each load
                    // until true is stored there.
                    if (!appUtil.context.getSharedPreferences(appUtil.prefsFile, Context.MODE_PRIVATE).getBoolean(appUtil.keyHasAskedForAppReview, false)) {
                        EditScheduleViewModel viewModel = activity.getViewModel();
                        DataRepositories meRepository = viewModel.meRepository;
                        MutableLiveData liveData = viewModel.meState;
                        Objects.requireNonNull(meRepository);
                        Intrinsics.checkNotNullParameter(liveData, "liveData");
                        // A MeResource built with false is passed, together with the view model's
                        // meState, to the data manager's loadCached. requireNonNull and the
                        // parameter check throw if either value is missing.
                        MeResource meResource = new MeResource(meRepository, false);
                        meRepository.dataManager.loadCached(liveData, meResource);
                        return;
                    }
                    return;
                }
                return;
            }
            case 16: {
                EditRepeatableScheduleEventActivity activity = (EditRepeatableScheduleEventActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditRepeatableScheduleEventActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An error only rebuilds the menu and shows errorResId; it does not stop the data
                // check below.
                if (((Integer) 4).equals(update.state)) {
                    activity.invalidateOptionsMenu();
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, update.errorResId);
                }
                // Data is unboxed on every update, so it must be non-null. True clears the cache,
                // hides the keyboard for the name field and finishes, then shows schedule_deleted.
                if (((Boolean) update.data).booleanValue()) {
                    activity.invalidateOptionsMenu();
                    activity.getViewModel().clearCache();
                    AppHelper appUtil = activity.getAppUtil();
                    EditText[] views = new EditText[1];
                    EditText nameText = activity.getBinding().editScheduleName;
                    Intrinsics.checkNotNullExpressionValue(nameText, "binding.editScheduleName");
                    views[0] = nameText;
                    appUtil.hideKeyboard(views);
                    activity.finish();
                    Toast.makeText(activity, R.string.schedule_deleted, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            case 17: {
                EditVisitActivity activity = (EditVisitActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditVisitActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only state 3 shows the progress view; every other state restores the save
                // button.
                if (update.state == 3) {
                    activity.getBinding().saveButton.setVisibility(View.GONE);
                    activity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().saveProgress.setVisibility(View.GONE);
                    activity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // With no state 4 branch here, a failed save only restores the button. True shows
                // visit_saved, sets RESULT_OK, hides the keyboard for the comment field and
                // finishes; the Boolean must be non-null.
                if (((Boolean) update.data).booleanValue()) {
                    Toast.makeText(activity, R.string.visit_saved, Toast.LENGTH_LONG).show();
                    activity.setResult(-1);
                    AppHelper appUtil = activity.getAppUtil();
                    EditText[] views = new EditText[1];
                    EditText commentText = activity.getBinding().inputText;
                    Intrinsics.checkNotNullExpressionValue(commentText, "binding.editVisitComment");
                    views[0] = commentText;
                    appUtil.hideKeyboard(views);
                    activity.finish();
                    return;
                }
                return;
            }
            case 18: {
                TrainLocationActivity activity = (TrainLocationActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = TrainLocationActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (update.data != null) {
                    GeocoderResult geocoderResult = (GeocoderResult) update.data;
                    // Both lines are cleared first, so a result with no country component leaves
                    // them null when updateAddressView runs.
                    activity.setAddressLine1(null);
                    activity.setAddressLine2(null);
                    // Collect the address parts from the first geocoder result
                    GeocoderResultItem geocoderResultItem = (GeocoderResultItem) CollectionsKt.firstOrNull(
                            geocoderResult.getResults());
                    String locality = null;
                    String streetNumber = null;
                    String route = null;
                    String postalTown = null;
                    String region = null;
                    String country = null;
                    if (geocoderResultItem != null) {
                        Iterable addressComponents = geocoderResultItem.getAddressComponents();
                        if (addressComponents != null) {
                            // Each component counts only for the first type that matches, in the
                            // order street_number, route, locality, postal_town,
                            // administrative_area_level_1, country. A later component of the same
                            // type overwrites an earlier one. The region keeps the short name and
                            // every other part keeps the long name.
                            for (GeocoderResultAddressComponent component
                                    : (Iterable<GeocoderResultAddressComponent>) addressComponents) {
                                if (component.getTypes().contains("street_number")) {
                                    streetNumber = component.getLongName();
                                } else if (component.getTypes().contains("route")) {
                                    route = component.getLongName();
                                } else if (component.getTypes().contains("locality")) {
                                    locality = component.getLongName();
                                } else if (component.getTypes().contains("postal_town")) {
                                    postalTown = component.getLongName();
                                } else if (component.getTypes().contains("administrative_area_level_1")) {
                                    region = component.getShortName();
                                } else if (component.getTypes().contains("country")) {
                                    country = component.getLongName();
                                }
                            }
                        }
                    }
                    // Without a country nothing is written, and a locality always wins over the
                    // postal town. Locality "Leeds" with region "ENG" gives "Leeds, ENG", and
                    // postal town "Bath" with no locality or region gives "Bath". Region "IDF"
                    // alone gives "IDF", and a lone country "France" gives "France".
                    if (country != null) {
                        // Locality (or postal town), region, falling back to the country
                        StringBuilder sb = new StringBuilder();
                        if (locality != null) {
                            sb.append(locality);
                        }
                        if (locality == null && postalTown != null) {
                            sb.append(postalTown);
                        }
                        if (region != null) {
                            if (locality != null || postalTown != null) {
                                sb.append(", ");
                            }
                            sb.append(region);
                        }
                        if (locality == null && region == null && postalTown == null) {
                            sb.append(country);
                        }
                        activity.setAddressLine1(sb.toString());
                        StringBuilder streetLine = new StringBuilder();
                        // Nothing is written without a route, so a street number on its own leaves
                        // addressLine2 empty. isRestrictedCountry decides whether the route is appended
                        // before or after the number part.
                        if (route != null) {
                            // With route "Main St" and number "12", a restricted country gives
                            // "Main St 12" and any other gives "12 Main St".
                            if (activity.getAppUtil().isRestrictedCountry()) {
                                streetLine.append(route);
                                if (streetNumber != null) {
                                    streetLine.append(Intrinsics.stringPlus(" ", streetNumber));
                                }
                            } else {
                                if (streetNumber != null) {
                                    streetLine.append(Intrinsics.stringPlus(streetNumber, " "));
                                }
                                streetLine.append(route);
                            }
                        }
                        activity.setAddressLine2(streetLine.toString());
                    }
                    // Called for every non-null result, with or without a country.
                    activity.updateAddressView();
                    return;
                }
                return;
            }
            case 19: {
                EditExperienceActivity activity = (EditExperienceActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditExperienceActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The loaded Info is kept, and its description fills the text field.
                if (update.data != null) {
                    activity.info = (Info) update.data;
                    EditText descrText = activity.getBinding().infoDescr;
                    Info info = activity.info;
                    descrText.setText(info == null ? null : info.getDescr());
                }
                // A state 2 update shows error_load even if it also carried data.
                if (((Integer) 2).equals(update.state)) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            case 20: {
                EditLanguagesActivity activity = (EditLanguagesActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditLanguagesActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (update.data != null) {
                    // The list is rebuilt on each update. String.split drops trailing empty
                    // strings, so "en,fr," gives en and fr. "en, fr" gives "en" and " fr", and the
                    // leading space keeps the second from matching a language id.
                    activity.langs = new ArrayList<>();
                    // The saved languages come comma-joined, as LangsData sends them; their boxes
                    // start checked.
                    String savedLangs = ((Info) update.data).getLangs();
                    if (savedLangs != null && !savedLangs.isEmpty()) {
                        activity.langs.addAll(java.util.Arrays.asList(savedLangs.split(",")));
                    }
                    // Old boxes are removed before the loop, so repeated updates do not stack
                    // duplicates.
                    activity.getBinding().langsContainer.removeAllViews();
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The same params
                    // object and vertical padding are shared by every box.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            -1, -2);
                    int dimensionPixelSize = activity.getResources().getDimensionPixelSize(
                            R.dimen.content_spacing_half);
                    Langs[] values = Langs.values();
                    int length = values.length;
                    int index = 0;
                    // One box is added per Langs value, in enum order, with its view id from
                    // getIdRes and its label from getLabelResId. A box starts checked only when
                    // the language's getId() appears exactly in the saved list.
                    while (index < length) {
                        Langs language = values[index];
                        index++;
                        CheckBox checkBox = new CheckBox(activity);
                        checkBox.setPadding(0, dimensionPixelSize, 0, dimensionPixelSize);
                        checkBox.setLayoutParams(layoutParams);
                        checkBox.setTextSize(16.0f);
                        checkBox.setId(language.getIdRes());
                        checkBox.setText(language.getLabelResId());
                        checkBox.setChecked(activity.langs.contains(language.getId()));
                        activity.getBinding().langsContainer.addView(checkBox);
                    }
                }
                if (((Integer) 2).equals(update.state)) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            case 21: {
                EditPersonalInfoActivity activity = (EditPersonalInfoActivity) this.target;
                StatefulErrorData update = (StatefulErrorData) obj;
                int flag = EditPersonalInfoActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // State 3 resets the avatar to the placeholder image.
                if (((Integer) 3).equals(update.state)) {
                    activity.getBinding().avatarImage.setImageResource(R.drawable.noavatar);
                } else if (((Integer) 4).equals(update.state)) {
                    Info info = activity.info;
                    if (info != null) {
                        String pic = info.getPic();
                        if (pic != null && !StringsKt.isBlank(pic)) {
                            Picasso picasso = activity.personalInfoModel;
                            if (picasso == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("picasso");
                                throw null;
                            }
                            RequestCreator request = picasso.load(pic);
                            request.placeholder(R.drawable.noavatar);
                            request.into(activity.getBinding().avatarImage, null);
                        }
                    }
                    activity.getDialogUtil().showMessage(activity, R.string.pick_photo_error);
                }
                // A non-null bitmap is kept as the pending photo and shown, whatever the state.
                Bitmap bitmap = (Bitmap) update.data;
                if (bitmap != null) {
                    activity.photo = bitmap;
                    activity.getBinding().avatarImage.setImageBitmap(bitmap);
                    return;
                }
                return;
            }
            case 22: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditProfileActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (update.state == 3) {
                    activity.getBinding().changePasswordSubmit.setVisibility(View.GONE);
                    activity.getBinding().changePasswordProgress.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().changePasswordProgress.setVisibility(View.GONE);
                    activity.getBinding().changePasswordSubmit.setVisibility(View.VISIBLE);
                }
                // State 4 returns right after the dialog, so data is not read on error. On other
                // states data must be a non-null Boolean, and true only shows password_updated
                // without finishing.
                if (4 == update.state) {
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, update.errorResId);
                    return;
                }
                if (((Boolean) update.data)) {
                    Toast.makeText(activity, R.string.password_updated, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            case 23: {
                EditProgramActivity activity = (EditProgramActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditProgramActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (((Integer) 3).equals(update.state)) {
                    activity.getBinding().saveButton.setVisibility(View.GONE);
                    activity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().saveProgress.setVisibility(View.GONE);
                    activity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // Data is read before the state check, so it must be a non-null Boolean even on an
                // error update. True shows updated and finishes.
                if (((Boolean) update.data).booleanValue()) {
                    Toast.makeText(activity, R.string.updated, Toast.LENGTH_LONG).show();
                    activity.finish();
                }
                if (((Integer) 4).equals(update.state)) {
                    // dialogUtil is read as a field, and the lateinit check throws if it was never
                    // set.
                    AlertDialogHelper alertDialogHelper = activity.dialogUtil;
                    if (alertDialogHelper != null) {
                        alertDialogHelper.showMessageWithTitle(activity, R.string.error, update.errorResId);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
                        throw null;
                    }
                }
                return;
            }
            case 24: {
                EditSocialActivity activity = (EditSocialActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditSocialActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (((Integer) 3).equals(update.state)) {
                    activity.getBinding().saveButton.setVisibility(View.GONE);
                    activity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().saveProgress.setVisibility(View.GONE);
                    activity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // Same order as the program screen: the success toast and finish come first, then
                // the state 4 dialog from errorResId.
                if (((Boolean) update.data).booleanValue()) {
                    Toast.makeText(activity, R.string.updated, Toast.LENGTH_LONG).show();
                    activity.finish();
                }
                if (((Integer) 4).equals(update.state)) {
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, update.errorResId);
                    return;
                }
                return;
            }
            case 25: {
                NotificationSettingsActivity activity = (NotificationSettingsActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = NotificationSettingsActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // State 0 with data always loads the settings.
                if (update.data != null && update.state == 0) {
                    activity.settings = (NotificationSettings) update.data;
                    activity.loadSettings();
                }
                // State 1 with data loads the settings unless isUpdating is set. In that case the
                // flag is cleared and that one update is skipped. With isUpdating true, the first
                // state 1 update only resets the flag, and the next one loads.
                if (update.data != null && 1 == update.state) {
                    if (activity.isUpdating) {
                        activity.isUpdating = false;
                    } else {
                        activity.settings = (NotificationSettings) update.data;
                        activity.loadSettings();
                    }
                }
                // State 2 shows the update's own errorResId as a toast.
                if (2 == update.state) {
                    Toast.makeText(activity, update.errorResId, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            case 26: {
                EditCategoriesActivity activity = (EditCategoriesActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditCategoriesActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (update.data != null) {
                    // The selection is rebuilt from scratch on each update, and it stays empty
                    // when categsText is null.
                    activity.selectedCategories = new ArrayList<>();
                    String categsText = ((Info) update.data).getCategsText();
                    if (categsText != null) {
                        // Kotlin split with limit 0 keeps every piece, empty ones included. Any id
                        // that Categories.Companion.getById does not resolve is dropped, so three
                        // ids of which two resolve select two categories.
                        List<String> ids = StringsKt.split(categsText,
                                new String[] {","}, false, 0);
                        for (String categoryId : ids) {
                            Categories category = Categories.Companion.getById(categoryId);
                            if (category != null) {
                                activity.selectedCategories.add(category);
                            }
                        }
                    }
                    // The adapter is notified only when data arrived.
                    activity.getAdapter().notifyDataSetChanged();
                }
                if (((Integer) 2).equals(update.state)) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            case 27: {
                EditPhotosActivity activity = (EditPhotosActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditPhotosActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (update.data != null) {
                    activity.info = (Info) update.data;
                    // Only non-null, non-blank URLs reach the adapter. A null or empty photo list
                    // gives an empty adapter.
                    ArrayList<String> photoUrls = new ArrayList<>();
                    Info info = activity.info;
                    if (info != null) {
                        List<String> photos = info.getPhotos();
                        if (photos != null && photos.size() > 0) {
                            for (String photo : photos) {
                                // Null entries and blank entries are left out of
                                // the list the adapter shows.
                                boolean isBlank = (photo == null || StringsKt.isBlank(photo)) ? true : false;
                                if (!isBlank) {
                                    photoUrls.add(photo);
                                }
                            }
                        }
                    }
                    // The Picasso instance is held in the field named adapter, and the lateinit
                    // check throws if it is unset.
                    Picasso picasso = activity.adapter;
                    if (picasso == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("picasso");
                        throw null;
                    }
                    PhotosAdapter photosAdapter = new PhotosAdapter(photoUrls, picasso, activity);
                    // Orientation 1 is vertical. A new adapter and layout manager replace the old
                    // ones on every update.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
                    activity.getBinding().photosList.setAdapter(photosAdapter);
                    activity.getBinding().photosList.setLayoutManager(linearLayoutManager);
                }
                if (((Integer) 2).equals(update.state)) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
            case 28: {
                EditPriceActivity activity = (EditPriceActivity) this.target;
                StatefulData update = (StatefulData) obj;
                int flag = EditPriceActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (((Integer) 3).equals(update.state)) {
                    activity.getBinding().saveButton.setVisibility(View.GONE);
                    activity.getBinding().saveProgress.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().saveProgress.setVisibility(View.GONE);
                    activity.getBinding().saveButton.setVisibility(View.VISIBLE);
                }
                // Same sequence as the program screen: success closes the screen, then a state 4
                // update shows errorResId. Data must be non-null here as well.
                if (((Boolean) update.data).booleanValue()) {
                    Toast.makeText(activity, R.string.updated, Toast.LENGTH_LONG).show();
                    activity.finish();
                }
                if (((Integer) 4).equals(update.state)) {
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, update.errorResId);
                    return;
                }
                return;
            }
            default: {
                SendPtUpdateActivity activity = (SendPtUpdateActivity) this.target;
                StatefulErrorData update = (StatefulErrorData) obj;
                int flag = SendPtUpdateActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // State 3 swaps the send button for its progress view.
                if (((Integer) 3).equals(update.state)) {
                    activity.getBinding().sendButton.setVisibility(View.GONE);
                    activity.getBinding().sendProgress.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().sendProgress.setVisibility(View.GONE);
                    activity.getBinding().sendButton.setVisibility(View.VISIBLE);
                }
                if (4 == update.state) {
                    ErrorResponse error = update.error;
                    // Any 409 maps to pt_updates_error_limit regardless of message text. Other
                    // codes, and a null error, give error_send.
                    int stateErrorMsg = (error != null && error.getCode() == 409)
                            ? R.string.pt_updates_error_limit
                            : R.string.error_send;
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, stateErrorMsg);
                }
                // Success clears the input field and shows pt_updates_sent.
                if (update.data != null) {
                    activity.getBinding().inputField.setText("");
                    activity.getDialogUtil().showMessage(activity, R.string.pt_updates_sent);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Stores the component from the provider's get() into the target's field b through set.
     * requireNonNull rejects a null target first. The debug line is written only when the tag is
     * loggable at level 3, which is Log.DEBUG.
     */
    @Override
    public final void e(v7.b_2 nativeComponentProvider) {
        w6.b_2 crashlyticsComponent = (w6.b_2) this.target;
        Objects.requireNonNull(crashlyticsComponent);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlyticsComponent.b.set((w6.a_2) nativeComponentProvider.get());
    }

    /**
     * Adds the handler under the target's monitor. When the target's c is a y6.c_2, the handler is
     * also recorded in d, and in every case it is passed on to c.h. Holding the lock keeps the
     * type check, the add and the forward together against other code that synchronizes on the
     * same object.
     */
    @Override
    public final void h(y6.a_2 handler) {
        v6.a_2 proxy = (v6.a_2) this.target;
        synchronized (proxy) {
            if (proxy.c instanceof y6.c_2) {
                proxy.d.add(handler);
            }
            proxy.c.h(handler);
        }
    }

    /**
     * Kind 0 returns i() from the target cast to d3.d_2. Every other kind returns g() from the
     * target cast to d3.c_2.
     */
    @Override
    public final Object g() {
        switch (this.kind) {
            case 0:
                return ((d3.d_2) this.target).i();
            default:
                return ((d3.c_2) this.target).g();
        }
    }

    /**
     * Completes the target from the task. When m() is true, the value from i() goes to b;
     * otherwise the exception from h() goes to a. Null is returned on both paths.
     */
    @Override
    public final Object i(z4.i task) {
        j_2 completionSource = (j_2) this.target;
        ExecutorService executorService = j0_2.a;
        if (task.m()) {
            completionSource.b(task.i());
            return null;
        }

        Exception exception = task.h();
        // Throws NullPointerException when the task reports no exception, before a is called.
        Objects.requireNonNull(exception);
        completionSource.a(exception);
        return null;
    }
}
