/*
 * Abstract binding base that stores seven views given by a subclass: a date text, an image
 * RelativeLayout, two LinearLayouts, a WebView and two ProgressBars. It first passes the binding
 * component, root view and local field count to AppViewDataBinding. The LinearLayout pair and the
 * ProgressBar pair each share a type, so a swapped pair still compiles. sharePreparing is the
 * fifth argument, and sharePreviewLoading, stored as loadingView, is the seventh.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SharePreviewBaseBinding extends AppViewDataBinding {

    public final TextView dateText;
    public final RelativeLayout imageLayout;
    public final LinearLayout facebookButton;
    public final LinearLayout instagramButton;
    public final ProgressBar sharePreparing;
    public final WebView scheduleWebView;
    public final ProgressBar loadingView;

    public SharePreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView shareDate, RelativeLayout shareImageLayout, LinearLayout shareOnFb
        , LinearLayout shareOnInstagram, ProgressBar sharePreparing, WebView sharePreview
        , ProgressBar sharePreviewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = shareDate;
        this.imageLayout = shareImageLayout;
        this.facebookButton = shareOnFb;
        this.instagramButton = shareOnInstagram;
        this.sharePreparing = sharePreparing;
        this.scheduleWebView = sharePreview;
        this.loadingView = sharePreviewLoading;
    }
}
