/*
 * Binding for the service info form whose executeBindings writes no views. The private constructor
 * casts thirteen view slots, with the ScrollView at 0, the circular picture at 1 and the progress
 * bar at 12. It passes them to ScrollFormBaseBinding. The dirty flag records whether the initial
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ServiceInfoBinding extends ScrollFormBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 12: picture, name, address, phone, description, price and payment
        // at 1 to 7, then the category header and layout, the language layout, submit and progress
        // at 8 to 12.
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_pic, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_name, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_address, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_phone, 4);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_descr, 5);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_price, 6);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_payment, 7);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_categs_header, 8);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_categs_layout, 9);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_langs_layout, 10);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_submit, 11);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_progress, 12);
    }

    public ServiceInfoBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 13, sViewsWithIds));
    }

    private ServiceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered alphabetically by view name, address first and submit last, so
        // the slots appear out of sequence; Java binds them to ScrollFormBaseBinding's parameters
        // by position.
        super(bindingComponent, root, 0
              , (android.widget.EditText) bindings[3]
              , (android.widget.LinearLayout) bindings[8]
              , (android.widget.LinearLayout) bindings[9]
              , (android.widget.EditText) bindings[5]
              , (android.widget.LinearLayout) bindings[10]
              , (android.widget.EditText) bindings[2]
              , (android.widget.EditText) bindings[7]
              , (android.widget.EditText) bindings[4]
              , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
              , (android.widget.EditText) bindings[6]
              , (android.widget.ProgressBar) bindings[12]
              , (android.widget.ScrollView) bindings[0]
              , (android.widget.Button) bindings[11]
            );
        // scrollView is the inherited field holding slot 0, whose tag is cleared here.
        this.scrollView.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
