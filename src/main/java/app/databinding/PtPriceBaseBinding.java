/*
 * Abstract binding base for a price card, exposing the card, its inner layout, the price name and
 * value, and a payment row made of a layout, a label and an icon. The static inflate method builds
 * the layout through DataBindingUtil and returns its binding as this type.
 */
package app.databinding;

import android.view.View;

public abstract class PtPriceBaseBinding extends AppViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView priceCard;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout priceLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceName;
    @androidx.annotation.NonNull
    public final android.widget.ImageView payIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView payLabel;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout paymentLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceValue;

    /**
     * Each of the seven views is stored under the same name as its parameter.
     */
    public PtPriceBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.cardview.widget.CardView priceCard
        , android.widget.LinearLayout priceLayout
        , android.widget.TextView priceName
        , android.widget.ImageView payIcon
        , android.widget.TextView payLabel
        , android.widget.LinearLayout paymentLayout
        , android.widget.TextView priceValue
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.priceCard = priceCard;
        this.priceLayout = priceLayout;
        this.priceName = priceName;
        this.payIcon = payIcon;
        this.payLabel = payLabel;
        this.paymentLayout = paymentLayout;
        this.priceValue = priceValue;
    }

    /** Inflates view_pt_info_price (the layout this binding is generated for) with its binding. */
    public static PtPriceBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic and infers its return type from this method, so the
        // binding built for that layout must be a PtPriceBaseBinding, such as PtPriceBinding, or a
        // ClassCastException is thrown; with attachToParent true the inflated view is added to
        // parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_pt_info_price, parent, attachToParent);
    }
}
