/*
 * Binds a photo layout that has no bound variables. The public constructor gets a two-slot array
 * from w, and the private constructor passes the photo ImageView to SingleViewBaseBinding.
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class PhotoBinding extends SingleViewBaseBinding {
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The photo view goes in slot 1; slot 0 is the RelativeLayout root.
		sViewsWithIds.put(R.id.photo, 1);
	}

	public long mDirtyFlags = -1;

	public PhotoBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, w(bindingComponent, root, 2, sViewsWithIds));
	}

	private PhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1]);
		((RelativeLayout) bindings[0]).setTag(null);
		// The binding is stored on the root under R.id.dataBinding, so it can be found again from
		// the view.
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// Marks one pending initial bind that executeBindings will clear.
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
