package f;

import androidx.appcompat.app.ActionBar;

/** androidx.appcompat.app.ActionBar under its obfuscated name, handing on to the activity's bar:
 *  c = setDisplayHomeAsUpEnabled. */
public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

}
