/*
 * One object serves three callbacks for the one-time schedule editor: a result from the
 * description screen, changes in save state, and acknowledgement of the app-review prompt. An OK
 * result copies the "descr" extra into the activity's description. Each state change toggles
 * between the progress view and the content, shows an error for state 4, and closes the screen
 * once the data is true. An acknowledgement records in shared preferences that the review prompt
 * has been shown.
 */
package app.common;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.data.StatefulData;
import app.tasks.Acknowledged;
import app.tasks.Acknowledgement;
import app.util2.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.R;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;
import android.content.Context;
import android.view.View;

public final class EditOnetimeObserver implements ActivityResultCallback, Observer, Acknowledged {
    public final EditOnetimeScheduleEventActivity activity;

    public EditOnetimeObserver(EditOnetimeScheduleEventActivity editOnetimeScheduleEventActivity) {
        this.activity = editOnetimeScheduleEventActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        String str;
        EditOnetimeScheduleEventActivity editOnetimeScheduleEventActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = EditOnetimeScheduleEventActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(editOnetimeScheduleEventActivity, "this$0");
        // -1 is Activity.RESULT_OK; any other code, such as cancel (0), leaves the description
        // unchanged.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            // When the result has no intent, null is passed to setDescription.
            if (data == null) {
                str = null;
            } else {
                str = data.getStringExtra("descr");
            }
            editOnetimeScheduleEventActivity.setDescription(str);
            editOnetimeScheduleEventActivity.getBinding().nameInput.clearFocus();
        }
    }

    @Override
    public void onChanged(Object obj) {
        EditOnetimeScheduleEventActivity editOnetimeScheduleEventActivity = this.activity;
        // Any value that is not a StatefulData throws ClassCastException here.
        StatefulData statefulData = (StatefulData) obj;
        int i = EditOnetimeScheduleEventActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(editOnetimeScheduleEventActivity, "this$0");
        // State 3 shows the progress view and hides the content. Every
        // other state does the reverse.
        if (Integer.valueOf(3).equals(statefulData.state)) {
            editOnetimeScheduleEventActivity.getBinding().contentGroup.setVisibility(View.GONE);
            editOnetimeScheduleEventActivity.getBinding().progressView.setVisibility(View.VISIBLE);
        } else {
            editOnetimeScheduleEventActivity.getBinding().progressView.setVisibility(View.GONE);
            editOnetimeScheduleEventActivity.getBinding().contentGroup.setVisibility(View.VISIBLE);
        }
        // State 4 shows the error from errorResId; because 4 is not 3, the content stays visible
        // behind the dialog.
        if (Integer.valueOf(4).equals(statefulData.state)) {
            editOnetimeScheduleEventActivity.getDialogUtil().showMessageWithTitle(editOnetimeScheduleEventActivity, R.string.error, statefulData.errorResId);
        }
        // data is cast and unboxed without a null check, so it must be a non-null Boolean. The
        // view model seeds saveState with FALSE. On true, caches are cleared, the training is
        // observed again, and the screen closes with a long toast.
        if (((Boolean) statefulData.data).booleanValue()) {
            // The cache is cleared first, so when the training is observed again its repository
            // timestamps and booking fetch times are already reset.
            editOnetimeScheduleEventActivity.getViewModel().clearCache();
            editOnetimeScheduleEventActivity.observeTraining(true);
            editOnetimeScheduleEventActivity.hideKeyboard();
            editOnetimeScheduleEventActivity.finish();
            Toast.makeText(editOnetimeScheduleEventActivity, R.string.updated, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAcknowledged(Acknowledgement acknowledgement) {
        EditOnetimeScheduleEventActivity editOnetimeScheduleEventActivity = this.activity;
        int i = EditOnetimeScheduleEventActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(editOnetimeScheduleEventActivity, "this$0");
        Intrinsics.checkNotNullParameter(acknowledgement, "$noName_0");
        AppHelper appUtil = editOnetimeScheduleEventActivity.getAppUtil();
        // apply() writes asynchronously; the acknowledgement's contents are ignored and the flag
        // is always set to true.
        appUtil.context.getSharedPreferences(appUtil.prefsFile, Context.MODE_PRIVATE).edit().putBoolean(appUtil.keyHasAskedForAppReview, true).apply();
    }
}
