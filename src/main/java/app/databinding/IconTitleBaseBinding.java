package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Icon, body text, title and button views.
 */
public abstract class IconTitleBaseBinding extends AppViewDataBinding {

    public final ImageView iconImage;
    public final TextView bodyText;
    public final TextView titleText;
    public final Button actionButton;

    /**
     * bodyText and titleText share a type. Neither the compiler nor a cast checks their order.
     */
    public IconTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconContent, TextView bodyText, TextView titleText, Button titleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconContent;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.actionButton = titleButton;
    }
}
