/*
 * Holds typed references to the views of a card section layout. The constructor passes component,
 * root and local field count to AppViewDataBinding, then keeps the header, body, footer, title and
 * action views in final public fields for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardSectionBinding extends AppViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final LinearLayout actionLayout;

    public CardSectionBinding(Object component, View root, int localFieldCount
     , TextView headerText, LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout, TextView titleText, LinearLayout actionLayout) {
        // The superclass has to be set up before any view field is assigned, since Java requires
        // super first.
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
    }
}
