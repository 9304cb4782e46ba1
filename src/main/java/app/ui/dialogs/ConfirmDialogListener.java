/*
 * Handles the click of several confirmation dialogs with one class: kind chooses the action, and
 * first and second hold the two objects that action needs, with types that depend on kind. Kind 0
 * finishes a pass edit, kind 1 deletes a client, kind 2 applies a visit pass, and any other kind
 * deletes a price. Deletions and the pass application are queued through a view model's repository
 * data manager, which receives the view model's LiveData that the result is written to.
 */
package app.ui.dialogs;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import app.booking.ProfileViewModel;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.ApplyVisitPassRequest;
import app.data.DeleteClientTask;
import app.data.DeletePriceCall;
import app.data.InfoRepository;
import app.data.StatefulData;
import app.data.SyncManager;

import java.util.Objects;

import net.jalvovel.pt.data.ApplyVisitPassData;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Price;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;
import net.jalvovel.pt.ui.edit_client.EditClientActivity;
import net.jalvovel.pt.ui.edit_visit.EditVisitActivity;
import net.jalvovel.pt.ui.profile.price.EditPriceActivity;

import app.editclient.EditClientViewModel;
import app.editvisit.EditVisitViewModel;
import android.content.Context;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener{

    /**
     * What first and second hold depends on kind; a mismatched pair fails with ClassCastException
     * in onClick.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Callers must pair kind with matching object types, because onClick casts without checking.
     */
    public ConfirmDialogListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind){
            case 0:
                // Kind 0: first is the "don't show again" checkbox and second is the pass editing
                // activity.
                CheckBox dontShowAgain = (CheckBox) this.first;
                EditClientPassActivity activity = (EditClientPassActivity) this.second;


                checkNotNullParameter(activity, "this$0");
                // The flag is stored only when the box is checked; commit writes synchronously, so
                // the preference is saved before the activity finishes.
                if (dontShowAgain.isChecked()) {
                    activity.getDialogUtil();
                    activity.getSharedPreferences("fgptdialog.pref", Context.MODE_PRIVATE).edit().putBoolean("dontShowAgainPassCreated", true).commit();
                }
                dialog.dismiss();
                // RESULT_OK is set before finish so that the screen receiving the result sees
                // success.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case 1:
                // Kind 1: first is the client editing activity and second is the client to delete.
                EditClientActivity activity1 = (EditClientActivity) this.first;
                Client client = (Client) this.second;

                checkNotNullParameter(activity1, "this$0");
                checkNotNullParameter(client, "$client");
                checkNotNullParameter(dialog, "dialogInterface");

                EditClientViewModel clientViewModel = activity1.getViewModel();
                String id = client.getId();
                Objects.requireNonNull(clientViewModel);
                checkNotNullParameter(id, "clientId");
                SyncManager syncManager = clientViewModel.repo;
                MutableLiveData liveData = clientViewModel.deleteResult;
                Objects.requireNonNull(syncManager);
                checkNotNullParameter(liveData, "liveData");
                // Queues the delete; its outcome is later written into the view model's
                // deleteResult instead of being returned here.
                syncManager.dataManager.sendRequest(liveData, new DeleteClientTask(syncManager, id));
                Bundle bundle = new Bundle();
                // The analytics event name separates private from registered clients; the bundle
                // carries no parameters.
                if (client.isPrivate()) {
                    FirebaseAnalytics.getInstance(activity1).logEvent("delete_private_client", bundle);
                } else {
                    FirebaseAnalytics.getInstance(activity1).logEvent("delete_registered_client", bundle);
                }
                dialog.dismiss();
                break;
            case 2:
                // Kind 2: first is the pass to apply and second is the visit editing activity.
                ClientPass pass = (ClientPass) this.first;
                EditVisitActivity visit = (EditVisitActivity) this.second;

                checkNotNullParameter(pass, "$pass");
                checkNotNullParameter(visit, "this$0");
                ApplyVisitPassData data = new ApplyVisitPassData(pass.getId());
                EditVisitViewModel viewModel;

                // areEqual accepts a null training type, which goes to the else branch. A
                // "onetime" visit sends the request straight through the repository's data manager
                // into applyResult; any other type goes through applyVisitPass.
                if (areEqual(visit.getVisit().getTrainingType(),"onetime")) {
                    viewModel = visit.getViewModel();
                    long id1 = visit.getVisit().getId();
                    Objects.requireNonNull(viewModel);
                    SyncManager syncManager1 = viewModel.repo;
                    MutableLiveData<StatefulData<Boolean>> liveData1 = viewModel.applyResult;
                    Objects.requireNonNull(syncManager1);
                    checkNotNullParameter(liveData1, "liveData");
                    syncManager1.dataManager.sendValidated(liveData1, new ApplyVisitPassRequest(syncManager1, id1, data));
                } else {
                    viewModel = visit.getViewModel();
                    viewModel.applyVisitPass(visit.getVisit().getId(), data);
                }
                break;
            default:
                // Any kind other than 0, 1 or 2: first is the price editing activity and second is
                // the price to delete.
                EditPriceActivity activity2 = (EditPriceActivity) this.first;
                Price it = (Price) this.second;

                checkNotNullParameter(activity2,"this$0");
                checkNotNullParameter(it, "$it");
                ProfileViewModel viewModel3 = activity2.getViewModel();
                long id4 = it.getId();
                InfoRepository infoRepo = viewModel3.infoRepo;
                MutableLiveData<StatefulData<Boolean>> liveData4 = viewModel3.deleteState;
                Objects.requireNonNull(infoRepo);
                checkNotNullParameter(liveData4, "liveData");
                // Queues the price deletion; its outcome is written into the profile view model's
                // deleteState.
                infoRepo.dataManager.sendValidated(liveData4, new DeletePriceCall(infoRepo, id4));
                dialog.dismiss();
                break;
        }
    }
}
