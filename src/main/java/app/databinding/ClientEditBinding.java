/*
 * Builds the edit-client binding from an inflated root. The public constructor gathers views into
 * a nine-slot array, and the private one casts each slot to its widget type and hands it to
 * ClientEditBindingBase. No variables are bound, so the dirty flag only records that a first pass
 * is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class ClientEditBinding extends ClientEditBindingBase {

    /**
     * Each layout id is paired with the slot the private constructor reads. Slot 0 is not listed
     * and is cast as the root LinearLayout, so the size passed below is 9 for a highest index of
     * 8.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.info_layout, 1);
        viewIndexMap.put(R.id.info_text, 2);
        viewIndexMap.put(R.id.pick_from_contacts, 3);
        viewIndexMap.put(R.id.edit_client_name, 4);
        viewIndexMap.put(R.id.edit_client_phone, 5);
        viewIndexMap.put(R.id.edit_client_descr, 6);
        viewIndexMap.put(R.id.edit_client_submit, 7);
        viewIndexMap.put(R.id.edit_client_progress, 8);
    }
    public long mDirtyFlags = -1L;

    public ClientEditBinding(DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 9, viewIndexMap));
    }

    private ClientEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6
        // (edit_client_descr) becomes descriptionEdit, slot 4 becomes nameEdit and slot 5 becomes
        // phoneEdit. A layout with another widget type at any slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[6],
                (android.widget.EditText) bindings[4],
                (android.widget.EditText) bindings[5],
                (android.widget.ProgressBar) bindings[8],
                (android.widget.Button) bindings[7],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.LinearLayout) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Bit 0 is set before requestRebind, so hasPendingBindings reports true until
        // executeBindings runs.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
}
