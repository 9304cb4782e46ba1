/*
 * Abstract binding for the trainer info header. A subclass constructor passes in the photos list
 * and its frame, two circular pictures, the name, location and categories texts, the schedule
 * button and seven contact and social link rows. This class stores them as public final fields.
 * The static inflate returns the binding that DataBindingUtil builds for the layout named in its
 * comment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TrainerInfoBaseBinding extends AppViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView photosRecycler;

    public final android.widget.Button scheduleButton;

    public final android.widget.TextView categoriesText;

    public final android.widget.TextView locationText;

    public final android.widget.TextView nameText;

    public final de.hdodenhof.circleimageview.CircleImageView picImage;

    public final de.hdodenhof.circleimageview.CircleImageView singlePicImage;

    public final android.widget.FrameLayout photosLayout;

    public final android.widget.LinearLayout facebookLayout;

    public final android.widget.LinearLayout instagramLayout;

    public final android.widget.LinearLayout messageLayout;

    public final android.widget.LinearLayout phoneLayout;

    public final android.widget.LinearLayout tiktokLayout;

    public final android.widget.LinearLayout websiteLayout;

    public final android.widget.LinearLayout youtubeLayout;

    /**
     * The icImage and priceLayout arguments are accepted but not stored, so no field exposes them.
     * Each of the other view parameters is assigned to the field of the same name.
     */
    public TrainerInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     androidx.recyclerview.widget.RecyclerView photosRecycler, android.widget.Button scheduleButton, android.widget.TextView categoriesText, android.widget.ImageView icImage, android.widget.TextView locationText, android.widget.TextView nameText, de.hdodenhof.circleimageview.CircleImageView picImage, de.hdodenhof.circleimageview.CircleImageView singlePicImage, android.widget.LinearLayout priceLayout, android.widget.FrameLayout photosLayout, android.widget.LinearLayout facebookLayout, android.widget.LinearLayout instagramLayout, android.widget.LinearLayout messageLayout, android.widget.LinearLayout phoneLayout, android.widget.LinearLayout tiktokLayout, android.widget.LinearLayout websiteLayout, android.widget.LinearLayout youtubeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photosRecycler = photosRecycler;
        this.scheduleButton = scheduleButton;
        this.categoriesText = categoriesText;
        this.locationText = locationText;
        this.nameText = nameText;
        this.picImage = picImage;
        this.singlePicImage = singlePicImage;
        this.photosLayout = photosLayout;
        this.facebookLayout = facebookLayout;
        this.instagramLayout = instagramLayout;
        this.messageLayout = messageLayout;
        this.phoneLayout = phoneLayout;
        this.tiktokLayout = tiktokLayout;
        this.websiteLayout = websiteLayout;
        this.youtubeLayout = youtubeLayout;
    }

    /** Inflates view_pt_info_name_photos (the layout this binding is generated for) with its binding. */
    public static TrainerInfoBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to TrainerInfoBaseBinding at the call site. If the layout's
        // generated binding is not of that type, the call fails with ClassCastException. With
        // attachToParent true, the inflated root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.view_pt_info_name_photos, parent, attachToParent);
    }
}
