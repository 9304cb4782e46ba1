/*
 * Keeps the ImageView of a layout. The constructor also takes a ProgressBar but does not store it,
 * so only imageView is reachable through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends AppViewDataBinding {
    public final ImageView imageView;

    public ImageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView imageView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
