/*
 * Shows a mixed list in which each HowtoVideo becomes a tappable video row and every other item a
 * section header. getItemViewType sorts items by class, onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder casts the holder's binding to that layout's binding class, so
 * the three must stay in step. A video row's tap goes to a listener built from this adapter, the
 * item and the kind 5.
 */
package app.howto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking2.ItemActionListener;
import app.databinding.ContainerLabelBinding;
import app.databinding.DashboardEmptyBindingBase;
import app.util2.ScheduleFormatter;

import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.HowtoVideo;

/**
 * The how-to list: String items are section headers, HowtoVideo items are videos; tapping a video
 * hands it to the view.
 */
public final class HowtoPresenter extends RecyclerView.Adapter<HowtoPresenter.ItemHolder> {
    /**
     * View types from getItemViewType; the header is the fallback, so anything that is not a
     * HowtoVideo counts as a header.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_VIDEO = 1;

    public final Context context;
    public final List<Object> items;
    public final ScheduleFormatter formatUtil;
    public final RefreshCallback view;

    /** The screen that opens a tapped video. */
    public interface RefreshCallback {
        void openVideo(HowtoVideo video);

        /**
         * Default handling of a tapped video just opens it, so implementers only need openVideo.
         */
        default void onVideoClick(HowtoVideo video) {
            openVideo(video);
        }
    }

    public HowtoPresenter(Context context, List<Object> items, ScheduleFormatter formatUtil, RefreshCallback view) {
        this.context = context;
        this.items = items;
        this.formatUtil = formatUtil;
        this.view = view;
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ItemHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof HowtoVideo ? VIEW_TYPE_VIDEO : VIEW_TYPE_HEADER;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Video rows get view_howto and all others the section header layout; the binding casts in
        // onBindViewHolder rely on this choice.
        int layout = viewType == VIEW_TYPE_VIDEO ? R.layout.view_howto : R.layout.view_dashboard_section_header;
        return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof HowtoVideo) {
            ContainerLabelBinding binding = (ContainerLabelBinding) holder.binding;
            binding.labelText.setText(((HowtoVideo) item).getName());
            binding.containerLayout.setOnClickListener(new ItemActionListener(this, item, 5));
        } else {
            ((DashboardEmptyBindingBase) holder.binding).setDescription((String) item);
        }
    }
}
