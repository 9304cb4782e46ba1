/*
 * Concrete binding for an outer LinearLayout plus an inner LinearLayout, price and name TextViews,
 * a RelativeLayout and an ImageView for deletion, and a progress bar. Each view is found by id
 * through sViewsWithIds. The public constructor builds a seven-slot array. The private one hands
 * the views to MixedViewsBaseBinding, clears the outer layout's tag, stores this binding on the
 * root view and marks it dirty; r() clears the flag and t() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PriceItemBindingImpl extends MixedViewsBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jalvovel.pt.R.id.price_layout, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_price_price, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.pt_price_name, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.price_delete, 4);
        sViewsWithIds.put(net.jalvovel.pt.R.id.price_delete_icon, 5);
        sViewsWithIds.put(net.jalvovel.pt.R.id.price_progress, 6);
    }

    public long mDirtyFlags = -1L;

    public PriceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 7, sViewsWithIds));

    }
    private PriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the superclass's order: delete layout 4, icon 5, inner layout 1,
        // progress 6, name 3, price 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        // mark dirty and request the initial rebind
        synchronized(this) {
            mDirtyFlags = 1L;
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

}
