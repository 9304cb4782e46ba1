/*
 * Holds a chat row's date-time and message TextViews as final fields; a subclass constructor
 * passes them in after handing the binding component, root and field count to AppViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatItemBindingBase extends AppViewDataBinding {
    public final TextView chatDatetimeText;
    public final TextView chatMsgText;
    public ChatItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chatDatetimeText
        , TextView chatMsgText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatDatetimeText = chatDatetimeText;
        this.chatMsgText = chatMsgText;
    }
}
