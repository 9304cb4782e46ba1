/*
 * Abstract binding base holding one card view and two text views supplied by a subclass
 * constructor; it adds no dirty flags or rebind logic of its own.
 */
package app.databinding;

import android.view.View;

public abstract class CardTextBaseBinding extends AppViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView card;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;

    /**
     * Stores the title and subtitle arguments under the titleView and subtitleView field names.
     */
    public CardTextBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.TextView title
        , android.widget.TextView subtitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.card = card;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

}
