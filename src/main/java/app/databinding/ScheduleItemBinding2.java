/*
 * Binds a schedule list item. The table maps 18 view ids to slots 1 to 18, and w fills a 19-slot
 * array whose slot 0 holds the root FrameLayout. The private constructor casts all 19 entries,
 * including the root, and passes them to ProfileBindingBase in its parameter order. It then clears
 * the tag through the contentFrame field, stores this binding on the root, sets dirty flag 1 and
 * calls y. r zeroes the flags and t reports whether they are nonzero, both under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.jalvovel.pt.R;

public class ScheduleItemBinding2 extends ProfileBindingBase {

    /**
     * Covers the card, type marker, booking name, time and capacity, the online, kids and hidden
     * icons, the cancellation deadline, the waitlist and cancelled counters, the last-pass
     * warning, the enrol button and the new-booking marker.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_card, 1);
        sViewsWithIds.put(R.id.type_marker, 2);
        sViewsWithIds.put(R.id.booking_layout, 3);
        sViewsWithIds.put(R.id.booking_name_layout, 4);
        sViewsWithIds.put(R.id.schedule_is_online, 5);
        sViewsWithIds.put(R.id.schedule_is_for_kids, 6);
        sViewsWithIds.put(R.id.schedule_is_hidden, 7);
        sViewsWithIds.put(R.id.schedule_cancellation_deadline, 8);
        sViewsWithIds.put(R.id.booking_name, 9);
        sViewsWithIds.put(R.id.booking_time, 10);
        sViewsWithIds.put(R.id.booking_capacity, 11);
        sViewsWithIds.put(R.id.waitlist_icon, 12);
        sViewsWithIds.put(R.id.waitlist_cnt, 13);
        sViewsWithIds.put(R.id.cancelled_icon, 14);
        sViewsWithIds.put(R.id.cancelled_cnt, 15);
        sViewsWithIds.put(R.id.last_pass_warning, 16);
        sViewsWithIds.put(R.id.enrol_btn, 17);
        sViewsWithIds.put(R.id.booking_new_marker, 18);
    }
    public long mDirtyFlags = -1L;

    public ScheduleItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 19 equals the 18 mapped slots plus slot 0 for the root view.
        this(bindingComponent, root, w(bindingComponent, root, 19, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, indexed by their binding position.
    private ScheduleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout from slot 0 is the sixth argument. type_marker in slot 2 is cast
        // only to View, while booking_capacity in slot 11 leads the list as a TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView)bindings[11]
                , (android.widget.LinearLayout)bindings[3]
                , (android.widget.TextView)bindings[9]
                , (android.widget.LinearLayout)bindings[4]
                , (android.widget.ImageView)bindings[18]
                , (android.widget.FrameLayout)bindings[0]
                , (android.widget.TextView)bindings[10]
                , (android.widget.TextView)bindings[15]
                , (android.widget.ImageView)bindings[14]
                , (android.widget.Button)bindings[17]
                , (android.widget.TextView)bindings[16]
                , (android.widget.ImageView)bindings[8]
                , (androidx.cardview.widget.CardView)bindings[1]
                , (android.widget.ImageView)bindings[6]
                , (android.widget.ImageView)bindings[7]
                , (android.widget.ImageView)bindings[5]
                , (android.view.View)bindings[2]
                , (android.widget.TextView)bindings[13]
                , (android.widget.ImageView)bindings[12]
        );

        // contentFrame is the base field; the tag is cleared through it rather than through a cast
        // of slot 0.
        this.contentFrame.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Replaces the initial -1 with 1; both are nonzero, so t reports dirty either way
            // until r runs.
            this.mDirtyFlags = 0x1L;
        }
        this.y();
    }

    @Override
    public void r() {
        synchronized (this) {
                this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
