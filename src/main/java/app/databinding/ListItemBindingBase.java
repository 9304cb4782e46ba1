/*
 * Holds a list row's root LinearLayout and title TextView in final fields, filled by a subclass
 * constructor. There is no binding logic here, so any dirty tracking belongs to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends AppViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    public ListItemBindingBase(Object component, View root, int localFieldCount,
                               LinearLayout rootLayout, TextView titleView) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
