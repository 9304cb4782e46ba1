/*
 * RecyclerView adapter for one day's mixed list. A Schedule whose type is "vacation" gets view
 * type 2 (vacation card), any other Schedule gets 0 (schedule row), and any non-Schedule item gets
 * 1 (empty placeholder). onCreateViewHolder inflates one layout per type, and onBindViewHolder
 * fills it from the item at the same position. So getItemViewType and onBindViewHolder must see
 * the same list contents. getItemViewType also sets hasVacation, which onBindViewHolder reads to
 * colour schedule rows. Taps on a row or a vacation card are wired to click objects that receive
 * this adapter and the Schedule.
 */
package app.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.clientinfo.MultiClickListener;
import app.databinding.CardLayoutBinding;
import app.databinding.DashboardEmptyBindingBase;
import app.databinding.PtUpdateBinding;
import app.ui.activepackage.ClickHandler;
import app.util2.ScheduleFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Schedule;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public final class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the resources for colours and the minutes and empty-day strings.
     */
    public final Context context;
    /**
     * Formats the start time; its own context supplies the persons plural and the "unlimited"
     * string.
     */
    public final ScheduleFormatter contextHolder;
    /**
     * Set to true by getItemViewType when it meets a vacation item, and never cleared in this class. Schedule
     * rows bound after that point get the warning background.
     */
    public boolean hasVacation;
    /**
     * Holds Schedule objects and placeholder values side by side; a row's position indexes this
     * list in every callback.
     */
    public final List<Object> items;
    public final OnScheduleClickListener listener;

    public interface OnScheduleClickListener {
        void onScheduleClicked(Schedule schedule);
    }

    /**
     * Holder for view type 0, inflated from view_schedule.
     */
    public static final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public final PtUpdateBinding binding;

        public ScheduleViewHolder(View view, PtUpdateBinding ptUpdateBinding) {
            super(view);
            this.binding = ptUpdateBinding;
        }
    }

    /**
     * Holder for view type 2, inflated from view_schedule_vacation.
     */
    public static final class VacationViewHolder extends RecyclerView.ViewHolder {
        public final CardLayoutBinding binding;

        public VacationViewHolder(View view, CardLayoutBinding cardLayoutBinding) {
            super(view);
            this.binding = cardLayoutBinding;
        }
    }

    /**
     * Holder for every view type other than 0 and 2, inflated from view_schedule_empty.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final DashboardEmptyBindingBase binding;

        public EmptyViewHolder(View view, DashboardEmptyBindingBase dashboardEmptyBindingBase) {
            super(view);
            this.binding = dashboardEmptyBindingBase;
        }
    }

    /**
     * The list is cast to List<Object> without copying, so later changes to it show up here and
     * need a matching notify call.
     */
    public ScheduleAdapter(Context context, List<? extends Object> list, ScheduleFormatter scheduleFormatter, OnScheduleClickListener onScheduleClickListener) {
        this.context = context;
        this.items = (List<Object>) list;
        this.contextHolder = scheduleFormatter;
        this.listener = onScheduleClickListener;
    }

    @Override
    public int getItemCount() {
        // Each item, placeholder or schedule, takes exactly one row.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        Object obj = this.items.get(i);
        // For example, a String placeholder gets type 1 and is shown as the empty-day message.
        if (!(obj instanceof Schedule)) {
            return 1;
        }
        Schedule schedule = (Schedule) obj;
        // This check reads the type before any null handling, so a Schedule must carry a type. onBindViewHolder
        // also calls hashCode on it.
        if (Intrinsics.areEqual(schedule.getType(), "vacation")) {
            this.hasVacation = true;
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Default divider colour, kept when the schedule type matches none of the three known
        // names.
        int color = android.R.color.white;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ScheduleViewHolder) {
            // The holder type guarantees the item here is a Schedule, provided the list has not
            // changed since the type was read.
            Schedule schedule = (Schedule) this.items.get(i);
            // Depends on whether getItemViewType has already seen a vacation item, not on this row.
            int backgroundColor = this.hasVacation ? R.color.warning_semitranspant : android.R.color.white;
            ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) holder;
            scheduleViewHolder.binding.ptContainer.setBackgroundColor(this.context.getResources().getColor(backgroundColor));
            StringBuilder sb = new StringBuilder();
            // Builds the time line as the formatted start, then the minutes string for the
            // duration in parentheses.
            sb.append(this.contextHolder.formatHourMinuteString(schedule.getTime()));
            sb.append(" (");
            sb.append(this.context.getString(R.string.min, Integer.valueOf(schedule.getDuration())));
            sb.append(')');
            scheduleViewHolder.binding.ptTimeText.setText(sb.toString());
            scheduleViewHolder.binding.ptSubtitleText.setText(schedule.getName());
            // A positive capacity is shown as a person count, otherwise as unlimited
            int capacity = schedule.getCapacity();
            String quantityString;
            if (capacity > 0) {
                // For example, capacity 3 selects the persons plural for 3, while 0 or any
                // negative value falls through to "unlimited".
                quantityString = this.contextHolder.context.getResources().getQuantityString(R.plurals.persons, capacity, Integer.valueOf(capacity));
                Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026sons, capacity, capacity)");
            } else {
                quantityString = this.contextHolder.context.getString(R.string.unlimited);
                Intrinsics.checkNotNullExpressionValue(quantityString, "context.getString(R.string.unlimited)");
            }
            scheduleViewHolder.binding.ptTitleText.setText(quantityString);
            // A tap on the row container hands this adapter and the schedule to MultiClickListener
            // with kind 4.
            scheduleViewHolder.binding.ptContainer.setOnClickListener(new MultiClickListener(this, schedule, 4));
            View view = scheduleViewHolder.binding.ptDivider;
            Resources resources = this.context.getResources();
            String type = schedule.getType();
            // Each hash test is confirmed with equals, so a string that only shares a hash keeps
            // the white default.
            int hashCode = type.hashCode();
            if (hashCode != -1354571749) {
                if (hashCode != -1320264141) {
                    if (hashCode == 1159953781 && type.equals("repeatable")) {
                        color = R.color.weekly;
                    }
                    // The icon steps below are repeated in all three branches; any change to them
                    // must be made in each copy.
                    view.setBackgroundColor(resources.getColor(color));
                    scheduleViewHolder.binding.ptBadgeImage.setVisibility(schedule.isOnline() ? View.VISIBLE : View.GONE);
                    scheduleViewHolder.binding.ptStatusImage.setVisibility(schedule.isForKids() ? View.VISIBLE : View.GONE);
                    scheduleViewHolder.binding.ptActionImage.setVisibility(schedule.isHidden() ? View.VISIBLE : View.GONE);
                    ImageView imageView = scheduleViewHolder.binding.ptIconImage;
                    Integer cancelBefore = schedule.getCancelBefore();
                    // A null cancelBefore counts as -1, so the icon shows only for a positive
                    // value: 2 shows it, while 0 or null hides it.
                    imageView.setVisibility((cancelBefore == null ? -1 : cancelBefore.intValue()) > 0 ? View.VISIBLE : View.GONE);
                    return;
                }
                if (type.equals("onetime")) {
                    color = R.color.onetime;
                }
                view.setBackgroundColor(resources.getColor(color));
                scheduleViewHolder.binding.ptBadgeImage.setVisibility(schedule.isOnline() ? View.VISIBLE : View.GONE);
                scheduleViewHolder.binding.ptStatusImage.setVisibility(schedule.isForKids() ? View.VISIBLE : View.GONE);
                scheduleViewHolder.binding.ptActionImage.setVisibility(schedule.isHidden() ? View.VISIBLE : View.GONE);
                ImageView imageView = scheduleViewHolder.binding.ptIconImage;
                Integer cancelBefore = schedule.getCancelBefore();
                imageView.setVisibility((cancelBefore == null ? -1 : cancelBefore.intValue()) > 0 ? View.VISIBLE : View.GONE);
                return;
            }
            if (type.equals("course")) {
                color = R.color.primary;
            }
            view.setBackgroundColor(resources.getColor(color));
            scheduleViewHolder.binding.ptBadgeImage.setVisibility(schedule.isOnline() ? View.VISIBLE : View.GONE);
            scheduleViewHolder.binding.ptStatusImage.setVisibility(schedule.isForKids() ? View.VISIBLE : View.GONE);
            scheduleViewHolder.binding.ptActionImage.setVisibility(schedule.isHidden() ? View.VISIBLE : View.GONE);
            ImageView imageView = scheduleViewHolder.binding.ptIconImage;
            Integer cancelBefore = schedule.getCancelBefore();
            imageView.setVisibility((cancelBefore == null ? -1 : cancelBefore.intValue()) > 0 ? View.VISIBLE : View.GONE);
            return;
        }
        // A vacation card only gets a click handler: ClickHandler receives this adapter, the
        // Schedule and kind 3.
        if (holder instanceof VacationViewHolder) {
            ((VacationViewHolder) holder).binding.container.setOnClickListener(new ClickHandler(this, (Schedule) this.items.get(i), 3));
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).binding.setDescription(this.context.getString(R.string.empty_schedule_for_day, (String) this.items.get(i)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 gives a schedule row and 2 a vacation card; every other value, including 1,
        // gives the empty placeholder.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i != 0) {
            if (i == 2) {
                // requireNonNull turns a null inflate result into an exception carrying the given
                // message, instead of a later failure.
                CardLayoutBinding cardLayoutBinding = (CardLayoutBinding) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_schedule_vacation, viewGroup, false), "inflate(\n               …  false\n                )");
                View view = cardLayoutBinding.K;
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                return new VacationViewHolder(view, cardLayoutBinding);
            }
            DashboardEmptyBindingBase dashboardEmptyBindingBase = (DashboardEmptyBindingBase) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_schedule_empty, viewGroup, false), "inflate(\n               …      false\n            )");
            View view = dashboardEmptyBindingBase.K;
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return new EmptyViewHolder(view, dashboardEmptyBindingBase);
        }
        // Rows are inflated with attachToRoot false, because RecyclerView attaches them itself.
        PtUpdateBinding ptUpdateBinding = (PtUpdateBinding) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_schedule, viewGroup, false), "inflate(\n               …      false\n            )");
        View view = ptUpdateBinding.K;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return new ScheduleViewHolder(view, ptUpdateBinding);
    }
}
