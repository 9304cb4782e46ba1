package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PtInfoBindingBase extends AppViewDataBinding {
    public final ImageView infoIcon;
    public final LinearLayout infoLayout;
    /**
     * Writing this field directly sets no dirty bit. Go through setInfoText so the change reaches
     * the view.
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
}
