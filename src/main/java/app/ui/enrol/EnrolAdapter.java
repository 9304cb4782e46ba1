/*
 * Fills a RecyclerView from a mixed list in which Enrol entries get an enrolment row and any other
 * object gets an empty-state row. getItemViewType picks 0 or 1 by the item's class,
 * onCreateViewHolder inflates the matching data-binding layout for that number, and
 * onBindViewHolder casts the holder back to fill it in. Each enrolment row shows the name with a
 * waitlist or cancelled suffix, the phone or a placeholder, and a money icon when the pass id is
 * positive. It also gets click listeners on the delete icon and on the whole row. The adapter
 * keeps the caller's list object rather than a copy.
 */
package app.ui.enrol;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.booking2.ItemClickListener;
import app.databinding.DashboardEmptyBaseBinding;
import app.databinding.EventEnrolBinding;
import app.util2.ScheduleFormatter;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Enrol;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public final class EnrolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds Enrol objects together with other markers; any non-Enrol object maps to the empty view
     * type.
     */
    public final java.util.List<Object> items;
    public final app.ui.enrol.EnrolAdapter.EnrolListener listener;
    public final android.content.Context context;

    public EnrolAdapter(
            android.content.Context context,
            java.util.List<? extends Object> items,
            ScheduleFormatter formatter,
            app.ui.enrol.EnrolAdapter.EnrolListener listener
    ) {
        this.context = context;
        // The cast lets a list of any element type be stored; the adapter only reads from it.
        this.items = (java.util.List<Object>) items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Example: for items [enrolA, marker], positions 0 and 1 give view types 0 and 1.
        if (items.get(position) instanceof Enrol) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof EnrolViewHolder) {
            // This cast holds because an EnrolViewHolder is created only for view type 0, which
            // only Enrol items get.
            final Enrol enrol = (Enrol) items.get(position);
            String name = enrol.getName();
            // A type of "waitlist" with name Ann gives "Ann (" plus the in_waitlist string plus
            // ")"; any type other than the two checked leaves the name unchanged.
            if (Intrinsics.areEqual(enrol.getType(), "waitlist")) {
                name = name + " (" + context.getString(R.string.in_waitlist) + ')';
            } else if (Intrinsics.areEqual(enrol.getType(), "cancelled")) {
                name = name + " (" + context.getString(R.string.cancelled) + ')';
            }
            final EnrolViewHolder viewHolder = (EnrolViewHolder) holder;
            viewHolder.binding.enrolNameText.setText(name);

            // A null phone and an empty phone string both show the no_phone text.
            final boolean isEmptyNewPhone = enrol.getPhone() == null ||
                    enrol.getPhone().length() == 0;
            if (isEmptyNewPhone) {
                viewHolder.binding.enrolPhoneText.setText(context.getString(R.string.no_phone));
            } else {
                viewHolder.binding.enrolPhoneText.setText(enrol.getPhone());
            }

            // A null, zero or negative pass id hides the icon with GONE, so it takes up no space
            // in the row.
            if (enrol.getPassId() != null && enrol.getPassId() > 0) {
                viewHolder.binding.enrolMoneyIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.enrolMoneyIcon.setVisibility(View.GONE);
            }

            // Holders are reused, so the delete progress and the delete icon are reset on every
            // bind instead of keeping whatever state an earlier item left.
            viewHolder.binding.deleteProgress.setVisibility(View.GONE);
            viewHolder.binding.deleteIcon.setVisibility(View.VISIBLE);
            // The listener captures the holder, the adapter and the enrolment bound now, so each
            // rebind replaces it with one for the current item.
            viewHolder.binding.deleteIcon.setOnClickListener(
                    new EnrolItemClickListener(holder, this, enrol)
            );
            viewHolder.binding.enrolLayout.setOnClickListener(new ItemClickListener(this, enrol, 1));
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).binding.setDescription(
                    context.getString(R.string.no_enrols)
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 0 falls through to the empty layout.
        if (viewType == 0) {
            EventEnrolBinding binding = (EventEnrolBinding) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_event_enrol, parent, false), "inflate(\n               …      false\n            )");
            View view = binding.K;
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return new EnrolViewHolder(view, binding);
        }
        DashboardEmptyBaseBinding emptyBinding = (DashboardEmptyBaseBinding) Objects.requireNonNull(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_empty, parent, false), "inflate(\n               …      false\n            )");
        View view = emptyBinding.K;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return new EmptyViewHolder(view, emptyBinding);
    }

    public static interface EnrolListener {

        void onEnrolClicked(final Enrol enrol);

        void onEnrolCancelled(final Enrol enrol);
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public final DashboardEmptyBaseBinding binding;

        public EmptyViewHolder(android.view.View view, DashboardEmptyBaseBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    public static final class EnrolViewHolder extends RecyclerView.ViewHolder {

        public final EventEnrolBinding binding;

        public EnrolViewHolder(android.view.View view, EventEnrolBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
