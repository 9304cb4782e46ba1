/*
 * Handles a click by deleting the last character of the StringBuilder in field d of the picker's
 * t, when it is non-empty. It then calls e on t and c on the picker.
 */
package app.timeduration;

import android.view.View;

import mobi.upod.timedurationpicker.TimeDurationPicker;

public class BackspaceClickListener implements View.OnClickListener {
	public final TimeDurationPicker picker;

	public BackspaceClickListener(TimeDurationPicker dialog) {
		picker = dialog;
	}

	@Override
	public void onClick(View v) {
		TimeDurationPicker.c_2 input = picker.t;
		// Drop the last entered digit, if any
		if (input.d.length() > 0) {
			StringBuilder digits = input.d;
			digits.deleteCharAt(digits.length() - 1);
		}
		// Both calls run even when nothing was deleted.
		input.e();
		picker.c();
	}
}
