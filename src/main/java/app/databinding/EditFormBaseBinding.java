/*
 * Abstract base that keeps an edit form's widgets in final, non-null fields so callers can read
 * them without view lookups. A subclass such as EditEventBinding casts its slot array into these
 * views and hands them all over in one constructor call; the references stay fixed from then on.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBaseBinding extends AppViewDataBinding {
    @NonNull
    public final Spinner cancelBeforeSpinner;
    @NonNull
    public final LinearLayout cancelHelpLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final CheckBox hiddenCheckBox;
    @NonNull
    public final CheckBox kidsCheckBox;
    @NonNull
    public final CheckBox onlineCheckBox;
    @NonNull
    public final EditText scheduleName;
    @NonNull
    public final ProgressBar scheduleProgress;
    @NonNull
    public final Button scheduleSubmit;
    @NonNull
    public final TextView timeFromText;
    @NonNull
    public final TextView timeToText;

    /**
     * Positional callers such as EditEventBinding depend on this exact parameter order, and
     * several parameter names differ from their field names, so a change to either list must be
     * matched by hand in the assignments below.
     */
    public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Spinner cancelBeforeSpinner
        , LinearLayout cancelHelpLayout
        , TextView dateText
        , TextView durationText
        , CheckBox isForKidsCheckbox
        , CheckBox isHiddenCheckbox
        , CheckBox isOnlineCheckbox
        , EditText scheduleName
        , ProgressBar scheduleProgress
        , Button scheduleSubmit
        , TextView timeFromText
        , TextView timeToText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBeforeSpinner = cancelBeforeSpinner;
        this.cancelHelpLayout = cancelHelpLayout;
        this.dateText = dateText;
        this.durationText = durationText;
        // Each checkbox field takes the parameter of the same meaning, not the same position; for
        // example, the sixth view argument, isHiddenCheckbox, lands in hiddenCheckBox.
        this.hiddenCheckBox = isHiddenCheckbox;
        this.kidsCheckBox = isForKidsCheckbox;
        this.onlineCheckBox = isOnlineCheckbox;
        this.scheduleName = scheduleName;
        this.scheduleProgress = scheduleProgress;
        this.scheduleSubmit = scheduleSubmit;
        this.timeFromText = timeFromText;
        this.timeToText = timeToText;
    }
}
