/*
 * Abstract binding that stores the ImageButton and ImageView passed by a subclass constructor,
 * after AppViewDataBinding's own constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBaseBinding extends AppViewDataBinding {

    public final android.widget.ImageButton imageButton;

    public final android.widget.ImageView imageView;

    public ImageButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     android.widget.ImageButton imageButton, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.imageView = imageView;
    }

}
