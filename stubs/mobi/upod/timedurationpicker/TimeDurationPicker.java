package mobi.upod.timedurationpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.timeduration.BackspaceClickListener;
import app.timeduration.ClearClickListener;
import app.timeduration.DigitClickListener;

/**
 * Stand-in for the time-duration-picker library's TimeDurationPicker: a View to type a duration on
 * a keypad, digits filling in from the right as on a microwave ("130" is 1:30). It shows the
 * duration as text above the keypad (digits 0-9, clear, backspace; the app's Digit/Clear/
 * BackspaceClickListener do the typing) and holds it in milliseconds: setDuration / getDuration.
 * setTimeUnits picks the fields typed: HH_MM_SS, HH_MM or MM_SS. t is the digit buffer; c()
 * shows the buffer again after it changed.
 */
public class TimeDurationPicker extends LinearLayout {
    public static final int HH_MM_SS = 0;
    public static final int HH_MM = 1;
    public static final int MM_SS = 2;

    /** the typed digits; e() tidies them after an edit, f(digit) types one */
    public final class c_2 {
        public final StringBuilder d = new StringBuilder();

        public void e() {
            while (d.length() > 0 && d.charAt(0) == '0') {
                d.deleteCharAt(0);
            }
        }

        public void f(CharSequence digit) {
            if (d.length() < maxDigits()) {
                d.append(digit);
                e();
            }
        }
    }

    public final c_2 t = new c_2();
    private int timeUnits = HH_MM_SS;
    private final TextView display;
    private final List<Button> buttons = new ArrayList<>();

    public TimeDurationPicker(Context context) {
        this(context, null);
    }

    public TimeDurationPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        display = new TextView(context);
        display.setGravity(Gravity.CENTER);
        addView(display);
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"C", "0", "\u232b"}};
        for (String[] labels : rows) {
            LinearLayout row = new LinearLayout(context);
            for (String label : labels) {
                Button button = new Button(context);
                button.setText(label);
                if (label.equals("C")) {
                    button.setOnClickListener(new ClearClickListener(this));
                } else if (label.equals("\u232b")) {
                    button.setOnClickListener(new BackspaceClickListener(this));
                } else {
                    button.setOnClickListener(new DigitClickListener(this));
                }
                row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                buttons.add(button);
            }
            addView(row);
        }
        c();
    }

    private int maxDigits() {
        return timeUnits == HH_MM_SS ? 6 : 4;
    }

    /** the buffer's digits, zero-padded on the left to the full field width */
    private String paddedDigits() {
        StringBuilder padded = new StringBuilder(t.d);
        while (padded.length() < maxDigits()) {
            padded.insert(0, '0');
        }
        return padded.toString();
    }

    /** shows the typed duration again */
    public void c() {
        String digits = paddedDigits();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < digits.length(); i += 2) {
            if (i > 0) {
                text.append(':');
            }
            text.append(digits, i, i + 2);
        }
        display.setText(text);
    }

    public void setTimeUnits(int timeUnits) {
        long duration = getDuration();
        this.timeUnits = timeUnits;
        setDuration(duration);
    }

    public void setDuration(long millis) {
        long seconds = millis / 1000;
        long first;
        long second;
        long third = -1;
        if (timeUnits == HH_MM_SS) {
            first = seconds / 3600;
            second = seconds / 60 % 60;
            third = seconds % 60;
        } else if (timeUnits == HH_MM) {
            first = seconds / 3600;
            second = seconds / 60 % 60;
        } else {
            first = seconds / 60;
            second = seconds % 60;
        }
        String digits = String.format(third < 0 ? "%02d%02d" : "%02d%02d%02d", first % 100, second, third);
        t.d.setLength(0);
        t.d.append(digits);
        t.e();
        c();
    }

    public long getDuration() {
        String digits = paddedDigits();
        long first = Long.parseLong(digits.substring(0, 2));
        long second = Long.parseLong(digits.substring(2, 4));
        if (timeUnits == HH_MM_SS) {
            long third = Long.parseLong(digits.substring(4, 6));
            return ((first * 60 + second) * 60 + third) * 1000;
        } else if (timeUnits == HH_MM) {
            return (first * 60 + second) * 60 * 1000;
        } else {
            return (first * 60 + second) * 1000;
        }
    }

    public void setButtonTextAppearance(int resId) {
        for (Button button : buttons) {
            button.setTextAppearance(resId);
        }
    }
}
