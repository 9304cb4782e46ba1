/*
 * Gathers the views of a profile editing layout into public fields so screen code can reach them
 * without lookups. There are ten Buttons named edit or view, ten TextViews for profile values,
 * five social ImageViews, a CircleImageView picture, a prices LinearLayout, a photos RecyclerView
 * with its empty-state TextView, a categs warning CardView and the ScrollView. The abstract
 * constructor takes twenty-nine of these in a fixed order, and a subclass supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the profile editing screen: ten buttons, ten texts, five social icons, a
 * picture, a price layout, a photo list, a warning card and the scrolling root. Every field is
 * final and assigned once.
 */
public abstract class ProfileEditBinding extends AppViewDataBinding {
    public final Button editCategsButton;

    /**
     * Not final and not a constructor parameter, so it stays null until a subclass assigns it
     * after the super call returns. Code that reads it before that point sees null.
     */
    public Button editLangsButton;

    public final Button editExperienceButton;

    public final Button editLocationButton;

    public final Button editPersonalInfoButton;

    public final Button editPhotosButton;

    public final Button editPriceButton;

    public final Button editProgramButton;

    public final Button editSocialButton;

    public final CircleImageView infoPicImage;

    public final LinearLayout infoPricesLayout;

    public final ScrollView rootScroll;

    public final TextView profileAddressText;

    public final TextView profileAgeText;

    public final TextView profileCategsText;

    public final TextView profileExperienceText;

    public final TextView profileHeightText;

    public final TextView profileNameText;

    public final TextView profilePhoneText;

    public final TextView profilePhotosEmptyText;

    public final RecyclerView profilePhotosRecycler;

    public final TextView profileProgramText;

    public final TextView profileWeightText;

    public final CardView setCategsWarningCard;

    public final ImageView socialFacebookIcon;

    public final ImageView socialInstagramIcon;

    public final ImageView socialTiktokIcon;

    public final ImageView socialWebsiteIcon;

    public final ImageView socialYoutubeIcon;

    public final Button viewProfileButton;

    /**
     * Assigns each of the twenty-nine views to the field of the same name; editLangsButton is the
     * one field left out. Ten TextViews, nine Buttons and five ImageViews share types, so the
     * compiler accepts any swap among them. A subclass that passed the age view in the address
     * position would compile and fill the wrong field.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button editCategsButton, Button editExperienceButton, Button editLocationButton,
          Button editPersonalInfoButton, Button editPhotosButton, Button editPriceButton,
          Button editProgramButton, Button editSocialButton, CircleImageView infoPicImage,
          LinearLayout infoPricesLayout, ScrollView rootScroll, TextView profileAddressText,
          TextView profileAgeText, TextView profileCategsText, TextView profileExperienceText,
          TextView profileHeightText, TextView profileNameText, TextView profilePhoneText,
          TextView profilePhotosEmptyText, RecyclerView profilePhotosRecycler,
          TextView profileProgramText, TextView profileWeightText, CardView setCategsWarningCard,
          ImageView socialFacebookIcon, ImageView socialInstagramIcon, ImageView socialTiktokIcon,
          ImageView socialWebsiteIcon, ImageView socialYoutubeIcon, Button viewProfileButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCategsButton = editCategsButton;
        this.editExperienceButton = editExperienceButton;
        this.editLocationButton = editLocationButton;
        this.editPersonalInfoButton = editPersonalInfoButton;
        this.editPhotosButton = editPhotosButton;
        this.editPriceButton = editPriceButton;
        this.editProgramButton = editProgramButton;
        this.editSocialButton = editSocialButton;
        this.infoPicImage = infoPicImage;
        this.infoPricesLayout = infoPricesLayout;
        this.rootScroll = rootScroll;
        this.profileAddressText = profileAddressText;
        this.profileAgeText = profileAgeText;
        this.profileCategsText = profileCategsText;
        this.profileExperienceText = profileExperienceText;
        this.profileHeightText = profileHeightText;
        this.profileNameText = profileNameText;
        this.profilePhoneText = profilePhoneText;
        this.profilePhotosEmptyText = profilePhotosEmptyText;
        this.profilePhotosRecycler = profilePhotosRecycler;
        this.profileProgramText = profileProgramText;
        this.profileWeightText = profileWeightText;
        this.setCategsWarningCard = setCategsWarningCard;
        this.socialFacebookIcon = socialFacebookIcon;
        this.socialInstagramIcon = socialInstagramIcon;
        this.socialTiktokIcon = socialTiktokIcon;
        this.socialWebsiteIcon = socialWebsiteIcon;
        this.socialYoutubeIcon = socialYoutubeIcon;
        this.viewProfileButton = viewProfileButton;
    }
}
