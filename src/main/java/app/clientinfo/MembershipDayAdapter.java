/*
 * Shows a pass's days as a row of tiles, one tile per list entry, with a background that marks the
 * day as free or used. Used entries also show the server date, reformatted for display.
 * onCreateViewHolder inflates the tile layout and wraps its binding in a DayViewHolder.
 * onBindViewHolder then fills that binding from the entry at the given position. The constructor
 * stores the list, formatter, pass and listener unchanged.
 */
package app.clientinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBindingBase;

import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.ClientPass;

import app.util2.ScheduleFormatter;
import app.click.ViewClickListener;
import app.text.StringsKt;

public final class MembershipDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The item count comes straight from this list, so null and blank entries also get a tile of
     * their own.
     */
    public final List<String> days;
    public final ScheduleFormatter formatter;
    public final ClientPass clientPass;
    public final ClientInfoAdapter.ClientInfoActions listener;


    public MembershipDayAdapter(Context context, List<String> days, ScheduleFormatter formatUtil,
                                ClientPass clientPass, ClientInfoAdapter.ClientInfoActions listener) {
        this.days = days;
        this.formatter = formatUtil;
        this.clientPass = clientPass;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return days.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DayViewHolder instances.
        DayViewHolder dayHolder = (DayViewHolder) holder;
        CharSequence day = days.get(position);
        // Missing or blank days are shown as free slots
        if (day == null || StringsKt.isBlank(day)) {
            dayHolder.binding.titleView.setBackgroundResource(R.drawable.membership_day_bg);
            dayHolder.binding.titleView.setText("");
        } else {
            dayHolder.binding.titleView.setBackgroundResource(R.drawable.membership_day_used_bg);
            // The entry is read again as a String. The null guard would pass an empty string to
            // the formatter, but this branch is only reached for non-blank entries.
            String date = days.get(position);
            dayHolder.binding.titleView.setText(formatter.formatServerDateForDisplay(date != null ? date : ""));
        }
        // A new listener is set on every bind and replaces the one from the tile's previous
        // position, so a recycled tile never keeps an old handler.
        dayHolder.binding.rootLayout.setOnClickListener(new ViewClickListener(this, 1));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToParent false because the RecyclerView adds the item
        // view itself. The binding is then cast to the shared list-item type that exposes
        // titleView and rootLayout.
        ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_membership_day, parent, false);
        ListItemBindingBase listItemBinding = (ListItemBindingBase) itemBinding;
        return new DayViewHolder(listItemBinding.getRoot(), listItemBinding);
    }


    public static final class DayViewHolder extends RecyclerView.ViewHolder {

        public final ListItemBindingBase binding;


        public DayViewHolder(View itemView, ListItemBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }

    }

}
