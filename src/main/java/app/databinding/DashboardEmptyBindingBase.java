/*
 * Declares the description state and views shared by empty-state bindings. descriptionText is a
 * plain public field: the subclass setter writes it and the subclass's executeBindings reads it.
 * setDescription is left abstract so each subclass marks its own dirty bits.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardEmptyBindingBase extends AppViewDataBinding {

    public String descriptionText;

    public abstract void setDescription(@Nullable String description);

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final LinearLayout rootLayout;

    public DashboardEmptyBindingBase(Object component, View root, int localFieldCount,
                                     TextView descriptionView, LinearLayout rootLayout) {
        super(component, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.rootLayout = rootLayout;
    }
}
