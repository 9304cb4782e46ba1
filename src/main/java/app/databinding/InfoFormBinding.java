/*
 * Abstract binding for a form that exposes its EditText as descrEdit and its Button as
 * submitButton, both final and set once in the constructor after AppViewDataBinding is
 * initialised.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InfoFormBinding extends AppViewDataBinding {

    public InfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText EditText1
        , android.widget.ProgressBar ProgressBar1
        , android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descrEdit = EditText1;
        this.submitButton = submitButton;
    }

    public final android.widget.EditText descrEdit;
    public final android.widget.Button submitButton;
}
