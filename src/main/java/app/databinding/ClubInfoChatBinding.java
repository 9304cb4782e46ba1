package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Takes the same two views as the short ClubInfoRootBinding constructor, but here both the chat
 * icon and the root are kept as fields.
 */
public abstract class ClubInfoChatBinding extends AppViewDataBinding {
    public final ImageView clubInfoChatIcon;

    public final LinearLayout clubInfoRoot;

    public ClubInfoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView clubInfoChatIcon, LinearLayout clubInfoRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clubInfoChatIcon = clubInfoChatIcon;
        this.clubInfoRoot = clubInfoRoot;
    }
}
