/*
 * Abstract holder that exposes a button and a text label as final, non-null fields, set once by
 * the constructor after the base binding is built from the component, root view and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends AppViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView labelText;

    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.labelText = labelText;
    }
}
