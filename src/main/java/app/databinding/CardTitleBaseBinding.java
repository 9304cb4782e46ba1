/*
 * Abstract binding base that keeps a card and two text views given by a subclass, after passing
 * the binding component, root view and field count up. The two TextView parameters share a type,
 * so only their position tells titleText from subtitleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBaseBinding extends AppViewDataBinding {

    public final CardView cardTitle;
    public final TextView titleText;
    public final TextView subtitleText;

    public CardTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardTitle, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTitle = cardTitle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
