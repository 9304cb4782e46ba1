/*
 * Keeps a summary card's title, subtitle, icon, value, label and hint views, and the layouts
 * around them, in final fields assigned once by a subclass; there is no update logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBindingBase extends AppViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Views are matched by position. The list holds five TextViews and three LinearLayouts, so
     * swapping two of the same type compiles and only shows up as text in the wrong place.
     */
    public SummaryBindingBase(Object component, View root, int localFieldCount,
            TextView titleView, TextView subtitleView, ImageView iconView, LinearLayout contentLayout,
            TextView valueView, TextView labelView, LinearLayout rowLayout, TextView hintView,
            LinearLayout footerLayout) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.labelView = labelView;
        this.rowLayout = rowLayout;
        this.hintView = hintView;
        this.footerLayout = footerLayout;
    }
}
