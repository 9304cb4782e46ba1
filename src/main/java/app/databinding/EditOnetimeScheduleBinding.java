/*
 * Holds the views of the one-time event form as fields, filled once when the binding is built. The
 * private constructor reads slots 1 to 13 of its view array into fields, casting each slot to the
 * widget type the form uses there. Slot 0 is the root ScrollView, which has no entry in the table;
 * its tag is cleared and the binding is then stored on the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import net.jalvovel.pt.R;

/**
 * The one-time event form (activity_edit_onetime_schedule): name, date, start time, duration,
 * description, cancel rule, the online / for-kids / hidden boxes (first, second, third), submit,
 * and the progress view shown instead of the content group while a request runs.
 */
public class EditOnetimeScheduleBinding extends AppViewDataBinding {
    /**
     * Maps each view id to its slot in the array the private constructor reads; indices 1 to 13
     * must each be used once and agree with the casts there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_group, 1);
        sViewsWithIds.put(R.id.edit_schedule_name, 2);
        sViewsWithIds.put(R.id.edit_schedule_date, 3);
        sViewsWithIds.put(R.id.edit_schedule_time_from, 4);
        sViewsWithIds.put(R.id.edit_schedule_duration, 5);
        sViewsWithIds.put(R.id.event_descr, 6);
        sViewsWithIds.put(R.id.cancel_before_spinner, 7);
        sViewsWithIds.put(R.id.cancel_help, 8);
        sViewsWithIds.put(R.id.edit_schedule_is_online, 9);
        sViewsWithIds.put(R.id.edit_schedule_is_for_kids, 10);
        sViewsWithIds.put(R.id.edit_schedule_is_hidden, 11);
        sViewsWithIds.put(R.id.edit_schedule_submit, 12);
        sViewsWithIds.put(R.id.edit_schedule_progress, 13);
    }

    public final LinearLayout contentGroup;
    public final EditText nameInput;
    public final TextView dateText;
    public final TextView startTimeText;
    public final TextView durationText;
    public final TextView descrText;
    public final Spinner cancelBeforeSpinner;
    public final LinearLayout cancelHelp;
    /**
     * The three boxes follow table slots 9, 10 and 11, so checkFirst is the online box,
     * checkSecond the for-kids box and checkThird the hidden box.
     */
    public final CheckBox checkFirst;
    public final CheckBox checkSecond;
    public final CheckBox checkThird;
    public final Button submitButton;
    public final ProgressBar progressView;

    public EditOnetimeScheduleBinding(Object bindingComponent, View root) {
        // 14 is one slot for the root plus the 13 ids in the table; adding a view needs a new
        // table entry, a larger count, a field and a cast.
        this(bindingComponent, root, w(bindingComponent, root, 14, sViewsWithIds));
    }

    private EditOnetimeScheduleBinding(Object bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        contentGroup = (LinearLayout) b[1];
        nameInput = (EditText) b[2];
        dateText = (TextView) b[3];
        startTimeText = (TextView) b[4];
        durationText = (TextView) b[5];
        descrText = (TextView) b[6];
        cancelBeforeSpinner = (Spinner) b[7];
        cancelHelp = (LinearLayout) b[8];
        checkFirst = (CheckBox) b[9];
        checkSecond = (CheckBox) b[10];
        checkThird = (CheckBox) b[11];
        submitButton = (Button) b[12];
        progressView = (ProgressBar) b[13];
        ((ScrollView) b[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets code holding only the root view read
        // this binding back from it.
        root.setTag(R.id.dataBinding, this);
    }
}
