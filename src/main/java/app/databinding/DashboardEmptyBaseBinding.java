/*
 * Abstract binding base for the empty dashboard state, holding the message text view, its layout
 * and a nullable descriptionText variable that the concrete setter fills.
 */
package app.databinding;

import android.view.View;

public abstract class DashboardEmptyBaseBinding extends AppViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout emptyLayout;
    // variables
    @androidx.annotation.Nullable
    public java.lang.String descriptionText;

    public DashboardEmptyBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.TextView description
        , android.widget.LinearLayout emptyLayout
        , android.widget.TextView emptyText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
    }

    /**
     * DashboardEmptyBinding implements this by storing the string in descriptionText and setting a
     * dirty bit, so the next pass writes it into emptyText.
     */
    public abstract void setDescription(@androidx.annotation.Nullable java.lang.String description);
}
