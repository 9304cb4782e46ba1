/*
 * Empties the StringBuilder in the picker's t.d with setLength(0), then calls e on t and c on the
 * picker, in the same order as backspace.
 */
package app.timeduration;

import android.view.View;

import mobi.upod.timedurationpicker.TimeDurationPicker;

public class ClearClickListener implements View.OnClickListener {
	public final TimeDurationPicker picker;

	public ClearClickListener(TimeDurationPicker dialog) {
		picker = dialog;
	}

	@Override
	public void onClick(View v) {
		TimeDurationPicker.c_2 input = picker.t;
		input.d.setLength(0);
		input.e();
		picker.c();
	}
}
