/*
 * Shows a list of photo URL strings in a RecyclerView, one item per string. onCreateViewHolder
 * inflates the view_club_info_photo layout through data binding and wraps it in a PhotoViewHolder
 * that keeps the binding. onBindViewHolder then loads the string at that position into the
 * holder's clubPhoto view with Picasso, or sets the gray placeholder when the string is empty.
 * Each bind also attaches a new click handler that holds this adapter.
 */
package app.booking;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;
import app.databinding.ClubPhotoBinding;
import app.ui.ProfileInfoAdapter.ProfileActionListener;

import java.util.List;

import net.jalvovel.pt.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ClubPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is read directly at every count and bind, so later edits to it reach the screen
     * only after the adapter is notified.
     */
    public final List<String> photos;
    public final Picasso picasso;
    public final ProfileActionListener listener;

    /**
     * Only picasso is checked for null; the list and the listener are stored as given.
     */
    public ClubPhotosAdapter(List<String> list, Picasso picasso, ProfileActionListener profileActionListener) {
        Intrinsics.checkNotNullParameter(picasso, "picasso");
        this.photos = list;
        this.picasso = picasso;
        this.listener = profileActionListener;
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ClubPhotoBinding binding = (ClubPhotoBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_club_info_photo, viewGroup, false);
        View view = binding.K;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return new PhotoViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left as they are.
        if (holder instanceof PhotoViewHolder) {
            String str = this.photos.get(position);
            // TextUtils.isEmpty is true for both null and "", so either value skips Picasso and
            // sets the placeholder directly on the recycled view.
            if (!TextUtils.isEmpty(str)) {
                RequestCreator request = this.picasso.load(str);
                // The placeholder shows while Picasso is still fetching the image.
                request.placeholder(R.drawable.gray_placeholder);
                request.into(((PhotoViewHolder) holder).binding.clubPhoto, null);
            } else {
                ((PhotoViewHolder) holder).binding.clubPhoto.setImageResource(R.drawable.gray_placeholder);
            }
            ((PhotoViewHolder) holder).binding.clubPhoto.setOnClickListener(new ClickHandler(this, 14));
        }
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ClubPhotoBinding binding;

        public PhotoViewHolder(View view, ClubPhotoBinding clubPhotoBinding) {
            super(view);
            this.binding = clubPhotoBinding;
        }
    }
}
