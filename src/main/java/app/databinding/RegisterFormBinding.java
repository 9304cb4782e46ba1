/*
 * Binds the registration form. The id table assigns slots 1 to 11 to the email, password,
 * visibility toggle, name, state search, city, online option, submit button and progress bar, and
 * w fills a 12-slot array with the root LinearLayout in slot 0. The private constructor casts each
 * slot and passes the views in ClientDetailsBindingBase's order, then clears the root tag, stores
 * the binding on the root, marks it dirty with 1 and calls y. r and t clear and test the flags
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.jalvovel.pt.R;

public class RegisterFormBinding extends ClientDetailsBindingBase {

    /**
     * Each key is a view id and each value its array slot; a view missing from this table is never
     * passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_email, 1);
        sViewsWithIds.put(R.id.register_password, 2);
        sViewsWithIds.put(R.id.pass_visibility_btn, 3);
        sViewsWithIds.put(R.id.pass_visibility_icon, 4);
        sViewsWithIds.put(R.id.register_name, 5);
        sViewsWithIds.put(R.id.search_state_btn, 6);
        sViewsWithIds.put(R.id.search_input, 7);
        sViewsWithIds.put(R.id.city, 8);
        sViewsWithIds.put(R.id.train_online, 9);
        sViewsWithIds.put(R.id.register_submit, 10);
        sViewsWithIds.put(R.id.register_progress, 11);
    }
    public long mDirtyFlags = -1L;

    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 12, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, indexed by their binding position.
    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: city from slot 8 comes first as a TextView,
        // search_input from slot 7 is cast to AutoCompleteTextView, and train_online from slot 9
        // is cast to AppCompatCheckBox and passed last.
        super(bindingComponent, root, 0
                , (android.widget.TextView)bindings[8]
                , (android.widget.LinearLayout)bindings[3]
                , (android.widget.ImageView)bindings[4]
                , (android.widget.EditText)bindings[1]
                , (android.widget.EditText)bindings[5]
                , (android.widget.EditText)bindings[2]
                , (android.widget.ProgressBar)bindings[11]
                , (android.widget.Button)bindings[10]
                , (android.widget.AutoCompleteTextView)bindings[7]
                , (android.widget.ImageView)bindings[6]
                , (androidx.appcompat.widget.AppCompatCheckBox)bindings[9]
        );

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Flag 1 keeps t returning true until r is called.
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
        // Any nonzero bit counts as dirty, so the initial -1 and the constructor's 1 both yield
        // true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
