/*
 * Abstract binding base whose constructor accepts six views of layout, image, progress and text
 * types. It forwards the binding component, root view and local field count to AppViewDataBinding
 * and declares no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MixedViewsBaseBinding extends AppViewDataBinding {
    public MixedViewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout loginContainer, ImageView loginFbButton, LinearLayout loginButton
        , ProgressBar loginProgress, TextView loginRegister, TextView loginSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
