/*
 * Concrete binding for a LinearLayout with four step CardViews, found by id through sViewsWithIds
 * and passed in order 1 to 4 to CardGridBaseBinding. The public constructor builds a five-slot
 * array. The private one assigns the cards, clears the outer layout's tag, stores this binding on
 * the root view and raises the dirty flag. r() clears the flag and t() returns true while it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StepCardsBindingImpl extends CardGridBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jalvovel.pt.R.id.step1_card, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.step2_card, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.step3_card, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.step4_card, 4);
    }

    public long mDirtyFlags = -1L;

    public StepCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 5, sViewsWithIds));

    }
    private StepCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must hold a CardView; a different view type in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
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
