/*
 * Binds the title value to the label's text. setTitle stores the title, sets bit 1 and requests a
 * rebind, and executeBindings applies it through BindingAdapters.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import net.jalvovel.pt.R;

public class LabelBinding extends TitledLayoutBinding {

	public long mDirtyFlags = -1;

	public final TextView label;
	public LabelBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, w(bindingComponent, root, 2, null));
	}

	private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
		container.setTag(null);
		this.label = (TextView) bindings[1];
		this.label.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// Bit value 2 marks the initial bind, so the first executeBindings pushes the title
			// even if setTitle was never called.
			this.mDirtyFlags = 2;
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
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing the flags under one lock means a setTitle that runs during
			// binding sets bit 1 again for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		String value = this.title;
		// Mask 3 covers both bits, so text is set after construction (2 & 3 = 2) or after setTitle
		// (1 & 3 = 1).
		if((dirtyFlags & 3) != 0) {
			BindingAdapters.setText(this.label, value);
		}
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		synchronized(this) {
			mDirtyFlags |= 1;
		}
		// Observers get property id 15 before the rebind is queued.
		notifyPropertyChanged(15);
		super.requestRebind();
	}
}
