/*
 * Abstract binding that holds one ImageView plus a public String value, which implementations
 * apply through setValue. The static inflate returns the binding that DataBindingUtil creates for
 * its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends AppViewDataBinding {

    public String mValue;

    public final android.widget.ImageView imageView;

    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setValue(String value);

    /** Inflates view_club_info_region (the layout this binding is generated for) with its binding. */
    public static ImageBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to ImageBaseBinding at the call site. A layout whose
        // generated binding is not a subclass therefore fails with ClassCastException. With
        // attachToParent true, the inflated root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_club_info_region, parent, attachToParent);
    }
}
