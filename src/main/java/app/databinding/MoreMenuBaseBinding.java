/*
 * Abstract binding base for the more menu that exposes four tappable row layouts and two buttons
 * under short field names. Its constructor accepts twelve views but copies only these six into
 * fields.
 */
package app.databinding;

import android.view.View;

public abstract class MoreMenuBaseBinding extends AppViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout aboutLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout editProfileLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout howtoVideosLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout notificationSettingsLayout;
    @androidx.annotation.NonNull
    public final android.widget.Button scanQrButton;
    @androidx.annotation.NonNull
    public final android.widget.Button shareClientAppButton;

    /**
     * Parameters are in alphabetical order of name; Java binds arguments by position, so
     * MoreBinding's argument list has to keep that same order.
     */
    public MoreMenuBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView infoText
        , android.widget.LinearLayout moreAbout
        , android.widget.LinearLayout moreEditProfile
        , android.widget.ImageView moreEditProfileIcon
        , android.widget.LinearLayout moreHowtoVideos
        , android.widget.LinearLayout moreNotificationSettings
        , android.widget.ImageView moreNotificationsIcon
        , android.widget.ImageView moreSubscriptionsLogIcon
        , android.widget.ImageView moreVisitsLogIcon
        , android.widget.Button scanQrCode
        , android.widget.Button shareClientAppBtn
    ) {
        super(bindingComponent, root_, localFieldCount);
        // moreAbout becomes aboutLayout; the other row names likewise drop the more prefix and
        // gain Layout, and the two button names end in Button.
        this.aboutLayout = moreAbout;
        this.editProfileLayout = moreEditProfile;
        this.howtoVideosLayout = moreHowtoVideos;
        this.notificationSettingsLayout = moreNotificationSettings;
        this.scanQrButton = scanQrCode;
        this.shareClientAppButton = shareClientAppBtn;
    }

}
