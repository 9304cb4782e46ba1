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

}
