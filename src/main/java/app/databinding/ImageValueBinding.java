/*
 * Abstract binding for an ImageView and a LinearLayout, with a public value string and an abstract
 * setValue through which subclasses apply it. The static inflate method goes through
 * DataBindingUtil, which returns the binding for the inflated layout. attachToParent decides
 * whether the new view is added to parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageValueBinding extends AppViewDataBinding {

    public ImageValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout rootLayout;
    public abstract void setValue(String value);

    public String value;

    /** Inflates view_pt_info_categs (the layout this binding is generated for) with its binding. */
    public static ImageValueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_pt_info_categs, parent, attachToParent);
    }
}
