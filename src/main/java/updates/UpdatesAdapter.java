/*
 * Binds a list of PtUpdate rows into a RecyclerView. Each position's view type comes from whether
 * its entry is null, that type picks the layout to inflate, and binding casts the holder's binding
 * to the matching class. Times are formatted through the given ScheduleFormatter.
 */
package updates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardEmptyBindingBase;
import app.databinding.PtUpdateItemBinding;
import app.util2.ScheduleFormatter;

import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.PtUpdate;

/**
 * The PT updates sent so far, each with its text and time. A null entry is the empty-history row.
 */
public final class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.UpdateHolder> {
    /**
     * The two view types must stay distinct, because onCreateViewHolder picks the layout from
     * them.
     */
    private static final int VIEW_TYPE_UPDATE = 0;
    private static final int VIEW_TYPE_EMPTY = 1;

    public final Context context;
    /**
     * The list is stored by reference, so later changes to it appear only after the adapter is
     * notified.
     */
    public final List<PtUpdate> updates;
    public final ScheduleFormatter formatUtil;

    public UpdatesAdapter(Context context, List<PtUpdate> updates, ScheduleFormatter formatUtil) {
        this.context = context;
        this.updates = updates;
        this.formatUtil = formatUtil;
    }

    public static final class UpdateHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public UpdateHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return updates.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to the empty type, so a list of just [null] shows only the
        // empty-history row.
        return updates.get(position) != null ? VIEW_TYPE_UPDATE : VIEW_TYPE_EMPTY;
    }

    @Override
    public UpdateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == VIEW_TYPE_UPDATE ? R.layout.view_pt_update_history : R.layout.view_schedule_empty;
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return new UpdateHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(UpdateHolder holder, int position) {
        PtUpdate update = updates.get(position);
        // The empty row needs only its description text, so binding stops here.
        if (update == null) {
            ((DashboardEmptyBindingBase) holder.binding).setDescription(context.getString(R.string.pt_updates_empty));
            return;
        }
        // This cast matches the layout chosen for the update view type in onCreateViewHolder.
        PtUpdateItemBinding binding = (PtUpdateItemBinding) holder.binding;
        binding.msgText.setText(update.getMsg());
        // getSentAt is passed to formatEpochSeconds, so it is taken as seconds since the epoch.
        binding.timeText.setText(formatUtil.formatEpochSeconds(update.getSentAt()));
    }
}
