/*
 * Binds an empty-state panel whose text comes from setDescription. The setter stores the string in
 * the base class, marks bit 0 dirty, sends a property-change notice and asks for a rebind.
 * executeBindings takes and clears the flags under the lock and, if bit 0 or bit 1 is set, writes
 * descriptionText into titleView. The first pass is forced by bit 1, set in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.jalvovel.pt.R;

public class DashboardEmptyBinding2 extends DashboardEmptyBindingBase {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout and slot 1 is the view kept as titleView. Only slot 2,
        // passed to the base as descriptionView, is listed here.
        viewIndexMap.put(R.id.dashboard_empty_descr, 2);
    }
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView titleView;

    public DashboardEmptyBinding2(DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, viewIndexMap));
    }

    private DashboardEmptyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[2],
                (android.widget.LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the text is read. A setDescription that runs after the
        // snapshot sets bit 0 again, so its value is shown on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = descriptionText;

        // bit 0: description changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, value);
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

    @Override
    public void setDescription(@Nullable String description) {
        this.descriptionText = description;
        synchronized(this) {
            // Example: after construction and a first pass the flags are 0.
            // setDescription("Nothing yet") makes them 0x1, and since 0x1 & 3 is 1, the next pass
            // sets the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
