package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A text item
 */
public abstract class TextItemBinding2 extends AppViewDataBinding {
    public String text;

    public TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value in text and flag it dirty, so the next rebind applies it.
     */
    public abstract void setText(String text);

    /** Inflates view_club_info_section_header (the layout this binding is generated for) with its binding. */
    public static TextItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_club_info_section_header, parent, attachToParent);
    }
}
