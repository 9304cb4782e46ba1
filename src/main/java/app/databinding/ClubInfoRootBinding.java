/*
 * Keeps only the LinearLayout of a layout, as clubInfoRoot. The longer constructor also takes two
 * TextViews and an ImageView, and the shorter one takes an ImageView. Both drop everything except
 * clubInfoRoot, so those views cannot be reached through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClubInfoRootBinding extends AppViewDataBinding {
    public final LinearLayout clubInfoRoot;

    public ClubInfoRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView clubInfoSubtitle, ImageView clubInfoChatIcon, TextView clubInfoText,
          LinearLayout clubInfoRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clubInfoRoot = clubInfoRoot;
    }

    public ClubInfoRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView clubInfoChatIcon, LinearLayout clubInfoRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clubInfoRoot = clubInfoRoot;
    }
}
