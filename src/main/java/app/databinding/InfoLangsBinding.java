/*
 * Binds a form made of a ScrollView, a languages layout, a submit button and a progress bar. The
 * table maps three view ids to slots 1 to 3, slot 0 is read as the ScrollView, and the private
 * constructor passes the cast views to ScrollFormBinding. Its long flag only tracks a pending
 * first pass: the constructor sets it, t() reports it and r() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class InfoLangsBinding extends ScrollFormBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.info_langs_layout, 1);
        viewIdMap.put(R.id.info_submit, 2);
        viewIdMap.put(R.id.info_progress, 3);
    }
    public long dirtyFlags = -1L;
    public InfoLangsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 4, viewIdMap));
    }
    private InfoLangsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[2]
            );
        // This goes through the inherited scrollView field, so it depends on the super call above
        // having set that field; a null there would throw NullPointerException.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public void r() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean t() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
