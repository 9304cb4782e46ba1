/*
 * Binding for a search form with a state button, an autocomplete input, a city text, an online
 * checkbox, a submit button and a progress bar. Six ids map to slots 1 to 6, slot 0 is the
 * LinearLayout whose tag is cleared, and the cast views go to AutoCompleteBinding. Its only state
 * is a pending flag, which the constructor sets, t() reports and r() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.R;

public class SearchBinding extends AutoCompleteBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.search_state_btn, 1);
        viewIdMap.put(R.id.search_input, 2);
        viewIdMap.put(R.id.city, 3);
        viewIdMap.put(R.id.train_online, 4);
        viewIdMap.put(R.id.submit, 5);
        viewIdMap.put(R.id.progress, 6);
    }
    public long dirtyFlags = -1L;
    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, w(bindingComponent, root, 7, viewIdMap));
    }
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The AppCompatCheckBox cast needs the train_online view to be that class or a subclass; a
        // plain CheckBox in the layout would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public void r() {
        synchronized(this) {
            dirtyFlags = 0;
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
}
