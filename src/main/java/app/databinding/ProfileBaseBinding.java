/*
 * Abstract binding for the profile screen. It stores the email, password-change, save, logout and
 * delete-account views passed by a subclass constructor, under names that differ from the
 * parameters. For example, editProfileSubmit becomes saveButton and removeAccountButton becomes
 * deleteButton. ProfileBinding's setUser keeps the Me instance in mUser, and its executeBindings
 * reads it from there.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.jalvovel.pt.entity.Me;

public abstract class ProfileBaseBinding extends AppViewDataBinding {

    public final android.widget.EditText currentPasswordField;

    public final android.widget.EditText newPasswordField;

    public final android.widget.ProgressBar changePasswordProgress;

    public final android.widget.Button changePasswordSubmit;

    public final android.widget.EditText emailField;

    public final android.widget.ProgressBar saveProgress;

    public final android.widget.Button saveButton;

    public final android.widget.Button logoutButton;

    public final android.widget.LinearLayout passwordLayout;

    public final android.widget.ProgressBar progress;

    public final android.widget.Button deleteButton;

    /**
     * May be null. ProfileBinding then writes a null email into emailField.
     */
    public Me mUser;

    /** The names the screen's handlers read these views by; logoutLabel is found by id. */
    public final android.widget.EditText editProfileEmail;
    public final android.widget.EditText changePasswordCurrentPassword;
    public final android.widget.EditText changePasswordNewPassword;
    public final android.widget.TextView logoutLabel;

    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.EditText currentPasswordField, android.widget.EditText newPasswordField, android.widget.ProgressBar changePasswordProgress, android.widget.Button changePasswordSubmit, android.widget.EditText emailField, android.widget.ImageView emailIcon, android.widget.ProgressBar editProfileProgress, android.widget.Button editProfileSubmit, android.widget.Button logoutButton, android.widget.LinearLayout passwordLayout, android.widget.ProgressBar progress, android.widget.Button removeAccountButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPasswordField = currentPasswordField;
        this.newPasswordField = newPasswordField;
        this.changePasswordProgress = changePasswordProgress;
        this.changePasswordSubmit = changePasswordSubmit;
        this.emailField = emailField;
        this.saveProgress = editProfileProgress;
        this.saveButton = editProfileSubmit;
        this.logoutButton = logoutButton;
        this.passwordLayout = passwordLayout;
        this.progress = progress;
        this.deleteButton = removeAccountButton;
        // These hold the same objects as emailField, currentPasswordField and newPasswordField, so
        // either name reads or changes the same view.
        this.editProfileEmail = emailField;
        this.changePasswordCurrentPassword = currentPasswordField;
        this.changePasswordNewPassword = newPasswordField;
        // Looked up in the root rather than passed in. findViewById returns null when the inflated
        // layout has no logout_label view, so code reading this field must allow for null.
        this.logoutLabel = _root.findViewById(net.jalvovel.pt.R.id.logout_label);
    }

    public abstract void setUser(Me user);

}
