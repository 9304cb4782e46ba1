/*
 * Holds a label TextView and a public text value. The abstract setText is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends AppViewDataBinding {
    public final TextView label;
    public String text;

    public TextValueBinding(Object component, View root, int localFieldCount
     , TextView label) {
        super(component, root, localFieldCount);
        this.label = label;
    }
    public abstract void setText(String text);
}
