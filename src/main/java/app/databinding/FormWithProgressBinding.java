/*
 * Holds typed references to a form with an input, icon, title, subtitle, two buttons, a progress
 * bar and a message. The constructor stores each view in a final public field after
 * AppViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormWithProgressBinding extends AppViewDataBinding {
    public final Button firstButton;
    public final EditText inputText;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar saveProgress;
    public final Button saveButton;
    public final TextView messageText;

    public FormWithProgressBinding(Object component, View root, int localFieldCount
     , Button firstButton, EditText inputText, ImageView iconImage, TextView titleText, TextView subtitleText, ProgressBar loadingBar, Button secondButton
     , TextView messageText) {
        super(component, root, localFieldCount);
        this.firstButton = firstButton;
        this.inputText = inputText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The parameters loadingBar and secondButton are stored as saveProgress and saveButton, so
        // callers must put the progress bar and second button in those positions.
        this.saveProgress = loadingBar;
        this.saveButton = secondButton;
        this.messageText = messageText;
    }
}
