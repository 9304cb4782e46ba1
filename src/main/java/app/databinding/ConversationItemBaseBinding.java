/*
 * Abstract binding base that passes the binding component, root view and local field count to
 * AppViewDataBinding. It then stores five views a subclass supplies: a layout, three text views
 * and an unread-indicator image. The three TextView parameters (message, name, time) share a type,
 * so passing them in the wrong order still compiles and runs, only showing text in the wrong
 * place.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConversationItemBaseBinding extends AppViewDataBinding {

    public final LinearLayout conversationRootLayout;
    public final TextView conversationMsg;
    public final TextView conversationName;
    public final TextView conversationTime;
    public final ImageView conversationUnreadIndicator;

    public ConversationItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout conversationRootLayout, TextView conversationMsg, TextView conversationName
        , TextView conversationTime, ImageView conversationUnreadIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationRootLayout = conversationRootLayout;
        this.conversationMsg = conversationMsg;
        this.conversationName = conversationName;
        this.conversationTime = conversationTime;
        this.conversationUnreadIndicator = conversationUnreadIndicator;
    }
}
