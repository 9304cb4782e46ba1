/*
 * Dialog confirm handler with four actions selected by kind, each pairing a target with a data
 * object whose types depend on the kind. Kind 0 cancels a booking enrolment. Kind 1 deletes a
 * vacation and kind 2 deletes a photo, both through their screen's view model. Any other kind
 * sends a broadcast message and logs an analytics event. The delete and send branches pass a
 * request object, together with a view-model LiveData, to the repository's data manager. In the
 * default branch the roles swap: target carries the message string and data carries the activity.
 */
package app.ui.enrol;

import android.content.DialogInterface;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;


import app.data.DeletePhotoCall;
import app.data.DeleteVacationCall;
import app.data.InfoRepository;
import app.data.ScheduleRepository;
import app.data.SendPtUpdateTask;
import app.data.UpdateSyncState;

import java.util.List;

import app.booking.ProfileViewModel;
import app.common.EditScheduleViewModel;
import app.ptupdates.PtUpdatesViewModel;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.SendBroadcastData;
import net.jalvovel.pt.entity.Enrol;
import net.jalvovel.pt.entity.Vacation;
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;
import net.jalvovel.pt.ui.edit_schedule.EditVacationActivity;
import net.jalvovel.pt.ui.profile.photos.EditPhotosActivity;
import net.jalvovel.pt.ui.pt_updates.SendPtUpdateActivity;
import kotlin.collections.CollectionsKt;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * The type depends on kind: an Enrol, a Vacation, a list of photo path parts, or the sending
     * activity.
     */
    public final Object data;

    public DialogActionListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BookingDetailActivity bookingDetailActivity = (BookingDetailActivity) target;
                Enrol enrol = (Enrol) data;
                int code = BookingDetailActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(bookingDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(enrol, "$enrol");
                // Passes 1 as the flag, whereas kind 0 of EnrolDialogListener passes 0 to the same
                // call.
                bookingDetailActivity.cancelEnrolment(enrol, 1);
                return;
            }
            case 1: {
                EditVacationActivity editVacationActivity = (EditVacationActivity) target;
                Vacation vacation = (Vacation) data;
                int code = EditVacationActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(editVacationActivity, "this$0");
                Intrinsics.checkNotNullParameter(vacation, "$training");
                EditScheduleViewModel viewModel = editVacationActivity.getViewModel();
                long id = vacation.getId();
                ScheduleRepository repository = viewModel.scheduleRepository;
                // Only the vacation id goes into the request, which is built around the same
                // repository and paired with the view model's deleteResult.
                repository.dataManager.sendValidated(viewModel.deleteResult, new DeleteVacationCall(repository, id));
                return;
            }
            case 2: {
                EditPhotosActivity editPhotosActivity = (EditPhotosActivity) target;
                List list = (List) data;
                int code = EditPhotosActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(editPhotosActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "$parts");
                Intrinsics.checkNotNullParameter(dialogInterface, "dlg");
                ProfileViewModel viewModel = editPhotosActivity.getViewModel();
                // The photo id is the last list element, so for parts [a, b, c] the id is c; an
                // empty list makes last throw.
                String photoId = (String) CollectionsKt.last(list);
                // getClass here only acts as a null check: a null view model throws at this point.
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(photoId, "photoId");
                InfoRepository repository = viewModel.infoRepo;
                repository.dataManager.sendValidated(viewModel.loadingState, new DeletePhotoCall(repository, photoId));
                return;
            }
            default: {
                String message = (String) target;
                SendPtUpdateActivity sendPtUpdateActivity = (SendPtUpdateActivity) data;
                int code = SendPtUpdateActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(message, "$msg");
                Intrinsics.checkNotNullParameter(sendPtUpdateActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "d");
                SendBroadcastData sendBroadcastData = new SendBroadcastData(message);
                PtUpdatesViewModel viewModel = sendPtUpdateActivity.getViewModel();
                viewModel.getClass();
                UpdateSyncState repository = viewModel.updateSync;
                repository.dataManager.sendRequest(viewModel.sendLiveData, new SendPtUpdateTask(repository, sendBroadcastData));
                Bundle bundle = new Bundle();
                // The recipient count is logged as a string, so 12 recipients become the parameter
                // value "12".
                bundle.putString("quantity", String.valueOf(sendPtUpdateActivity.recipientCount));
                FirebaseAnalytics.getInstance(sendPtUpdateActivity).logEvent("send_pt_update", bundle);
                // The dialog is dismissed after the request is handed off and the event is logged.
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
