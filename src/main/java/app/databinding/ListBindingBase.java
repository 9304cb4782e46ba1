/*
 * Holds a list layout's text input, RecyclerView and clear ImageButton as final fields, set once
 * by a subclass constructor after it passes the component, root and field count to
 * AppViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends AppViewDataBinding {
    public final EditText inputText;
    public final RecyclerView listView;
    public final ImageButton clearButton;
    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputText
        , RecyclerView listView
        , ImageButton clearButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.listView = listView;
        this.clearButton = clearButton;
    }
}
