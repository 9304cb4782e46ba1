/*
 * Binds a schedule card whose layout has no bound variables. The public constructor gets a
 * two-slot array from w with sViewsWithIds. The private constructor passes the CardView root and
 * the inner schedule LinearLayout to CardLayoutBinding. executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class ScheduleCardBinding extends CardLayoutBinding {
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The schedule layout goes in slot 1; the CardView root is slot 0.
		sViewsWithIds.put(R.id.schedule_layout, 1);
	}

	public long mDirtyFlags = -1;

	public ScheduleCardBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));
	}

	private ScheduleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is cast to CardView and slot 1 to LinearLayout, so the layout must use those view
		// types or the casts throw ClassCastException.
		super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[1]);
		cardView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// Marks one pending initial bind.
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0;
		}
	}
}
