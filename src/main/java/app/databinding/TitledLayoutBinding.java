/*
 * Abstract binding for a titled container. It holds a LinearLayout container and a public title
 * string, leaves setTitle to subclasses, and offers a static inflate that builds the
 * view_club_info_youtube layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitledLayoutBinding extends AppViewDataBinding {


    public final android.widget.LinearLayout container;


    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public String title;
    public TitledLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setTitle(String title);

    /** Inflates view_club_info_youtube (the layout this binding is generated for) with its binding. */
    public static TitledLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic return of DataBindingUtil.inflate is inferred as TitledLayoutBinding; if
        // attachToParent is true, the inflated view is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_club_info_youtube, parent, attachToParent);
    }
}
