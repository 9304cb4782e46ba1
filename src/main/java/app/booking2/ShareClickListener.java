/*
 * Handles two BookingFragment buttons, chosen by kind: kind 0 opens ShareScheduleActivity, and any
 * other kind shows a DatePickerFragment seeded from the fragment's customDateCalendar. The
 * fragment is set as the picker's listener, so the chosen date goes back to BookingFragment.
 */
package app.booking2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.host.DatePickerFragment;

import java.util.Calendar;

import net.jalvovel.pt.ui.share_schedule.ShareScheduleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
	public final int kind;
	public final BookingFragment fragment;

	public ShareClickListener(BookingFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override public void onClick(View view) {
		switch(kind) {
			case 0: {
				Fragment fragment = this.fragment;
				int noSelection = BookingFragment.NO_SELECTION;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Context context = fragment.getContext();

				// A detached fragment has no context, so the tap is ignored instead of starting an
				// activity.
				if (context != null) {
					fragment.startActivity(new Intent(context, ShareScheduleActivity.class));
					return;
				} else {
					return;
				}
			}
			default: {
				BookingFragment fragment = this.fragment;
				int noSelection = BookingFragment.NO_SELECTION;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Calendar calendar = fragment.customDateCalendar;
				Intrinsics.checkNotNullExpressionValue(calendar, "customDateCalendar");

				DatePickerFragment newDatePickerFragment = new DatePickerFragment();
				Bundle args = new Bundle();
				// Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH,
				// passed under the keys year, month and day.
				args.putInt("year", calendar.get(1));
				args.putInt("month", calendar.get(2));
				args.putInt("day", calendar.get(5));
				newDatePickerFragment.setArguments(args);
				newDatePickerFragment.listener = fragment;
				newDatePickerFragment.show(fragment.getParentFragmentManager(), "datePicker");
				return;
			}
		}
	}
}
