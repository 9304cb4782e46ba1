/*
 * Binds the client info layout. A static table gives each named view a slot from 1 to 9, and the
 * public constructor fills a 10-slot array through w and hands it to the private constructor,
 * which casts each slot to its widget type and passes the views to the base class. The private
 * constructor then stores the binding on the root view, sets dirty flag 1 and calls y. r clears
 * the flags and t reports whether any are set, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.jalvovel.pt.R;

public class ClientInfoBinding3 extends SummaryBindingBase {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is not listed because it
     * holds the root LinearLayout, which is cast and cleared separately.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.client_info_name, 1);
        sViewsWithIds.put(R.id.client_deleted, 2);
        sViewsWithIds.put(R.id.client_info_phone_layout, 3);
        sViewsWithIds.put(R.id.client_info_phone, 4);
        sViewsWithIds.put(R.id.client_info_chat_layout, 5);
        sViewsWithIds.put(R.id.client_info_chat_icon, 6);
        sViewsWithIds.put(R.id.client_info_chat, 7);
        sViewsWithIds.put(R.id.client_notes_layout, 8);
        sViewsWithIds.put(R.id.client_notes, 9);
    }
    public long mDirtyFlags = -1L;

    public ClientInfoBinding3(DataBindingComponent bindingComponent, View root) {
        // The size 10 covers the root in slot 0 plus the nine mapped slots 1 to 9.
        this(bindingComponent, root, w(bindingComponent, root, 10, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, indexed by their binding position.
    private ClientInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: client_deleted sits
        // in slot 2 and goes first, while client_info_name in slot 1 goes fifth.
        super(bindingComponent, root, 0
                , (android.widget.TextView)bindings[2]
                , (android.widget.TextView)bindings[7]
                , (android.widget.ImageView)bindings[6]
                , (android.widget.LinearLayout)bindings[5]
                , (android.widget.TextView)bindings[1]
                , (android.widget.TextView)bindings[4]
                , (android.widget.LinearLayout)bindings[3]
                , (android.widget.TextView)bindings[9]
                , (android.widget.LinearLayout)bindings[8]
        );

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Replaces the initial -1 with flag 1, so t returns true until r resets the flags to
            // 0.
            this.mDirtyFlags = 0x1L;
        }
        this.y();
    }

    @Override
    public void r() {
        synchronized (this) {
                this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
