/*
 * Holds the views of the repeatable-event form as public final fields, each set once from the
 * constructor argument in the same position, so a subclass must pass its views in exactly that
 * order. Nothing is found, stored or computed here beyond those assignments.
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

/** The repeatable-event form: name, week days, start time and duration, cancel rule, flags, submit. */
public abstract class EditScheduleBinding2 extends AppViewDataBinding {
    public final Spinner cancelBeforeSpinner;
    public final LinearLayout cancelHelp;
    public final TextView durationText;
    /**
     * The three flag boxes are declared for-kids, hidden, online, which is also the order the
     * constructor takes them in.
     */
    public final CheckBox forKidsCheckBox;
    public final CheckBox hiddenCheckBox;
    public final CheckBox onlineCheckBox;
    public final EditText editScheduleName;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final TextView startTimeText;
    /**
     * Weekday1 to Weekday7 are filled from the last seven constructor arguments in the same
     * numeric order, so swapping two arguments swaps the cells.
     */
    public final TextView editScheduleWeekday1;
    public final TextView editScheduleWeekday2;
    public final TextView editScheduleWeekday3;
    public final TextView editScheduleWeekday4;
    public final TextView editScheduleWeekday5;
    public final TextView editScheduleWeekday6;
    public final TextView editScheduleWeekday7;

    /**
     * Arguments are stored without checks, so a null argument leaves its field null; the binding
     * component and local field count go straight to the base class.
     */
    public EditScheduleBinding2(Object bindingComponent, View root, int localFieldCount, Spinner cancelBeforeSpinner,
            LinearLayout cancelHelp, TextView durationText, CheckBox forKidsCheckBox, CheckBox hiddenCheckBox,
            CheckBox onlineCheckBox, EditText editScheduleName, ProgressBar progressBar, Button submitButton,
            TextView startTimeText, TextView editScheduleWeekday1, TextView editScheduleWeekday2,
            TextView editScheduleWeekday3, TextView editScheduleWeekday4, TextView editScheduleWeekday5,
            TextView editScheduleWeekday6, TextView editScheduleWeekday7) {
        super(bindingComponent, root, localFieldCount);
        this.cancelBeforeSpinner = cancelBeforeSpinner;
        this.cancelHelp = cancelHelp;
        this.durationText = durationText;
        this.forKidsCheckBox = forKidsCheckBox;
        this.hiddenCheckBox = hiddenCheckBox;
        this.onlineCheckBox = onlineCheckBox;
        this.editScheduleName = editScheduleName;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.startTimeText = startTimeText;
        this.editScheduleWeekday1 = editScheduleWeekday1;
        this.editScheduleWeekday2 = editScheduleWeekday2;
        this.editScheduleWeekday3 = editScheduleWeekday3;
        this.editScheduleWeekday4 = editScheduleWeekday4;
        this.editScheduleWeekday5 = editScheduleWeekday5;
        this.editScheduleWeekday6 = editScheduleWeekday6;
        this.editScheduleWeekday7 = editScheduleWeekday7;
    }
}
