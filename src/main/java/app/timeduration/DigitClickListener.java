/*
 * Passes the clicked button's text to f on the picker's t, then calls c on the picker. The view
 * must be a Button or the cast throws.
 */
package app.timeduration;

import android.view.View;
import android.widget.Button;

import mobi.upod.timedurationpicker.TimeDurationPicker;

public class DigitClickListener implements View.OnClickListener {
	public final TimeDurationPicker picker;

	public DigitClickListener(TimeDurationPicker dialog) {
		picker = dialog;
	}

	@Override
	public void onClick(View v) {
		Button b = (Button) v;
		// The button label itself is the value passed on, so each digit button's text is what gets
		// entered.
		CharSequence digit = b.getText();
		picker.t.f(digit);
		picker.c();
	}
}
