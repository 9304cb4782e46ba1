/*
 * Holds typed references to a form with a progress bar, action button, status text and input
 * field. The constructor stores the progress bar as sendProgress and the action button as
 * sendButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFormBinding extends AppViewDataBinding {
    public final ProgressBar sendProgress;
    public final Button sendButton;
    public final TextView statusText;
    public final EditText inputField;

    public ProgressFormBinding(Object component, View root, int localFieldCount
     , ProgressBar progressBar, Button actionButton, LinearLayout errorLayout, TextView errorText, TextView statusText, EditText inputField) {
        super(component, root, localFieldCount);
        this.sendProgress = progressBar;
        this.sendButton = actionButton;
        this.statusText = statusText;
        this.inputField = inputField;
    }
}
