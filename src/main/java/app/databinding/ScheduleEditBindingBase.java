/*
 * Holds typed references to every view of a schedule edit form: name, description, start and end
 * dates, capacity, period, a recycler, submit button, progress bar and seven fixed time rows. The
 * constructor takes the views in a fixed parameter order after AppViewDataBinding is set up and
 * stores them in final public fields. Callers reach the views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScheduleEditBindingBase extends AppViewDataBinding {
    /**
     * The control that adds a time row.
     */
    public final LinearLayout addTimes;
    public final TextView courseCapacity;
    public final TextView courseEndDate;
    public final TextView coursePeriod;
    public final TextView courseStartDate;
    public final RecyclerView courseTimesRecycler;
    /**
     * There are delete controls only for rows 1 to 6, so row 0 cannot be removed through a field
     * here.
     */
    public final LinearLayout deleteTimes1;
    public final LinearLayout deleteTimes2;
    public final LinearLayout deleteTimes3;
    public final LinearLayout deleteTimes4;
    public final LinearLayout deleteTimes5;
    public final LinearLayout deleteTimes6;
    /**
     * durationN, timeN, timesN and weekdayN with the same N describe the same time row, numbered 0
     * to 6.
     */
    public final TextView duration0;
    public final TextView duration1;
    public final TextView duration2;
    public final TextView duration3;
    public final TextView duration4;
    public final TextView duration5;
    public final TextView duration6;
    /**
     * Editable schedule name.
     */
    public final EditText editScheduleName;
    /**
     * The progress bar and submit button are kept as a pair for the save step.
     */
    public final ProgressBar editScheduleProgress;
    public final Button editScheduleSubmit;
    public final TextView eventDescr;
    /**
     * timeN shows the time of day for row N.
     */
    public final TextView time0;
    public final TextView time1;
    public final TextView time2;
    public final TextView time3;
    public final TextView time4;
    public final TextView time5;
    public final TextView time6;
    /**
     * timesN is the container for row N as a whole.
     */
    public final LinearLayout times0;
    public final LinearLayout times1;
    public final LinearLayout times2;
    public final LinearLayout times3;
    public final LinearLayout times4;
    public final LinearLayout times5;
    public final LinearLayout times6;
    /**
     * weekdayN is the Spinner for the weekday of row N.
     */
    public final Spinner weekday0;
    public final Spinner weekday1;
    public final Spinner weekday2;
    public final Spinner weekday3;
    public final Spinner weekday4;
    public final Spinner weekday5;
    public final Spinner weekday6;

    /**
     * Parameters are ordered mostly alphabetically by field name. Each subclass must pass views in
     * exactly this order, because neighbouring parameters share types and a swap would compile
     * without error.
     */
    public ScheduleEditBindingBase(Object component, View root, int localFieldCount
     , LinearLayout addTimes, TextView courseCapacity, TextView courseEndDate, TextView coursePeriod, TextView courseStartDate, RecyclerView courseTimesRecycler, LinearLayout deleteTimes1
     , LinearLayout deleteTimes2, LinearLayout deleteTimes3, LinearLayout deleteTimes4, LinearLayout deleteTimes5, LinearLayout deleteTimes6, TextView duration0, TextView duration1, TextView duration2
     , TextView duration3, TextView duration4, TextView duration5, TextView duration6, EditText editScheduleName, ProgressBar editScheduleProgress, Button editScheduleSubmit, TextView eventDescr
     , LinearLayout infoLayout, TextView infoText, TextView time0, TextView time1, TextView time2, TextView time3, TextView time4, TextView time5
     , TextView time6, LinearLayout times0, LinearLayout times1, LinearLayout times2, LinearLayout times3, LinearLayout times4, LinearLayout times5, LinearLayout times6
     , Spinner weekday0, Spinner weekday1, Spinner weekday2, Spinner weekday3, Spinner weekday4, Spinner weekday5, Spinner weekday6) {
        // The superclass is set up before the view fields are assigned.
        super(component, root, localFieldCount);
        this.addTimes = addTimes;
        this.courseCapacity = courseCapacity;
        this.courseEndDate = courseEndDate;
        this.coursePeriod = coursePeriod;
        this.courseStartDate = courseStartDate;
        this.courseTimesRecycler = courseTimesRecycler;
        this.deleteTimes1 = deleteTimes1;
        this.deleteTimes2 = deleteTimes2;
        this.deleteTimes3 = deleteTimes3;
        this.deleteTimes4 = deleteTimes4;
        this.deleteTimes5 = deleteTimes5;
        this.deleteTimes6 = deleteTimes6;
        this.duration0 = duration0;
        this.duration1 = duration1;
        this.duration2 = duration2;
        this.duration3 = duration3;
        this.duration4 = duration4;
        this.duration5 = duration5;
        this.duration6 = duration6;
        this.editScheduleName = editScheduleName;
        this.editScheduleProgress = editScheduleProgress;
        this.editScheduleSubmit = editScheduleSubmit;
        this.eventDescr = eventDescr;
        this.time0 = time0;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.time4 = time4;
        this.time5 = time5;
        this.time6 = time6;
        this.times0 = times0;
        this.times1 = times1;
        this.times2 = times2;
        this.times3 = times3;
        this.times4 = times4;
        this.times5 = times5;
        this.times6 = times6;
        this.weekday0 = weekday0;
        this.weekday1 = weekday1;
        this.weekday2 = weekday2;
        this.weekday3 = weekday3;
        this.weekday4 = weekday4;
        this.weekday5 = weekday5;
        this.weekday6 = weekday6;
    }
}
