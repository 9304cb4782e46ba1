/*
 * Builds a ProfileEditBinding from an inflated profile layout. A static table gives each id a
 * slot, the public constructor turns the root into a thirty-slot array, and the private
 * constructor casts the slots into the superclass constructor's argument order, then fills the one
 * field the superclass does not take. It then registers itself on the root view and follows the
 * dirty-flag cycle: dirty at construction, clean after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileEditBindingImpl extends ProfileEditBinding {
    /**
     * This table is shared by all instances and filled once in the static block. Each instance
     * only passes it along when its slot array is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 and the constructor sets it to 1. Either value makes hasPendingBindings return
     * true until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // These 29 ids take slots 1 to 29. Slot 0 is the root ScrollView, so the array has 30
        // entries. Adding a view means a new slot, a higher count in the constructor and a new
        // argument at the right place.
        sViewsWithIds.put(net.jalvovel.pt.R.id.set_categs_warning, 1);
        sViewsWithIds.put(net.jalvovel.pt.R.id.view_profile_in_client_app, 2);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_personal_info, 3);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_pic, 4);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_name, 5);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_phone, 6);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_age, 7);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_height, 8);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_weight, 9);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_location, 10);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_address, 11);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_categs, 12);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_categs, 13);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_price, 14);
        sViewsWithIds.put(net.jalvovel.pt.R.id.info_prices_layout, 15);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_photos, 16);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_photos_recycler_view, 17);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_photos_empty, 18);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_social, 19);
        sViewsWithIds.put(net.jalvovel.pt.R.id.social_website, 20);
        sViewsWithIds.put(net.jalvovel.pt.R.id.social_facebook, 21);
        sViewsWithIds.put(net.jalvovel.pt.R.id.social_instagram, 22);
        sViewsWithIds.put(net.jalvovel.pt.R.id.social_tiktok, 23);
        sViewsWithIds.put(net.jalvovel.pt.R.id.social_youtube, 24);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_experience, 25);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_experience, 26);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_program, 27);
        sViewsWithIds.put(net.jalvovel.pt.R.id.profile_program, 28);
        sViewsWithIds.put(net.jalvovel.pt.R.id.edit_langs, 29);
    }

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, w(bindingComponent, root, 30, sViewsWithIds));
    }
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is
        // bindings[12] (edit_categs) for editCategsButton and the last is bindings[2]
        // (view_profile_in_client_app) for viewProfileButton. Slot 29 is not among them.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Button) bindings[2]
        );
        // edit_langs in slot 29 is assigned here, after super returns, because the superclass
        // constructor has no parameter for it. Until this line the field is null.
        this.editLangsButton = (android.widget.Button) bindings[29];
        this.rootScroll.setTag(null);
        // This is a keyed tag under the dataBinding id, kept apart from the plain tag cleared on
        // the ScrollView just before.
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        // The write happens under the instance lock, as do the writes and reads in executeBindings
        // and hasPendingBindings, so a thread that checks the flag later sees this value.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
