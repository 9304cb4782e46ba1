/*
 * Lets the user pick a time of day. newInstance puts the starting hour and minute into the
 * arguments, and onCreate copies them into calendar. onCreateDialog opens the dialog at that time,
 * and onTimeSet forwards the choice to the listener.
 */
package app.host;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public final class TimePickerFragment extends DialogFragment implements
        TimePickerDialog.OnTimeSetListener {

    /**
     * Starts at the current time. Only its hour and minute are used, and they stay the current
     * ones when there are no arguments.
     */
    public Calendar calendar = Calendar.getInstance();

    public OnTimeChosenListener listener;

    public interface OnTimeChosenListener {
        void onTimeChosen(int hour, int minute);
    }

    public static final TimePickerFragment newInstance(Calendar initialTime) {
        TimePickerFragment uiFragment = new TimePickerFragment();

        Bundle dataForUi = new Bundle();
        // HOUR_OF_DAY runs from 0 to 23, so 2:05 PM is stored as hour 14, minute 5.
        dataForUi.putInt("hour", initialTime.get(Calendar.HOUR_OF_DAY));
        dataForUi.putInt("minute", initialTime.get(Calendar.MINUTE));

        uiFragment.setArguments(dataForUi);
        return uiFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        return new TimePickerDialog(
                this.getActivity(), net.jalvovel.pt.R.style.AppCompatAlertDialogStyle,
                this, hour, minute,
                DateFormat.is24HourFormat(getActivity())
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();

        if (arguments != null) {
            calendar.set(Calendar.HOUR_OF_DAY, arguments.getInt("hour"));
            calendar.set(Calendar.MINUTE, arguments.getInt("minute"));
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // With no listener set, the chosen time is dropped.
        if (this.listener != null) {
            this.listener.onTimeChosen(hour, minute);
        }
    }
}
