/*
 * Abstract binding with no view fields, only a public value string and an abstract setValue that
 * subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringValueBinding extends AppViewDataBinding {

    public StringValueBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(String value);

    public String value;
}
