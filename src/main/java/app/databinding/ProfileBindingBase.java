/*
 * Stores the views of a profile-style card layout (header, content frame, label and value texts,
 * icons, action button, card, divider and footer) in final fields passed in by a subclass on top
 * of AppViewDataBinding. Nothing here updates them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBindingBase extends AppViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView counterView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView thumbView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final ImageView shareIcon;

    public ProfileBindingBase(Object component, View root, int localFieldCount,
            TextView titleView, LinearLayout headerLayout, TextView subtitleView, LinearLayout footerLayout,
            ImageView iconView, FrameLayout contentFrame, TextView labelView, TextView valueView, ImageView leftIcon,
            Button actionButton, TextView counterView, ImageView badgeView, CardView cardView, ImageView thumbView,
            ImageView arrowIcon, ImageView closeIcon, View dividerView, TextView footerView,
            ImageView shareIcon) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.contentFrame = contentFrame;
        this.labelView = labelView;
        this.valueView = valueView;
        this.leftIcon = leftIcon;
        this.actionButton = actionButton;
        this.counterView = counterView;
        this.badgeView = badgeView;
        this.cardView = cardView;
        this.thumbView = thumbView;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        // dividerView is typed as plain View, so any widget is accepted in that position without
        // complaint.
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.shareIcon = shareIcon;
    }
}
