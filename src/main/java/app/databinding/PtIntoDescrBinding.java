/*
 * Binding that writes the text field into a description TextView, alongside a title view handed to
 * TextItemBinding. setText stores the string and sets bit 0x1, and the constructor sets bit 0x2.
 * r() snapshots and clears the flags under the lock, then calls BindingAdapters.setText when
 * either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import net.jalvovel.pt.R;

public class PtIntoDescrBinding extends TextItemBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.pt_into_descr_title, 2);
    }
    @NonNull
    public final android.widget.TextView descrText;
    // 0x1L: text changed, 0x2L: full rebind pending
    public long dirtyFlags = -1L;
    public PtIntoDescrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 3, viewIdMap));
    }
    private PtIntoDescrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The description view is slot 1 and is kept in this class, while slot 2, the only id in
        // the table, goes to the base class as textView.
        this.descrText = (android.widget.TextView) bindings[1];
        this.descrText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 2L;
        }
        y();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // A setText call after the first pass leaves the flags at 0x1, and 0x1 & 0x3 is nonzero,
        // so the new string reaches descrText; with flags of 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.descrText, text);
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

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        p(5);
        y();
    }
}
