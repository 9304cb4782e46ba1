package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps only rootLayout. setValue is left to subclasses, and value starts null.
 */
public abstract class LayoutValueBinding extends AppViewDataBinding {

    public LayoutValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final android.widget.LinearLayout rootLayout;
    public abstract void setValue(String value);

    public String value;
}
