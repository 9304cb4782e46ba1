/*
 * Abstract binding that keeps six views as final public fields: a title, a progress bar, an
 * autocomplete field, an icon, a button and a checkbox. The constructor passes the first three
 * arguments to AppViewDataBinding. It then stores the autocomplete field under three names and the
 * icon, button and checkbox under two each. Because the fields are final, each pair of names keeps
 * pointing at one object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AutoCompleteBinding extends AppViewDataBinding {

    public AutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.ProgressBar progressBar
        , android.widget.AutoCompleteTextView autoCompleteTextView
        , android.widget.ImageView iconView
        , android.widget.Button clearButton
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.autoCompleteTextView = autoCompleteTextView;
        this.iconView = iconView;
        this.clearButton = clearButton;
        this.checkBox = checkBox;
        // searchInput and addressInput alias the same view, so text or listeners set through
        // either name act on one field.
        this.searchInput = autoCompleteTextView;
        this.addressInput = autoCompleteTextView;
        this.imageView = iconView;
        this.actionButton = clearButton;
        this.onlineCheckBox = checkBox;
    }

    /** The names the training-location screens and their handlers read the views by. */
    public final android.widget.AutoCompleteTextView searchInput;
    public final android.widget.AutoCompleteTextView addressInput;
    public final android.widget.ImageView imageView;
    public final android.widget.Button actionButton;
    public final androidx.appcompat.widget.AppCompatCheckBox onlineCheckBox;

    public final android.widget.TextView titleView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.AutoCompleteTextView autoCompleteTextView;
    public final android.widget.ImageView iconView;
    public final android.widget.Button clearButton;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
}
