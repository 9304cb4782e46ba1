/*
 * Abstract binding with a single LinearLayout, a public value string and an abstract setValue that
 * subclasses implement to apply it. Its static inflate wraps DataBindingUtil.inflate for one
 * layout resource, so callers get the binding rather than a bare View. attachToParent decides
 * whether the view joins parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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

    /** Inflates view_club_info_facebook (the layout this binding is generated for) with its binding. */
    public static LayoutValueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_club_info_facebook, parent, attachToParent);
    }
}
