/*
 * Holds the notification settings screen's views as final fields: a disabled-push LinearLayout
 * with its enable Button, six CheckBoxes (booking, chat, class hour, client signup, membership,
 * sync booking), TextViews for the class-hour minutes and the membership description, and the
 * ScrollView. A subclass passes them in the constructor's parameter order, so adding or moving a
 * parameter means updating each positional cast in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationSettingsBindingBase extends AppViewDataBinding {
    public final LinearLayout disabledPushLayout;
    public final Button enablePushButton;
    public final CheckBox bookingCheckBox;
    public final CheckBox chatCheckBox;
    public final CheckBox classHourCheckBox;
    public final TextView classHourMinsText;
    public final CheckBox clientSignupCheckBox;
    public final CheckBox membershipCheckBox;
    public final TextView membershipDescrText;
    public final CheckBox syncBookingCheckBox;
    public final ScrollView scrollView;
    /**
     * clientSignupCheckBox is the seventh parameter, after the class-hour pair, even though its
     * slot in the subclass falls between booking and chat.
     */
    public NotificationSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout disabledPushLayout
        , Button enablePushButton
        , CheckBox bookingCheckBox
        , CheckBox chatCheckBox
        , CheckBox classHourCheckBox
        , TextView classHourMinsText
        , CheckBox clientSignupCheckBox
        , CheckBox membershipCheckBox
        , TextView membershipDescrText
        , CheckBox syncBookingCheckBox
        , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disabledPushLayout = disabledPushLayout;
        this.enablePushButton = enablePushButton;
        this.bookingCheckBox = bookingCheckBox;
        this.chatCheckBox = chatCheckBox;
        this.classHourCheckBox = classHourCheckBox;
        this.classHourMinsText = classHourMinsText;
        this.clientSignupCheckBox = clientSignupCheckBox;
        this.membershipCheckBox = membershipCheckBox;
        this.membershipDescrText = membershipDescrText;
        this.syncBookingCheckBox = syncBookingCheckBox;
        this.scrollView = scrollView;
    }
}
