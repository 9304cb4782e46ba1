/*
 * Wraps one Button of an inflated layout and fixes it once in the constructor. The static inflate
 * gets both the view and the binding from DataBindingUtil, whose generic return type is inferred
 * as ButtonBinding; parent and attachToParent go through unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends AppViewDataBinding {
    public final Button actionButton;

    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    /** Inflates view_club_info_view_schedule (the layout this binding is generated for) with its binding. */
    public static ButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_club_info_view_schedule, parent, attachToParent);
    }
}
