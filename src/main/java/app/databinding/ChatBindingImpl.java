/*
 * Binds a tree whose slot 0 is a LinearLayout to a message RecyclerView, an input EditText and a
 * send ImageButton, found through the id table at slots 1 to 3. The private constructor casts
 * those slots and passes them to ListBindingBase. It then stores itself on the root view and
 * raises one dirty bit, which r() clears without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class ChatBindingImpl extends ListBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_recycler_view, 1);
        sViewsWithIds.put(R.id.chat_input, 2);
        sViewsWithIds.put(R.id.chat_send, 3);
    }

    public ChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 4, sViewsWithIds));
    }
    private ChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ListBindingBase takes the EditText first, then the RecyclerView, then the ImageButton,
        // which reads the slots in the order 2, 1, 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Keying the root view with R.id.dataBinding lets code that holds only the view look up
        // this binding again.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
