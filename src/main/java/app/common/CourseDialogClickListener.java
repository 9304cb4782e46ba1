/*
 * Handles dialog clicks whose owner and payload types depend on the mode. Mode 0 treats them as an
 * EditCourseActivity and a Course, and sends a delete request for that course id through the
 * repository's data manager. The outcome is posted to the view model's deleteResult. Any other
 * mode treats them as a NumberPicker and a MinutesPickerFragment: it reports the chosen minutes
 * value to the fragment's listener and closes the dialog.
 */
package app.common;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import androidx.lifecycle.MutableLiveData;

import app.data.DeleteCourseRequest;
import app.data.ScheduleRepository;
import app.data.StatefulData;
import app.host.MinutesPickerFragment;

import net.jalvovel.pt.entity.Course;
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;

public final class CourseDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object training;

    public CourseDialogClickListener(Object owner, Object training, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.training = training;
    }


    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (mode) {
            case 0: {
                EditCourseActivity activity = (EditCourseActivity) owner;
                Course course = (Course) training;
                EditScheduleViewModel viewModel = activity.getViewModel();
                long id = course.getId();
                ScheduleRepository repository = viewModel.repository;
                MutableLiveData<StatefulData<Boolean>> liveData = viewModel.deleteResult;
                DeleteCourseRequest request = new DeleteCourseRequest(repository, id);
                // The request carries both the repository and the course id. sendValidated posts
                // its result into deleteResult rather than returning it here.
                repository.dataManager.sendValidated(liveData, request);
                break;
            }
            default: {
                NumberPicker numPicker = (NumberPicker) owner;
                MinutesPickerFragment fragment = (MinutesPickerFragment) training;
                int value = numPicker.getValue();
                // The picker value is used directly as an index into fragment.values, so the
                // picker's range must stay inside that array. For example, a value of 2 reports
                // values[2]. Nothing is reported for a negative value or when no listener is set.
                if (value >= 0) {
                    MinutesPickerFragment.OnValueSelectedListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onValueSelected(fragment.values[value]);
                    }
                }
                // The dialog closes whether or not a value was reported.
                dialog.dismiss();
            }
        }

    }
}
