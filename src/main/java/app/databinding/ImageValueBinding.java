package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageValueBinding extends AppViewDataBinding {

    public ImageValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout rootLayout;
    /**
     * Subclasses supply setValue. Nothing in this class writes value, so it stays null unless set
     * from outside.
     */
    public abstract void setValue(String value);

    public String value;
}
