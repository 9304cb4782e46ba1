/*
 * Wraps a screen with a ConstraintLayout at slot 0, a FrameLayout and a BottomNavigationView, and
 * passes all three to BottomNavBinding. Nothing is bound from data; dirtyFlags, locked on this, is
 * set to 1 on construction and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainFragmentBinding extends BottomNavBinding  {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(net.jalvovel.pt.R.id.main_fragment_layout, 1);
        sViewIds.put(net.jalvovel.pt.R.id.nav_view, 2);
    }
    public long dirtyFlags = -1L;

    public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, sViewIds));
    }

    private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes first, ahead of main_fragment_layout at slot 1 and nav_view at slot 2; each
        // cast must match the actual widget or it throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding the root view fetch this binding via getTag(R.id.dataBinding).
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
