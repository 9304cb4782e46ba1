/*
 * Binds a QR code screen. The public constructor gathers a three-slot view array, and the private
 * one hands the code image and its progress bar to ImageProgressBinding. No variables are bound,
 * so the dirty flag only marks the first pass until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class QrCodeBinding extends ImageProgressBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.qr_code_progress, 1);
        viewIndexMap.put(R.id.qr_code, 2);
    }
    public long mDirtyFlags = -1L;

    public QrCodeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, viewIndexMap));
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the image before the progress bar, the reverse of slot order: qr_code is
        // slot 2 and qr_code_progress is slot 1. Slot 0 is cast as the root RelativeLayout, and a
        // different widget type there would throw ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
                (android.widget.ProgressBar) bindings[1]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
