package app.host;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * Dialog fragment for picking a date. The start date and an optional upper limit arrive through
 * the bundle built in newInstanceWithMaxDate and are read back in onCreate.
 */
public final class DatePickerFragment extends DialogFragment implements
        DatePickerDialog.OnDateSetListener {

    /**
     * Defaults to the current date. It stays that way when the arguments are null in onCreate.
     */
    public Calendar calendar = Calendar.getInstance();

    public OnDateChosenListener listener;

    public interface OnDateChosenListener {
        void onDateChosen(Calendar calendar);
    }

    public Date maxDate;

    public static final DatePickerFragment newInstance(Calendar cal) {
        return newInstanceWithMaxDate(cal, null);
    }

    /**
     * A null maxDate stores no key, so onCreate reads null back and the picker has no upper limit.
     */
    public static final DatePickerFragment newInstanceWithMaxDate(
            Calendar cal, Date maxDate
    ) {
        DatePickerFragment fragment = new DatePickerFragment();

        Bundle args = new Bundle();
        args.putInt("year", cal.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based (January is 0), which is the form DatePickerDialog expects.
        args.putInt("month", cal.get(Calendar.MONTH));
        args.putInt("day", cal.get(Calendar.DAY_OF_MONTH));
        if (maxDate != null) {
            args.putSerializable("maxDate", maxDate);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                requireContext(), net.jalvovel.pt.R.style.AppCompatAlertDialogStyle,
                this, year, month, day
        );

        if (maxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(
                    maxDate.getTime()
            );
        }

        return datePickerDialog;
    }

    public final void setOnDateChosenListener(OnDateChosenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            calendar.set(Calendar.YEAR, requireArguments().getInt("year"));
            calendar.set(Calendar.MONTH, requireArguments().getInt("month"));
            calendar.set(Calendar.DAY_OF_MONTH, requireArguments().getInt("day"));
            // This is null when the builder got no maxDate.
            this.maxDate = (Date) requireArguments().getSerializable("maxDate");
        }
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        // The result starts from the current instant and only the date fields are replaced. The
        // listener therefore sees today's time of day on the chosen date.
        Calendar obtainCalendar = Calendar.getInstance();
        obtainCalendar.set(Calendar.YEAR, year);
        obtainCalendar.set(Calendar.MONTH, month);
        obtainCalendar.set(Calendar.DAY_OF_MONTH, day);

        if (this.listener != null) {
            this.listener.onDateChosen(obtainCalendar);
        }
    }
}
