/*
 * Builds a ClubPhotoBinding for a tree whose slot 0 is a CardView. The id table maps club_photo to
 * slot 1, which the private constructor casts to ImageView and passes up. It then stores itself on
 * the root view and sets the dirty flags to 1. With no variables to apply, r() only zeroes the
 * flags and t() returns whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class ClubPhotoBindingImpl extends ClubPhotoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.club_photo, 1);
    }

    public ClubPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));
    }
    private ClubPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The lock is the same one r() and t() take, so a flag write here and a read there never
        // interleave.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        y();
    }
    @Override
    public void r() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
