/*
 * Holds an ImageView and the LinearLayout of one inflated layout, both fixed at construction. The
 * static inflate goes through DataBindingUtil.inflate with the return type inferred as
 * ClubInfoChatBinding. If the inflated layout produced a different binding class, the implicit
 * cast would throw ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ClubInfoChatBinding extends AppViewDataBinding {
    public final ImageView clubInfoChatIcon;

    public final LinearLayout clubInfoRoot;

    public ClubInfoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView clubInfoChatIcon, LinearLayout clubInfoRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clubInfoChatIcon = clubInfoChatIcon;
        this.clubInfoRoot = clubInfoRoot;
    }

    /** Inflates view_club_info_send_message (the layout this binding is generated for) with its binding. */
    public static ClubInfoChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_club_info_send_message, parent, attachToParent);
    }
}
