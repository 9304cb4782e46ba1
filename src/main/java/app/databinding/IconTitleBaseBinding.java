package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Icon, title, subtitle and button views.
 */
public abstract class IconTitleBaseBinding extends AppViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;

    /**
     * titleText and subtitleText share a type. Neither the compiler nor a cast checks their order.
     */
    public IconTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconContent, TextView titleText, TextView subtitleText, Button titleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = titleButton;
    }
}
