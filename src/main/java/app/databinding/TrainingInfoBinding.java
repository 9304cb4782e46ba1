/*
 * Binds a training-info form with a text input, a submit button and a progress bar. The public
 * constructor gathers four slots, and the private one casts them into ProgressInputBinding. No
 * variables are bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class TrainingInfoBinding extends ProgressInputBinding {

    /**
     * training_info is slot 1, info_submit slot 2 and info_progress slot 3. Slot 0 is the root
     * LinearLayout, which is why four slots are requested.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.training_info, 1);
        viewIndexMap.put(R.id.info_submit, 2);
        viewIndexMap.put(R.id.info_progress, 3);
    }
    public long mDirtyFlags = -1L;

    public TrainingInfoBinding(DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 4, viewIndexMap));
    }

    private TrainingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in reverse slot order: the progress bar (3), the button (2),
        // then the input (1).
        super(bindingComponent, root, 0,
                (android.widget.ProgressBar) bindings[3],
                (android.widget.Button) bindings[2],
                (android.widget.EditText) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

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
