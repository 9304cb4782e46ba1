/*
 * Binds a client membership layout that has no bound variables. The public constructor gets a
 * four-slot array from w with sViewsWithIds, and the private constructor casts each slot and hands
 * it to ClubInfoRootBinding. The dirty flag is the only state here, and executeBindings just
 * clears it, so a rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class ClientMembershipBinding extends ClubInfoRootBinding {
	/**
	 * Maps each view id to its slot: chevron 1, dates 2, capacity 3; slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.client_membership_chevron, 1);
		sViewsWithIds.put(R.id.client_membership_dates, 2);
		sViewsWithIds.put(R.id.client_membership_capacity, 3);
	}

	public long mDirtyFlags = -1;

	public ClientMembershipBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, w(bindingComponent, root, 4, sViewsWithIds));
	}

	private ClientMembershipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order rather than slot order: capacity (3),
		// chevron (1), dates (2), then root (0).
		super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
		clubInfoRoot.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// Bit value 1 marks the initial bind, so hasPendingBindings is true until
			// executeBindings clears it.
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
