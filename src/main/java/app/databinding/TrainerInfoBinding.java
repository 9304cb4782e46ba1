/*
 * Binds the trainer info header layout. The public constructor resolves 18 slots through w and
 * viewIds, and the private one casts each slot to the type that TrainerInfoBaseBinding's parameter
 * list asks for. The base class fields therefore end up holding these views. Slot 0's LinearLayout
 * has its tag cleared, dirty bit 0x1 is set and a rebind is requested. executeBindings resets the
 * bits without writing view data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrainerInfoBinding extends TrainerInfoBaseBinding {

    /**
     * Slot 1 is the photo frame and slot 2 its list. Slots 3 and 4 are the two pictures, and 5 and
     * 6 are the name and location. Slots 7 to 13 are the message, phone, website and four social
     * link rows. Slots 14 to 17 are the price row, icon, categories text and schedule button.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(net.jalvovel.pt.R.id.pt_photos_layout, 1);
        viewIds.put(net.jalvovel.pt.R.id.club_info_photos_recycler_view, 2);
        viewIds.put(net.jalvovel.pt.R.id.pt_info_pic, 3);
        viewIds.put(net.jalvovel.pt.R.id.pt_info_pic_single, 4);
        viewIds.put(net.jalvovel.pt.R.id.pt_info_name, 5);
        viewIds.put(net.jalvovel.pt.R.id.pt_info_location, 6);
        viewIds.put(net.jalvovel.pt.R.id.social_message, 7);
        viewIds.put(net.jalvovel.pt.R.id.social_phone, 8);
        viewIds.put(net.jalvovel.pt.R.id.social_website, 9);
        viewIds.put(net.jalvovel.pt.R.id.social_facebook, 10);
        viewIds.put(net.jalvovel.pt.R.id.social_instagram, 11);
        viewIds.put(net.jalvovel.pt.R.id.social_tiktok, 12);
        viewIds.put(net.jalvovel.pt.R.id.social_youtube, 13);
        viewIds.put(net.jalvovel.pt.R.id.pt_info_price, 14);
        viewIds.put(net.jalvovel.pt.R.id.pt_info_ic, 15);
        viewIds.put(net.jalvovel.pt.R.id.pt_categs, 16);
        viewIds.put(net.jalvovel.pt.R.id.club_info_view_schedule, 17);
    }

    public long dirtyFlags = -1L;

    public TrainerInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, w(bindingComponent, root, 18, viewIds));
    }

    private TrainerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not slot numbers. The schedule
        // button in slot 17 is the second argument, and the link rows are passed as slots 10, 11,
        // 7, 8, 12, 9, 13. As a result, slot 7 ends up in messageLayout and slot 13 in
        // youtubeLayout.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.Button) bindings[17], (android.widget.TextView) bindings[16], (android.widget.ImageView) bindings[15], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (de.hdodenhof.circleimageview.CircleImageView) bindings[3], (de.hdodenhof.circleimageview.CircleImageView) bindings[4], (android.widget.LinearLayout) bindings[14], (android.widget.FrameLayout) bindings[1], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[13]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(net.jalvovel.pt.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
