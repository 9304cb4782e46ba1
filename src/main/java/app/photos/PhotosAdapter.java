/*
 * Lists photo URLs as rows, each loading its image with Picasso and carrying a delete button.
 * Pressing the button only asks the listener to confirm deleting that URL; this adapter never
 * changes photos itself, so after a delete the caller must update the list and notify the adapter.
 */
package app.photos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageButtonBaseBinding;

import java.util.List;

import net.jalvovel.pt.R;

import com.squareup.picasso.Picasso;

/**
 * The photos of EditPhotosActivity (view_edit_photo rows): each URL with a delete button that asks
 * the listener to confirm the delete.
 */
public final class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotoViewHolder> {

    public interface PhotoDeleteListener {
        void showDeleteDialog(String path);
    }

    public final List<String> photos;
    public final Picasso picasso;
    public final PhotoDeleteListener listener;

    public PhotosAdapter(List<String> photos, Picasso picasso, PhotoDeleteListener listener) {
        this.photos = photos;
        this.picasso = picasso;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageButtonBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_edit_photo, parent, false);
        return new PhotoViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // Captured as final so the click handler reports the URL bound at this position when the
        // row was bound.
        final String path = photos.get(position);
        // The gray placeholder shows until the image arrives, so a recycled row does not keep
        // showing its previous photo meanwhile; no load callback is passed.
        picasso.load(path).placeholder(R.drawable.gray_placeholder).into(holder.binding.imageView, null);
        holder.binding.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showDeleteDialog(path);
            }
        });
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageButtonBaseBinding binding;

        public PhotoViewHolder(View view, ImageButtonBaseBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
