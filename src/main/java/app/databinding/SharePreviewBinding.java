/*
 * Wraps a layout that binds no data, handing seven views to SharePreviewBaseBinding. The static
 * table pairs seven ids with slots 1 to 7. The private constructor casts those slots, clears the
 * plain tag of slot 0 (a ScrollView), registers the binding under the dataBinding key and sets the
 * dirty flag. executeBindings clears that flag and hasPendingBindings checks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SharePreviewBinding extends SharePreviewBaseBinding {
    public static final SparseIntArray sIdsSharePreview = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIdsSharePreview.put(net.jalvovel.pt.R.id.share_date, 1);
        sIdsSharePreview.put(net.jalvovel.pt.R.id.share_image_layout, 2);
        sIdsSharePreview.put(net.jalvovel.pt.R.id.share_preview, 3);
        sIdsSharePreview.put(net.jalvovel.pt.R.id.share_preview_loading, 4);
        sIdsSharePreview.put(net.jalvovel.pt.R.id.share_on_fb, 5);
        sIdsSharePreview.put(net.jalvovel.pt.R.id.share_on_instagram, 6);
        sIdsSharePreview.put(net.jalvovel.pt.R.id.share_preparing, 7);
    }

    public SharePreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 with no id entry, and 1 to 7 for the paired ids.
        this(bindingComponent, root, w(bindingComponent, root, 8, sIdsSharePreview));
    }

    private SharePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slots go 1, 2, 5, 6, 7, 3, 4.
        // share_preparing (7) lands fifth and share_preview_loading (4) last, which keeps the two
        // ProgressBars apart.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[2],
                (LinearLayout) bindings[5], (LinearLayout) bindings[6], (ProgressBar) bindings[7],
                (WebView) bindings[3], (ProgressBar) bindings[4]);
        ((ScrollView) bindings[0]).setTag(null);

        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
