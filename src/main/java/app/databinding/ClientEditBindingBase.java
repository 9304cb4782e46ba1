/*
 * Keeps the edit-client form's views in final fields for subclasses such as ClientEditBinding,
 * which fills them from an inflated layout. A few alias fields are bound to the same objects so
 * that screen code can use other names. Nothing here updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClientEditBindingBase extends AppViewDataBinding {

    @NonNull
    public final EditText descriptionEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout pickContactsLayout;

    /** The names the edit-client screen and its handlers read for the same views. */
    public final EditText editClientName;
    public final EditText editClientPhone;
    public final Button saveButton;
    public final Button buttonSave;
    public final ProgressBar saveProgress;

    /**
     * Argument order is fixed by position. The first three are EditTexts (description, name,
     * phone), so reordering them here or in a caller swaps which widget each field names without
     * any compile error.
     */
    public ClientEditBindingBase(Object component, View root, int localFieldCount,
                                 EditText descriptionEdit, EditText nameEdit, EditText phoneEdit,
                                 ProgressBar progressBar, Button submitButton,
                                 LinearLayout infoLayout, TextView infoText,
                                 LinearLayout pickContactsLayout) {
        super(component, root, localFieldCount);
        this.descriptionEdit = descriptionEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.infoLayout = infoLayout;
        this.pickContactsLayout = pickContactsLayout;
        // The aliases reuse objects stored above: editClientName and editClientPhone are nameEdit
        // and phoneEdit, and saveButton and buttonSave are both submitButton, so disabling the
        // button under either name disables the one button.
        this.editClientName = nameEdit;
        this.editClientPhone = phoneEdit;
        this.saveButton = submitButton;
        this.buttonSave = submitButton;
        this.saveProgress = progressBar;
    }
}
