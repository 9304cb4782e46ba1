/*
 * Holds direct references to every view of the batch schedule form, so screen code can read and
 * change them without looking them up by id. A subclass supplies the views to the constructor
 * once, and the root and local field count go on to AppViewDataBinding. All fields are final, so
 * the set of views never changes after construction.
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

/**
 * The batch form for repeatable events: name, week days, time span, duration and break, cancel
 * rule (its help row is the secondary button), flags, preview and the create button.
 */
public abstract class BatchCreateScheduleBinding extends AppViewDataBinding {
    public final Spinner cancelBeforeSpinner;
    public final LinearLayout secondaryButton;
    public final TextView breakDurationText;
    public final TextView durationText;
    /**
     * The three option boxes have neutral names. The constructor fills them from parameters named
     * for kids, hidden and online, in that order.
     */
    public final CheckBox firstOptionCheck;
    public final CheckBox secondOptionCheck;
    public final CheckBox thirdOptionCheck;
    public final EditText editScheduleName;
    public final ProgressBar progressBar;
    public final Button createButton;
    public final TextView startTimeText;
    public final TextView endTimeText;
    /**
     * There are seven day labels, one per week day, numbered 1 to 7 in the order the constructor
     * receives them.
     */
    public final TextView editScheduleWeekday1;
    public final TextView editScheduleWeekday2;
    public final TextView editScheduleWeekday3;
    public final TextView editScheduleWeekday4;
    public final TextView editScheduleWeekday5;
    public final TextView editScheduleWeekday6;
    public final TextView editScheduleWeekday7;
    public final LinearLayout infoLayout;
    public final TextView infoText;
    public final TextView previewText;

    /**
     * Views are matched by position. A caller that swaps two views of the same type, such as the
     * start and end time texts or two check boxes, still compiles but wires the wrong view to a
     * field.
     */
    public BatchCreateScheduleBinding(Object bindingComponent, View root, int localFieldCount,
            Spinner cancelBeforeSpinner, LinearLayout secondaryButton, TextView breakDurationText,
            TextView durationText, CheckBox forKidsCheckBox, CheckBox hiddenCheckBox, CheckBox onlineCheckBox,
            EditText editScheduleName, ProgressBar progressBar, Button createButton, TextView startTimeText,
            TextView endTimeText, TextView editScheduleWeekday1, TextView editScheduleWeekday2,
            TextView editScheduleWeekday3, TextView editScheduleWeekday4, TextView editScheduleWeekday5,
            TextView editScheduleWeekday6, TextView editScheduleWeekday7, LinearLayout infoLayout,
            TextView infoText, TextView previewText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelBeforeSpinner = cancelBeforeSpinner;
        this.secondaryButton = secondaryButton;
        this.breakDurationText = breakDurationText;
        this.durationText = durationText;
        // forKidsCheckBox lands in firstOptionCheck, so code that reads the kids flag must use
        // this field.
        this.firstOptionCheck = forKidsCheckBox;
        this.secondOptionCheck = hiddenCheckBox;
        this.thirdOptionCheck = onlineCheckBox;
        this.editScheduleName = editScheduleName;
        this.progressBar = progressBar;
        this.createButton = createButton;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.editScheduleWeekday1 = editScheduleWeekday1;
        this.editScheduleWeekday2 = editScheduleWeekday2;
        this.editScheduleWeekday3 = editScheduleWeekday3;
        this.editScheduleWeekday4 = editScheduleWeekday4;
        this.editScheduleWeekday5 = editScheduleWeekday5;
        this.editScheduleWeekday6 = editScheduleWeekday6;
        this.editScheduleWeekday7 = editScheduleWeekday7;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.previewText = previewText;
    }
}
