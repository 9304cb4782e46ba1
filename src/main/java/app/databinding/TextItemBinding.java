/*
 * Abstract binding for the description item layout. It holds one TextView and a public text field
 * that subclasses such as PtIntoDescrBinding set and render through setText, and inflate builds
 * the layout together with its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends AppViewDataBinding {
    @NonNull
    public final TextView textView;

    public String text;
    public abstract void setText(@Nullable String text);

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /** Inflates view_pt_info_descr (the layout this binding is generated for) with its binding. */
    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result is cast to TextItemBinding, so the layout must produce a subclass of it, or
        // the call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_pt_info_descr, parent, attachToParent);
    }
}
