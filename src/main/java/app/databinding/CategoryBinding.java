/*
 * Abstract binding that holds a root LinearLayout and a name TextView as final fields, set once by
 * the constructor after AppViewDataBinding receives the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryBinding extends AppViewDataBinding {

    public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView nameView;
}
