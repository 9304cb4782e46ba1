/*
 * Abstract binding that stores the single TextView passed by a subclass constructor as titleText,
 * after AppViewDataBinding's setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends AppViewDataBinding {

    public final android.widget.TextView titleText;

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
