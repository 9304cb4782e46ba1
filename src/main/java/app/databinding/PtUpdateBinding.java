/*
 * Holds ten views of a card layout as final fields: a CardView, a RelativeLayout container, four
 * ImageViews (icon, status, action, badge), title, subtitle and time TextViews, and a divider
 * View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PtUpdateBinding extends AppViewDataBinding {
    public final ImageView ptIconImage;

    public final TextView ptTitleText;

    public final CardView ptCard;

    public final ImageView ptStatusImage;

    public final ImageView ptActionImage;

    public final ImageView ptBadgeImage;

    public final RelativeLayout ptContainer;

    public final TextView ptSubtitleText;

    public final TextView ptTimeText;

    public final View ptDivider;

    /**
     * Eleven views arrive after the base arguments, and ptTitleLayout is accepted but not kept.
     * Four ImageViews and three TextViews share types, so their positions, not the compiler,
     * decide which field each lands in.
     */
    public PtUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView ptIconImage, TextView ptTitleText, CardView ptCard, ImageView ptStatusImage,
          ImageView ptActionImage, ImageView ptBadgeImage, RelativeLayout ptContainer,
          TextView ptSubtitleText, LinearLayout ptTitleLayout, TextView ptTimeText, View ptDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptIconImage = ptIconImage;
        this.ptTitleText = ptTitleText;
        this.ptCard = ptCard;
        this.ptStatusImage = ptStatusImage;
        this.ptActionImage = ptActionImage;
        this.ptBadgeImage = ptBadgeImage;
        this.ptContainer = ptContainer;
        this.ptSubtitleText = ptSubtitleText;
        this.ptTimeText = ptTimeText;
        this.ptDivider = ptDivider;
    }
}
