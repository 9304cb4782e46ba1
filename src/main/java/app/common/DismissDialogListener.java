/*
 * Dialog click handler that only closes the dialog. Every mode dismisses, so the two shared
 * instances behave identically and can be reused for any dialog.
 */
package app.common;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener DISMISS_ONETIME =  new DismissDialogListener(0);
    public static final DismissDialogListener DISMISS_VISIT =  new DismissDialogListener(1);

    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override public final void onClick(DialogInterface dialog, int i) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }

    }
}
