/*
 * Binds the schedule edit form, which has no bound variables. The public constructor gets a
 * 47-slot array from w, using sViewsWithIds to place 46 views. The private constructor casts each
 * slot and passes it to ScheduleEditBindingBase. The only shared state is the dirty flag: the
 * constructor sets it, hasPendingBindings reads it, and executeBindings clears it without writing
 * to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.pt.R;

public class ScheduleEditBinding extends ScheduleEditBindingBase {
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slots 1–6 hold the info block, name, description and dates. Time rows follow from slot
		// 7: row 0 uses slots 7–10 (times, weekday, time, duration) with no delete control. Row k
		// from 1 to 6 starts at 5k+6 and ends with its delete control. For example, row 3 uses
		// slots 21–25 and delete_times3 is slot 25. Slots 41–46 hold the add button, capacity,
		// period, recycler, submit and progress.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.info_layout, 1);
		sViewsWithIds.put(R.id.info_text, 2);
		sViewsWithIds.put(R.id.edit_schedule_name, 3);
		sViewsWithIds.put(R.id.event_descr, 4);
		sViewsWithIds.put(R.id.course_start_date, 5);
		sViewsWithIds.put(R.id.course_end_date, 6);
		sViewsWithIds.put(R.id.times0, 7);
		sViewsWithIds.put(R.id.weekday0, 8);
		sViewsWithIds.put(R.id.time0, 9);
		sViewsWithIds.put(R.id.duration0, 10);
		sViewsWithIds.put(R.id.times1, 11);
		sViewsWithIds.put(R.id.weekday1, 12);
		sViewsWithIds.put(R.id.time1, 13);
		sViewsWithIds.put(R.id.duration1, 14);
		sViewsWithIds.put(R.id.delete_times1, 15);
		sViewsWithIds.put(R.id.times2, 16);
		sViewsWithIds.put(R.id.weekday2, 17);
		sViewsWithIds.put(R.id.time2, 18);
		sViewsWithIds.put(R.id.duration2, 19);
		sViewsWithIds.put(R.id.delete_times2, 20);
		sViewsWithIds.put(R.id.times3, 21);
		sViewsWithIds.put(R.id.weekday3, 22);
		sViewsWithIds.put(R.id.time3, 23);
		sViewsWithIds.put(R.id.duration3, 24);
		sViewsWithIds.put(R.id.delete_times3, 25);
		sViewsWithIds.put(R.id.times4, 26);
		sViewsWithIds.put(R.id.weekday4, 27);
		sViewsWithIds.put(R.id.time4, 28);
		sViewsWithIds.put(R.id.duration4, 29);
		sViewsWithIds.put(R.id.delete_times4, 30);
		sViewsWithIds.put(R.id.times5, 31);
		sViewsWithIds.put(R.id.weekday5, 32);
		sViewsWithIds.put(R.id.time5, 33);
		sViewsWithIds.put(R.id.duration5, 34);
		sViewsWithIds.put(R.id.delete_times5, 35);
		sViewsWithIds.put(R.id.times6, 36);
		sViewsWithIds.put(R.id.weekday6, 37);
		sViewsWithIds.put(R.id.time6, 38);
		sViewsWithIds.put(R.id.duration6, 39);
		sViewsWithIds.put(R.id.delete_times6, 40);
		sViewsWithIds.put(R.id.add_times, 41);
		sViewsWithIds.put(R.id.course_capacity, 42);
		sViewsWithIds.put(R.id.course_period, 43);
		sViewsWithIds.put(R.id.course_times_recycler, 44);
		sViewsWithIds.put(R.id.edit_schedule_submit, 45);
		sViewsWithIds.put(R.id.edit_schedule_progress, 46);
	}

	public long mDirtyFlags = -1;

	public ScheduleEditBinding(DataBindingComponent bindingComponent, View root) {
		// 47 slots means the root at slot 0 plus the 46 ids above.
		this(bindingComponent, root, w(bindingComponent, root, 47, sViewsWithIds));
	}

	private ScheduleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the superclass parameter order, not slot order. For example, addTimes is
		// slot 41 and courseCapacity is slot 42. Editing sViewsWithIds therefore also means
		// editing the matching index here, or the wrong view gets cast into a field.
		super(bindingComponent, root, 0, (LinearLayout) bindings[41], (TextView) bindings[42], (TextView) bindings[6]
		 , (TextView) bindings[43], (TextView) bindings[5], (RecyclerView) bindings[44], (LinearLayout) bindings[15], (LinearLayout) bindings[20]
		 , (LinearLayout) bindings[25], (LinearLayout) bindings[30], (LinearLayout) bindings[35], (LinearLayout) bindings[40], (TextView) bindings[10], (TextView) bindings[14]
		 , (TextView) bindings[19], (TextView) bindings[24], (TextView) bindings[29], (TextView) bindings[34], (TextView) bindings[39], (EditText) bindings[3]
		 , (ProgressBar) bindings[46], (Button) bindings[45], (TextView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[9]
		 , (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[23], (TextView) bindings[28], (TextView) bindings[33], (TextView) bindings[38]
		 , (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[16], (LinearLayout) bindings[21], (LinearLayout) bindings[26], (LinearLayout) bindings[31]
		 , (LinearLayout) bindings[36], (Spinner) bindings[8], (Spinner) bindings[12], (Spinner) bindings[17], (Spinner) bindings[22], (Spinner) bindings[27]
		 , (Spinner) bindings[32], (Spinner) bindings[37]);
		((ScrollView) bindings[0]).setTag(null);
		// The binding is stored on the root under R.id.dataBinding, so it can be found again from
		// the view.
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// Marks one pending initial bind.
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero flag counts as pending.
			if(this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No variables are bound, so clearing the flag is the whole bind.
			this.mDirtyFlags = 0;
		}
	}
}
