/*
 * Abstract binding for a form whose constructor takes seventeen views. They include a spinner,
 * layouts, text views for date, times, duration, break and description, three checkboxes, a name
 * field, a progress bar, a save button and a preview. The constructor passes the component, root
 * and field count to AppViewDataBinding. It then stores the views under field names that differ
 * from several parameter names, so readers must map them through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScheduleFormBinding extends AppViewDataBinding {

    public ScheduleFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Spinner Spinner01
        , android.widget.LinearLayout LinearLayout4
        , android.widget.TextView breakView
        , android.widget.TextView dateView
        , android.widget.TextView durationView
        , android.widget.CheckBox kidsCheckBox
        , android.widget.CheckBox hiddenCheckBox
        , android.widget.CheckBox onlineCheckBox
        , android.widget.EditText Edit
        , android.widget.ProgressBar ProgressBar01
        , android.widget.Button submitButton
        , android.widget.TextView timeFromView
        , android.widget.TextView timeToView
        , android.widget.TextView descrView
        , android.widget.LinearLayout info_layout
        , android.widget.TextView infoView
        , android.widget.TextView previewView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Spinner01 becomes cancelBeforeSpinner and LinearLayout4 becomes cancelHelpLayout.
        this.cancelBeforeSpinner = Spinner01;
        this.cancelHelpLayout = LinearLayout4;
        this.breakView = breakView;
        this.dateView = dateView;
        this.durationView = durationView;
        // The checkbox fields are named by position: kidsCheckBox becomes firstOptionCheck,
        // hiddenCheckBox secondOptionCheck and onlineCheckBox thirdOptionCheck.
        this.firstOptionCheck = kidsCheckBox;
        this.secondOptionCheck = hiddenCheckBox;
        this.thirdOptionCheck = onlineCheckBox;
        // Edit, ProgressBar01 and submitButton become editScheduleName, saveProgress and
        // saveButton.
        this.editScheduleName = Edit;
        this.saveProgress = ProgressBar01;
        this.saveButton = submitButton;
        this.timeFromView = timeFromView;
        this.timeToView = timeToView;
        this.descrView = descrView;
        this.previewView = previewView;
    }

    public final android.widget.Spinner cancelBeforeSpinner;
    public final android.widget.LinearLayout cancelHelpLayout;
    public final android.widget.TextView breakView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView durationView;
    public final android.widget.CheckBox firstOptionCheck;
    public final android.widget.CheckBox secondOptionCheck;
    public final android.widget.CheckBox thirdOptionCheck;
    public final android.widget.EditText editScheduleName;
    public final android.widget.ProgressBar saveProgress;
    public final android.widget.Button saveButton;
    public final android.widget.TextView timeFromView;
    public final android.widget.TextView timeToView;
    public final android.widget.TextView descrView;
    public final android.widget.TextView previewView;
}
