/*
 * Shows a wheel of fixed minute counts, each labelled by the formatter, with the entry that equals
 * the "num" argument preselected. onCreate stores that argument in selectedValue before
 * onCreateDialog builds the wheel. The positive button hands the picker to a click listener and
 * the negative button uses a shared dismiss listener.
 */
package app.host;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import app.common.CourseDialogClickListener;
import app.common.DismissDialogListener2;
import app.util2.ScheduleFormatter;
import kotlin.collections.ArraysKt;

public final class MinutesPickerFragment extends DialogFragment {

    public int selectedValue;

    public OnValueSelectedListener listener;

    public static final int NO_VALUE = 0;

    /**
     * Wheel index i stands for values[i], so 30 sits at index 5.
     */
    public Integer[] values = new Integer[]{5, 10, 15, 20, 25, 30, 60, 90, 120};

    public ScheduleFormatter formatter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NumberPicker picker = new NumberPicker(this.getActivity());
        picker.setMinValue(0);
        // This still refers to the field, since the local array is declared below. Nine entries
        // give a range of 0 to 8.
        picker.setMaxValue(values.length - 1);
        String[] values = new String[this.values.length];
        int n2 = 0;
        for (int i = this.values.length; n2 < i; ++n2) {
            values[n2] = "";
        }
        int n = this.values.length;
        for ( int i = 0; i < n; ++i) {
            int value = this.values[i];
            String v2 = "";
            // Without a formatter, every label stays empty.
            if (this.formatter != null) {
                v2 = this.formatter.formatDuration(value);
            }

            values[i] = v2;
        }
        picker.setDisplayedValues(values);
        // indexOf returns -1 when selectedValue is absent, for example the default 0. The wheel
        // then stays on its first entry, 5.
        int n9 = ArraysKt.indexOf(this.values, this.selectedValue);
        if (n9 >= 0) {
            picker.setValue(n9);
        }

        // Stops the wheel from wrapping from 120 back to 5.
        picker.setWrapSelectorWheel(false);
        AlertDialog result = new AlertDialog.Builder(this.getActivity())
                .setView(picker).setPositiveButton(
                        17039370, new CourseDialogClickListener(picker, this, 1)
                )
                .setNegativeButton(
                        17039360, DismissDialogListener2.DISMISS_OTHER
                )
                .create();
        return result;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads "num" only when the arguments are non-null. Otherwise selectedValue stays 0.
            selectedValue = requireArguments().getInt("num");
        }
    }

    public interface OnValueSelectedListener {
        void onValueSelected(int value);
    }
}
