/*
 * Binds a video list row from two slots, the root LinearLayout and the video_name TextView, cast
 * into ContainerLabelBinding. Nothing is bound, so executeBindings only clears the pending flag
 * set in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class VideoItemBinding extends ContainerLabelBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.video_name, 1);
    }
    public long mDirtyFlags = -1L;

    public VideoItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 2, viewIndexMap));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[1]
        );
        // Clears containerLayout's plain tag and stores this binding on root under
        // R.id.dataBinding so it can be read back from the view.
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, since the constructor leaves
     * bit 0 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
