/*
 * Abstract binding holding a LinearLayout and five TextViews for a date, a duration, a position
 * label, a time and a weekday. The constructor stores the course_time_layout argument as
 * timeLayout and each other view under its own name. All fields are final, so they are fixed once
 * the constructor returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CourseTimeBinding extends AppViewDataBinding {

    public CourseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout course_time_layout
        , android.widget.TextView dateView
        , android.widget.TextView durationView
        , android.widget.TextView posLabelView
        , android.widget.TextView timeView
        , android.widget.TextView weekdayView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeLayout = course_time_layout;
        this.dateView = dateView;
        this.durationView = durationView;
        this.posLabelView = posLabelView;
        this.timeView = timeView;
        this.weekdayView = weekdayView;
    }

    public final android.widget.LinearLayout timeLayout;
    public final android.widget.TextView dateView;
    public final android.widget.TextView durationView;
    public final android.widget.TextView posLabelView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView weekdayView;
}
