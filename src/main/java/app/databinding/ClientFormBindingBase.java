/*
 * Holds a form screen's title, subtitle, input, progress bar, action button, check box and footer
 * views in final fields, filled by position from a subclass; it adds no behaviour to
 * AppViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClientFormBindingBase extends AppViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final EditText editPassCapacity;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final ProgressBar saveProgress;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView hintView;

    /**
     * Parameter names differ from the fields they fill: inputEdit is stored as editPassCapacity,
     * progressBar as saveProgress and actionButton as saveButton, so callers must match by
     * position. The three TextViews (title, subtitle, hint) are split across the list, which makes
     * a misordering easy to miss.
     */
    public ClientFormBindingBase(Object component, View root, int localFieldCount,
            TextView titleView, TextView subtitleView, EditText inputEdit, LinearLayout formLayout,
            ProgressBar progressBar, Button actionButton, CheckBox checkBox,
            LinearLayout footerLayout, TextView hintView) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.editPassCapacity = inputEdit;
        this.formLayout = formLayout;
        this.saveProgress = progressBar;
        this.saveButton = actionButton;
        this.checkBox = checkBox;
        this.footerLayout = footerLayout;
        this.hintView = hintView;
    }
}
