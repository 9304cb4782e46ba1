/*
 * RecyclerView adapter listing a client's courses by name and date range. A null entry is shown as
 * an empty-state row: getItemViewType returns 1 for null and 0 otherwise, onCreateViewHolder picks
 * layout and holder by that type, and onBindViewHolder fills whichever holder it receives. A list
 * holding just null shows one course_history_empty message.
 */
package ui.coursehistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTitleBaseBinding;
import app.databinding.TitleBaseBinding;

import app.util2.ScheduleFormatter;

import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.ClientCourse;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public final class CourseHistoryAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final List<ClientCourse> courses;

  public final ScheduleFormatter dateFormatter;

  /**
   * Holder for a course row, whose binding comes from view_course_history.
   */
  public static final class CourseViewHolder
      extends RecyclerView.ViewHolder {

    public final CardTitleBaseBinding binding;

    public CourseViewHolder(final View itemView,
        final CardTitleBaseBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }

  /**
   * Holder for the empty-state row inflated from view_client_empty.
   */
  public static final class EmptyViewHolder
      extends RecyclerView.ViewHolder {

    public final TitleBaseBinding binding;

    public EmptyViewHolder(final View itemView,
        final TitleBaseBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      final ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Any viewType other than 0 creates the empty-state holder, matching the 1 that
    // getItemViewType returns for null entries.
    if (viewType == 0) {
      // The layout must generate a CardTitleBaseBinding or the cast fails; requireNonNull throws
      // if inflation yields no binding.
      final CardTitleBaseBinding binding
          = (CardTitleBaseBinding)
          Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_course_history, parent, false), "inflate(\n               …      false\n            )");
      final View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return new CourseViewHolder(root, binding);
    } else {
      final TitleBaseBinding binding = (TitleBaseBinding)
          Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_client_empty, parent, false), "inflate(\n               …      false\n            )");
      final View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return new EmptyViewHolder(root, binding);
    }
  }

  @Override
  public int getItemCount() {
    return this.courses.size();
  }

  @Override
  public int getItemViewType(int position) {
    return (this.courses.get(position) == null) ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(
      final RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    if (holder instanceof CourseViewHolder) {
      final CourseViewHolder courseHolder
          = (CourseViewHolder) holder;
      final ClientCourse course = this.courses.get(
          position);
      // Null entries get type 1 and so an EmptyViewHolder; this check only matters if the list
      // changed after the type was read.
      if (course != null) {
        // The subtitle is the start and end date strings formatted into one range by
        // dateFormatter.
        courseHolder.binding.subtitleText.setText(
            this.dateFormatter.formatDateRangeStrings(
                course.getStartDate(), course.getEndDate()));
        courseHolder.binding.titleText.setText(
            course.getName());
      }

    } else if (holder instanceof EmptyViewHolder) {
      ((EmptyViewHolder) holder).binding.titleText.setText(
          R.string.course_history_empty);
    }

  }

  /**
   * The context is not stored; the list is kept by reference, so changes to it appear once the
   * adapter is notified.
   */
  public CourseHistoryAdapter(final Context context,
      final List<ClientCourse> courses,
      final ScheduleFormatter dateFormatter) {
    this.courses = courses;
    this.dateFormatter = dateFormatter;
  }
}
