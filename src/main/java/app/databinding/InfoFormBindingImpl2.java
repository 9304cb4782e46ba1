/*
 * Builds an InfoFormBinding2 from an inflated form. Seven ids fill slots 1 to 7 and the ScrollView
 * sits in slot 0, making an eight-slot array that is cast into the superclass constructor in that
 * constructor's parameter order, not slot order. The binding then clears the ScrollView's plain
 * tag, registers itself on the root view under the dataBinding key, marks itself dirty and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoFormBindingImpl2 extends InfoFormBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_website, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_facebook, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_instagram, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_tiktok, 4);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_youtube, 5);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_submit, 6);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_progress, 7);
    }

    public InfoFormBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, w(bindingComponent, root, 8, sViewsWithIds));
    }
    private InfoFormBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table (website 1, facebook 2, instagram 3, tiktok 4, youtube 5), while
        // the arguments run facebook, instagram, progress, scroll, button, tiktok, website,
        // youtube. websiteInput therefore comes from bindings[1] although it is the seventh
        // argument. A wrong index among the five EditTexts still compiles and binds the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
        );
        this.infoScroll.setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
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
