/*
 * Builds a DurationPickerDialog on the fragment's activity, with this fragment as listener, the
 * duration field from DurationDialogFragment, and time units 1. The cast means every concrete
 * subclass must be a DurationDialogFragment.
 */
package app.timeduration;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import app.host.DurationDialogFragment;

public abstract class DurationPickerFragment extends DialogFragment implements
        DurationPickerDialog.DurationSetListener {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's OK handler casts this listener back to DurationDialogFragment, matching the
        // cast of this here.
        DurationPickerDialog dialog = new DurationPickerDialog(getActivity(), this,
                ((DurationDialogFragment) this).duration,
                1 /* time units */);
        return dialog;
    }
}
