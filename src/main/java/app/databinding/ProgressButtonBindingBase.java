/*
 * Keeps a progress bar, an action button and two text views of a loading-button layout in final
 * fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBindingBase extends AppViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Order is by position: progressBar and actionButton come first and the TextView parameters
     * trail, so two of them swapped at the end compile unnoticed.
     */
    public ProgressButtonBindingBase(Object component, View root, int localFieldCount,
            ProgressBar progressBar, Button actionButton, LinearLayout extraLayout,
            TextView extraText, TextView titleView, TextView subtitleView) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
