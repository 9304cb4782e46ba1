/*
 * Abstract binding base that passes the binding component, root view and local field count to
 * AppViewDataBinding. It then keeps the EditText, label, ProgressBar and Button a subclass passes
 * in, under the names infoDescr, descrLabel, saveProgress and saveButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoDescrBaseBinding extends AppViewDataBinding {

    public final EditText infoDescr;
    public final TextView descrLabel;
    public final ProgressBar saveProgress;
    public final Button saveButton;

    public InfoDescrBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText infoDescr, TextView infoDescrLabel, ProgressBar infoProgress, Button infoSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoDescr = infoDescr;
        this.descrLabel = infoDescrLabel;
        this.saveProgress = infoProgress;
        this.saveButton = infoSubmit;
    }
}
