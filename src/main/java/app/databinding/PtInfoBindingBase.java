/*
 * Declares an info row's icon and layout views and a public infoText string, leaving setInfoText
 * to the subclass; PtInfoBinding2 stores the value and schedules the text update. inflate builds
 * the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PtInfoBindingBase extends AppViewDataBinding {
    public final ImageView infoIcon;
    public final LinearLayout infoLayout;
    /**
     * Assigning this directly sets no dirty bit, so the view refreshes only through setInfoText.
     */
    public String infoText;
    public PtInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView infoIcon
        , LinearLayout infoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoIcon = infoIcon;
        this.infoLayout = infoLayout;
    }
    public abstract void setInfoText(String infoText);

    /** Inflates view_pt_info_langs (the layout this binding is generated for) with its binding. */
    public static PtInfoBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_pt_info_langs, parent, attachToParent);
    }
}
