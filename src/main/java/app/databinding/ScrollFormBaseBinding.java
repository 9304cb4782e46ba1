/*
 * Abstract binding for a scrollable form. Its constructor receives the address, about,
 * social-link, website, logo, progress, scroll and submit views, but stores only the ScrollView,
 * as scrollView. The other views are not reachable through this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBaseBinding extends AppViewDataBinding {

    public final android.widget.ScrollView scrollView;

    public ScrollFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.EditText addressField, android.widget.LinearLayout addressLayout, android.widget.LinearLayout addressFrame, android.widget.EditText aboutField, android.widget.LinearLayout aboutLayout, android.widget.EditText facebookField, android.widget.EditText instagramField, android.widget.EditText tiktokField, de.hdodenhof.circleimageview.CircleImageView logoImage, android.widget.EditText websiteField, android.widget.ProgressBar configProgress, android.widget.ScrollView scrollView, android.widget.Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

}
