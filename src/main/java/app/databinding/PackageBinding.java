/*
 * Binding for a package screen. The table maps six view ids to slots 1 to 6, the public
 * constructor passes it with a count of 7 to w, and the private constructor casts each slot into
 * the view PackageListBinding expects, with slot 0 as its rootLayout argument. There are no bound
 * values; the long flag only marks a pending first pass, which t() reports until r() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class PackageBinding extends PackageListBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.package_name, 1);
        viewIdMap.put(R.id.create_new_package, 2);
        viewIdMap.put(R.id.current_package_card, 3);
        viewIdMap.put(R.id.package_capacity, 4);
        viewIdMap.put(R.id.package_period, 5);
        viewIdMap.put(R.id.package_days_recycler, 6);
    }
    public long dirtyFlags = -1L;
    public PackageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 7, viewIdMap));
    }
    private PackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout is the field PackageListBinding fills from its last argument, slot 0, so this
        // clears that LinearLayout's tag.
        this.rootLayout.setTag(null);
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
