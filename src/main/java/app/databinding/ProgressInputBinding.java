/*
 * Holds a ProgressBar, an action Button and an EditText of one layout. The constructor's inputText
 * parameter is stored as trainingInfo, so callers reach the EditText under that field name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressInputBinding extends AppViewDataBinding {
    public final ProgressBar progressBar;

    public final Button actionButton;

    public final EditText trainingInfo;

    public ProgressInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ProgressBar progressBar, Button actionButton, EditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.trainingInfo = inputText;
    }
}
