package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single button, stored as actionButton and fixed at construction.
 */
public abstract class ButtonBinding extends AppViewDataBinding {
    public final Button actionButton;

    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
