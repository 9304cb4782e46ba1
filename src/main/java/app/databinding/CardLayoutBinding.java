/*
 * Abstract binding that holds a CardView and a LinearLayout container as final fields. Its
 * constructor passes the component, root view and local field count to the base class, then stores
 * both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends AppViewDataBinding {


    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.LinearLayout container;


    public CardLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.container = container;
    }

}
