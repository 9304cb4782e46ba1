/*
 * RecyclerView adapter that shows a list of ClientCourseTime entries as data-bound rows, one per
 * list element, in list order. Each row shows the position number, the short weekday name, the
 * display date, the start time and the duration. The ScheduleFormatter converts between server
 * strings and display text. Rows dated before today get a "used" background and all others get the
 * normal course background. The list is held by reference, so the caller must notify the adapter
 * after changing it.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CourseTimeBinding;
import app.util2.ScheduleFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.ClientCourseTime;

public final class CourseTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final static class CourseTimeViewHolder extends RecyclerView.ViewHolder {

        public final CourseTimeBinding binding;

        public CourseTimeViewHolder(View itemView, CourseTimeBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public final List<ClientCourseTime> courseTimes;
    public final ScheduleFormatter formatter;
    /**
     * Computed once in the constructor, so this value stays fixed for the adapter's lifetime even
     * if the day changes while the list is shown.
     */
    public final String today;

    public CourseTimeAdapter(Context context, List<ClientCourseTime> courseTimes, ScheduleFormatter formatUtil){
        this.courseTimes = courseTimes;
        this.formatter = formatUtil;
        // Formatted with formatServerDate so it can be compared as a string against the
        // server-format dates in the list.
        this.today = formatUtil.formatServerDate(new Date());

    }

    @Override
    public int getItemCount() {
        return courseTimes.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_course_time, parent, false);
        CourseTimeBinding courseTimeBinding = (CourseTimeBinding) binding;
        return new CourseTimeViewHolder(courseTimeBinding.getRoot(), courseTimeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CourseTimeViewHolder cth = (CourseTimeViewHolder) holder;
        ClientCourseTime cct = courseTimes.get(position);

        String numLabel = "#" + cct.getPos();
        cth.binding.posLabelView.setText(numLabel);

        TextView weekdayView = cth.binding.weekdayView;
        Date date = this.formatter.parseServerDate(cct.getDate());
        String weekday;
        // A date that fails to parse leaves the weekday blank instead of stopping the bind.
        if (date == null) {
            weekday = "";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an
            // index from 0 to 6. weekDaysShort must therefore list Sunday first. For example, a
            // Monday gives 2, which maps to index 1.
            weekday = this.formatter.context.getResources().getStringArray(R.array.weekDaysShort)[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        }
        weekdayView.setText(weekday);

        cth.binding.dateView.setText(this.formatter.formatServerDateForDisplay(cct.getDate()));
        cth.binding.timeView.setText(this.formatter.formatHourMinuteString(cct.getTime()));
        cth.binding.durationView.setText(this.formatter.formatMinutes(cct.getDuration()));

        // This is a string comparison, so it orders dates correctly only when the server format is
        // fixed-width with the largest field first, such as year-month-day. An entry dated today
        // counts as not yet used.
        if (today.compareTo(cct.getDate()) > 0) { // current date is later than training date
            cth.binding.timeLayout.setBackgroundResource(R.drawable.membership_day_used_bg);
        } else {
            cth.binding.timeLayout.setBackgroundResource(R.drawable.course_day_bg);
        }

    }
}
