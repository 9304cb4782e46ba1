package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base pairing a content layout with a text value. Subclasses decide how text reaches the layout.
 */
public abstract class LinearTextBinding extends AppViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    public String text;
    /**
     * Implementations store text and flag it so the next pass applies it.
     */
    public abstract void setText(@Nullable String text);

    public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
}
