/*
 * Holds six views of an enrol layout: a money icon, a delete icon with its ProgressBar, a
 * LinearLayout, and TextViews for name and phone. Each is a final field set once by the
 * constructor. The two ImageViews and the two TextViews share types, so their positions decide
 * which field each lands in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EventEnrolBinding extends AppViewDataBinding {
    public final ImageView enrolMoneyIcon;

    public final ImageView deleteIcon;

    public final ProgressBar deleteProgress;

    public final LinearLayout enrolLayout;

    public final TextView enrolNameText;

    public final TextView enrolPhoneText;

    public EventEnrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView enrolMoneyIcon, ImageView deleteIcon, ProgressBar deleteProgress,
          LinearLayout enrolLayout, TextView enrolNameText, TextView enrolPhoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enrolMoneyIcon = enrolMoneyIcon;
        this.deleteIcon = deleteIcon;
        this.deleteProgress = deleteProgress;
        this.enrolLayout = enrolLayout;
        this.enrolNameText = enrolNameText;
        this.enrolPhoneText = enrolPhoneText;
    }
}
