/*
 * Abstract binding base that forwards the binding component, root view and local field count to
 * AppViewDataBinding. It stores the comment text, root layout, money icon and time text views a
 * subclass passes in. The two TextView parameters are told apart only by position, comment before
 * time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClientVisitItemBaseBinding extends AppViewDataBinding {

    public final TextView commentText;
    public final LinearLayout rootLayout;
    public final ImageView moneyIcon;
    public final TextView timeText;

    public ClientVisitItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clientVisitChevron, TextView clientVisitComment
        , LinearLayout clientVisitRootLayout, ImageView clientVisitMoneyIcon
        , TextView clientVisitTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = clientVisitComment;
        this.rootLayout = clientVisitRootLayout;
        this.moneyIcon = clientVisitMoneyIcon;
        this.timeText = clientVisitTime;
    }
}
