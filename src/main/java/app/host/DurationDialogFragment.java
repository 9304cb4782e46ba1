/*
 * Shows a duration picker whose starting duration, in milliseconds, travels through the "duration"
 * argument set in newInstance and is read back in onCreate. The superclass builds the dialog; this
 * class only restyles its button text and keeps a listener that is set from outside.
 */
package app.host;

import android.app.Dialog;
import android.os.Bundle;

import net.jalvovel.pt.R;

import app.timeduration.DurationPickerDialog;
import app.timeduration.DurationPickerFragment;

public final class DurationDialogFragment extends DurationPickerFragment {

    public OnDurationSetListener listener;

    public interface OnDurationSetListener {
        void onDurationSet(long duration);
    }

    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000. It keeps this value when onCreate
     * finds no arguments.
     */
    public long duration = 60 * 60 * 1000L;

    public static final DurationDialogFragment newInstance(long duration) {
        DurationDialogFragment fragment = new DurationDialogFragment();

        Bundle args = new Bundle();
        args.putLong("duration", duration);
        fragment.setArguments(args);
        return fragment;
    }

    public final void setOnDurationSetListener(OnDurationSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.duration = arguments.getLong("duration");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on the superclass building a DurationPickerDialog.
        DurationPickerDialog durationPickerDialog = (DurationPickerDialog) super.onCreateDialog(savedInstanceState);
        durationPickerDialog.picker.setButtonTextAppearance(R.style.PositiveButtonStyle);
        return durationPickerDialog;
    }
}
