/*
 * Abstract binding base that keeps a LinearLayout and a CheckBox given by a subclass, the box
 * exposed as clientNameCheck. It first passes the binding component, root view and local field
 * count to AppViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PickClientBaseBinding extends AppViewDataBinding {

    public final LinearLayout pickClientRootLayout;
    public final CheckBox clientNameCheck;

    public PickClientBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout pickClientRootLayout, CheckBox pickClientName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickClientRootLayout = pickClientRootLayout;
        this.clientNameCheck = pickClientName;
    }
}
