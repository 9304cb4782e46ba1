/*
 * Abstract binding for a layout with one LinearLayout and a text value; subclasses implement
 * setText for the public text field, and the static inflate method builds the layout together with
 * its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends AppViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    public String text;
    public abstract void setText(@Nullable String text);

    public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    /** Inflates view_club_info_instagram (the layout this binding is generated for) with its binding. */
    public static LinearTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to LinearTextBinding, so the layout's binding class must be
        // this type or a subclass, or the call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_club_info_instagram, parent, attachToParent);
    }
}
