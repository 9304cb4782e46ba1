/*
 * Holds a registration form's views as final fields and gives several of them a second name:
 * addressInput and editLocation are the same view as searchInput, loadingView is progressBar,
 * contentLayout is submitButton and isPtCheckbox is trainOnlineCheckBox. A change made through one
 * name shows up through its alias, since both fields hold the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterBindingBase extends AppViewDataBinding {
    public final TextView cityText;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final AutoCompleteTextView searchInput;
    public final ImageView searchStateIcon;
    public final AppCompatCheckBox trainOnlineCheckBox;
    /** The names UpgradeActivity's handlers read the views by. */
    public final AppCompatCheckBox isPtCheckbox;
    public final AutoCompleteTextView addressInput;
    public final AutoCompleteTextView editLocation;
    public final ProgressBar loadingView;
    public final View contentLayout;
    public RegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cityText
        , ProgressBar progressBar
        , Button submitButton
        , AutoCompleteTextView searchInput
        , ImageView searchStateIcon
        , AppCompatCheckBox trainOnlineCheckBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityText = cityText;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        // Each alias is set from the same constructor argument as its primary field and all are
        // final, so a pair can never point at different views.
        this.isPtCheckbox = trainOnlineCheckBox;
        this.addressInput = searchInput;
        this.editLocation = searchInput;
        this.loadingView = progressBar;
        // contentLayout is typed View but holds the submit button, so showing or hiding it affects
        // only that button.
        this.contentLayout = submitButton;
        this.searchStateIcon = searchStateIcon;
        this.trainOnlineCheckBox = trainOnlineCheckBox;
    }
}
