/*
 * On click, closes the dialog and asks the pass screen's view model to delete the pass passId for
 * the activity's current client. The request goes through the view model's repository data
 * manager, and its outcome is written to deleteResult rather than returned here.
 */
package app.ui.dialogs;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import app.data.DeleteClientPassTask;
import app.data.StatefulData;
import app.data.SyncManager;

import java.util.Objects;

import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;

public final class RenewPassListener implements DialogInterface.OnClickListener {
    public final EditClientPassActivity activity;
    public final long passId;

    public RenewPassListener(EditClientPassActivity activity, long passId) {
        this.activity = activity;
        this.passId = passId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        checkNotNullParameter(activity, "this$0");
        checkNotNullParameter(dialogInterface, "dialogInterface");
        // Dismissal comes first, so the dialog closes even if a later null check throws.
        dialogInterface.dismiss();
        PriceViewModel viewModel = activity.getViewModel();
        // The client id is read from the activity at click time; it is not captured when the
        // listener is built.
        String clientId = activity.getClient().getId();
        Objects.requireNonNull(viewModel);
        checkNotNullParameter(clientId, "clientId");
        SyncManager syncManager = viewModel.repo;
        MutableLiveData<StatefulData<Boolean>> deleteResult = viewModel.deleteResult;
        Objects.requireNonNull(syncManager);
        checkNotNullParameter(deleteResult, "liveData");
        syncManager.dataManager.sendValidated(deleteResult, new DeleteClientPassTask(syncManager, clientId, passId));
    }
}
