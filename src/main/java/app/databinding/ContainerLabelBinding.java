/*
 * Holds a LinearLayout container and a TextView label. The class is abstract, so a subclass
 * constructor must supply both views, and neither field changes after that.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerLabelBinding extends AppViewDataBinding {
    public final LinearLayout containerLayout;

    public final TextView labelText;

    public ContainerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout containerLayout, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
