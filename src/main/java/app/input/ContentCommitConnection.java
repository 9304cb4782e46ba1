/*
 * Wraps an input connection so that content committed by a keyboard is first offered to a
 * callback. It reaches the wrapped connection only when that callback declines it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.r_2;

public class ContentCommitConnection extends InputConnectionWrapper {

    public final ConnectionCallback callback;

    public ContentCommitConnection(InputConnection target,
                                   boolean mutable, ConnectionCallback callback) {
        super(target, mutable);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo contentInfo, int flags, Bundle opts) {
        boolean flag = false;
        InputContentCompat inputContentCompat = null;
        // InputContentInfo is only available from API 25 on.
        if (contentInfo != null && Build.VERSION.SDK_INT >= 25) {
            // On older API levels, or when the content is null, the callback receives null instead
            // of a wrapper.
            inputContentCompat = new InputContentCompat(new InputContentCompat.PlatformInfo(contentInfo));
        }

        // If a returns true, the call ends with true. Otherwise the wrapped connection's own
        // commitContent gives the result.
        if (((r_2) this.callback).a(inputContentCompat, flags, opts)) {
            flag = true;
        } else {
            flag = super.commitContent(contentInfo, flags, opts);
        }


        return flag;
    }
}
