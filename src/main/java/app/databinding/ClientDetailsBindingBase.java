/*
 * Holds the views of a client-details form in final fields, filled by position from a subclass
 * constructor on top of AppViewDataBinding. A second set of alias fields is assigned from the same
 * arguments, so code using either name reaches the same widget object. There is no binding logic
 * here; dirty tracking and rebinding belong to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class ClientDetailsBindingBase extends AppViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText emailEdit;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final AutoCompleteTextView suggestionEdit;

    @NonNull
    public final ImageView pickerIcon;

    @NonNull
    public final AppCompatCheckBox checkBox;

    /** The names RegisterActivity's handlers read the views by. */
    public final EditText registerName;
    public final EditText registerEmail;
    public final EditText registerPassword;
    public final EditText passwordInput;
    public final ImageView passwordToggle;
    public final AppCompatCheckBox isPtCheckbox;
    public final AutoCompleteTextView searchInput;
    public final AutoCompleteTextView addressInput;
    public final AutoCompleteTextView editLocation;
    public final Button submitView;
    public final ProgressBar loadingView;

    public ClientDetailsBindingBase(Object component, View root, int localFieldCount,
            TextView titleView, LinearLayout contentLayout, ImageView avatarView, EditText nameEdit,
            EditText phoneEdit, EditText emailEdit, ProgressBar progressBar, Button saveButton,
            AutoCompleteTextView suggestionEdit, ImageView pickerIcon, AppCompatCheckBox checkBox) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.suggestionEdit = suggestionEdit;
        this.pickerIcon = pickerIcon;
        this.checkBox = checkBox;
        // No new objects are made from here on: each alias is given an argument already stored
        // above. For example, suggestionEdit backs searchInput, addressInput and editLocation at
        // once, so text set through one name is read back through the others; saveButton,
        // progressBar and checkBox are likewise shared with submitView, loadingView and
        // isPtCheckbox.
        this.registerEmail = nameEdit;
        this.registerName = phoneEdit;
        this.registerPassword = emailEdit;
        this.passwordInput = emailEdit;
        this.passwordToggle = avatarView;
        this.isPtCheckbox = checkBox;
        this.searchInput = suggestionEdit;
        this.addressInput = suggestionEdit;
        this.editLocation = suggestionEdit;
        this.submitView = saveButton;
        this.loadingView = progressBar;
    }
}
