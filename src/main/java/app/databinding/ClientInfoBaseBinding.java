/*
 * Abstract binding base whose three view fields are typed Object, so its four constructors can
 * store different widget kinds under the same names. Code reading these fields must cast to the
 * type its constructor supplied, as ClientInfoBinding2 does when it casts infoContainer to
 * LinearLayout.
 */
package app.databinding;

import android.view.View;

public abstract class ClientInfoBaseBinding extends AppViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final java.lang.Object infoContainer;
    public java.lang.Object clientIcon;
    public java.lang.Object clientName;

    /**
     * Stores an ImageView icon, a LinearLayout container and a TextView name; ClientInfoBinding2
     * uses this form.
     */
    public ClientInfoBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView clientIcon
        , android.widget.LinearLayout infoContainer
        , android.widget.TextView clientName
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.clientIcon = clientIcon;
        this.infoContainer = infoContainer;
        this.clientName = clientName;
    }
    /**
     * No name view is given, so clientName stays null.
     */
    public ClientInfoBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout infoContainer
        , android.widget.ImageView clientIcon
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.infoContainer = infoContainer;
        this.clientIcon = clientIcon;
    }
    /**
     * Here clientIcon holds a CardView and infoContainer a TextView, so a LinearLayout cast on
     * infoContainer would throw ClassCastException for this form.
     */
    public ClientInfoBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.cardview.widget.CardView clientIcon
        , android.widget.TextView clientName
        , android.widget.TextView infoContainer
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.clientIcon = clientIcon;
        this.clientName = clientName;
        this.infoContainer = infoContainer;
    }
    /**
     * No icon is given, so clientIcon stays null.
     */
    public ClientInfoBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout infoContainer
        , android.widget.TextView clientName
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.infoContainer = infoContainer;
        this.clientName = clientName;
    }

}
