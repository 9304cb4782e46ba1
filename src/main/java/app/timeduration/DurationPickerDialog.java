/*
 * An AlertDialog whose custom view is a TimeDurationPicker inflated from a layout. OK and Cancel
 * both route to this object's onClick. Cancel cancels the dialog. OK reads the picked duration and
 * forwards it to the callback held by the listener, which must be a DurationDialogFragment. The
 * duration survives recreation by being saved and restored under the key "duration".
 */
package app.timeduration;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.host.DurationDialogFragment;

import mobi.upod.timedurationpicker.TimeDurationPicker;

import net.jalvovel.pt.R;

/**
 * Dialog for picking a time duration.
 */
public class DurationPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    /**
     * May be null; OK then does nothing.
     */
    public final DurationSetListener listener;

    public final TimeDurationPicker picker;

    public DurationPickerDialog(Context context, DurationSetListener listener, long duration,
                                int timeUnits) {
        // A theme id of 0 lets AlertDialog resolve its default theme from the context.
        super(context, 0);
        this.listener = listener;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout's root view is cast to the picker below, so it must be a TimeDurationPicker.
        View view = inflater.inflate(R.layout.time_duration_picker_dialog, null);
        // Use the inflated picker as the dialog's custom view
        setView(view);

        String positiveTxt = context.getString(android.R.string.ok);
        setButton(BUTTON_POSITIVE, positiveTxt, this);

        String cancelTxt = context.getString(android.R.string.cancel);
        setButton(BUTTON_NEGATIVE, cancelTxt, this);

        // Cast after setView; the same view object serves as both the dialog content and the
        // picker.
        picker = (TimeDurationPicker) view;
        picker.setDuration(duration);
        picker.setTimeUnits(timeUnits);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_NEGATIVE) {
            cancel();
        } else if (which == BUTTON_POSITIVE && listener != null) {
            final long duration = picker.getDuration();
            // Any listener that is not a DurationDialogFragment throws ClassCastException here.
            DurationDialogFragment.OnDurationSetListener callback = ((DurationDialogFragment) listener).listener;
            // With no callback set, the chosen duration is dropped.
            if (callback != null) {
                callback.onDurationSet(duration);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        // getLong yields 0 when the key is absent, which resets the picker to zero.
        final long duration = inState.getLong("duration");
        picker.setDuration(duration);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // Stored so onRestoreInstanceState can read it back under the same key.
        state.putLong("duration", picker.getDuration());
        return state;
    }

    /**
     * Callback for the duration picker dialog.
     */
    public interface DurationSetListener {
    }
}
