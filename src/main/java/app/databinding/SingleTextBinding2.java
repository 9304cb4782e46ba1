/*
 * Abstract binding with one final TextView field, set by the constructor after AppViewDataBinding
 * receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends AppViewDataBinding {

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public final android.widget.TextView textView;
}
