/*
 * Declares a club phone row's icon and layout views and a public phone string; ClubInfoBinding
 * implements setPhone by storing the value and scheduling the text update. inflate builds the
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ClubInfoBindingBase extends AppViewDataBinding {
    public final ImageView phoneIcon;
    public final LinearLayout phoneLayout;
    /**
     * Read by the subclass's executeBindings; assigning it directly sets no dirty bit, so setPhone
     * is the way to get the view refreshed.
     */
    public String phone;
    public ClubInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView phoneIcon
        , LinearLayout phoneLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneIcon = phoneIcon;
        this.phoneLayout = phoneLayout;
    }
    public abstract void setPhone(String phone);

    /** Inflates view_club_info_phone (the layout this binding is generated for) with its binding. */
    public static ClubInfoBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_club_info_phone, parent, attachToParent);
    }
}
