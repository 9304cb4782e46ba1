/*
 * Abstract binding that exposes eleven views as final public fields. They are two image buttons, a
 * title, message and reply text fields, a progress bar, a send button, an image and three
 * LinearLayouts. The constructor hands the component, root and field count to AppViewDataBinding,
 * then stores each view argument in the field of the same name, so callers read the views straight
 * from the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding extends AppViewDataBinding {

    public InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton leftButton
        , android.widget.TextView titleView
        , android.widget.ImageButton rightButton
        , android.widget.EditText messageEdit
        , android.widget.LinearLayout messageLayout
        , android.widget.EditText replyEdit
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout buttonLayout
        , android.widget.Button sendButton
        , android.widget.LinearLayout LinearLayout1
        , android.widget.ImageView imageView
    ) {
        // The superclass is built first; the fields are final, so each is assigned exactly once
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.titleView = titleView;
        this.rightButton = rightButton;
        this.messageEdit = messageEdit;
        this.messageLayout = messageLayout;
        this.replyEdit = replyEdit;
        this.progressBar = progressBar;
        this.buttonLayout = buttonLayout;
        this.sendButton = sendButton;
        this.LinearLayout1 = LinearLayout1;
        this.imageView = imageView;
    }

    public final android.widget.ImageButton leftButton;
    public final android.widget.TextView titleView;
    public final android.widget.ImageButton rightButton;
    public final android.widget.EditText messageEdit;
    public final android.widget.LinearLayout messageLayout;
    public final android.widget.EditText replyEdit;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout buttonLayout;
    public final android.widget.Button sendButton;
    public final android.widget.LinearLayout LinearLayout1;
    public final android.widget.ImageView imageView;
}
