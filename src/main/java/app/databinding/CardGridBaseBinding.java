/*
 * Abstract binding base that passes the binding component, root view and local field count to
 * AppViewDataBinding. It then keeps the four CardView references a subclass passes in, in
 * first-to-fourth order.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBaseBinding extends AppViewDataBinding {

    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final CardView fourthCard;

    public CardGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
    }
}
