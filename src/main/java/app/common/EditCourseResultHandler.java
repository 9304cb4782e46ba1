/*
 * Serves EditCourseActivity in two roles. As an activity-result callback, it takes the edited
 * description from the description editor. As a LiveData observer, it takes a loaded course,
 * stores it on the activity and fills the screen.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.data.StatefulData;
import net.jalvovel.pt.entity.Course;
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;

public final class EditCourseResultHandler implements ActivityResultCallback, Observer {
    public final EditCourseActivity activity;

    public EditCourseResultHandler(EditCourseActivity activity) {
        this.activity = activity;
    }

    @Override public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Any result other than RESULT_OK, such as a cancel, leaves the current description
        // unchanged.
        if(activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();

            String description;
            // A RESULT_OK result without data, or without a "descr" extra, sets the description to
            // null.
            description = data == null ? null : data.getStringExtra("descr");

            activity.setDescription(description);
        }
    }

    @Override public void onChanged(Object value) {

        StatefulData resource = (StatefulData) value;
        Object course = resource.data;
        // States without data, such as loading or error, are ignored here. The course is stored on
        // the activity before populateCourse runs.
        if(course != null) {
            activity.course = (Course) course;
            activity.populateCourse();
        }

    }
}
