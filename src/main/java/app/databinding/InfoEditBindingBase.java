/*
 * Holds the info edit form's views as final fields: name, phone, height and weight EditTexts, a
 * birthdate TextView, a CircleImageView picture with a hint TextView, a submit button, a progress
 * bar and the ScrollView. A subclass constructor passes them positionally, so adding or reordering
 * a parameter means changing each cast in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InfoEditBindingBase extends AppViewDataBinding {
    public final TextView birthdateText;
    public final EditText heightInput;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final CircleImageView avatarImage;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final Button submitButton;
    public final EditText weightInput;
    public final TextView hintText;
    public InfoEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView birthdateText
        , EditText heightInput
        , EditText nameInput
        , EditText phoneInput
        , CircleImageView pictureView
        , ProgressBar progressBar
        , ScrollView scrollView
        , Button submitButton
        , EditText weightInput
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdateText = birthdateText;
        this.heightInput = heightInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        // The constructor takes the picture as pictureView but exposes it as avatarImage.
        this.avatarImage = pictureView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.weightInput = weightInput;
        this.hintText = hintText;
    }
}
