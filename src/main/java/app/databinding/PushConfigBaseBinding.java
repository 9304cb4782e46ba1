/*
 * Abstract binding base that passes the binding component, root view and local field count to
 * AppViewDataBinding. It then keeps the two Buttons and the CardView a subclass passes in. The
 * Buttons share a type, so only position tells the configure button from the enable button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PushConfigBaseBinding extends AppViewDataBinding {

    public final Button configurePushButton;
    public final Button enablePushButton;
    public final CardView pushConfigCard;

    public PushConfigBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button configurePush, Button enablePush, CardView pushConfigCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configurePushButton = configurePush;
        this.enablePushButton = enablePush;
        this.pushConfigCard = pushConfigCard;
    }
}
