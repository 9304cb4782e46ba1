package d2;

import android.content.Intent;

/**
 * Stand-in: the Facebook SDK's AppCall under its obfuscated name: one share request, with the
 * intent that carries it out (e()), its request code (d()), and a pending flag set by g().
 */
public class a_2 {
    private final int requestCode;
    private Intent intent;
    private boolean pending;
    public Exception error;

    public a_2(int requestCode, Intent intent) {
        this.requestCode = requestCode;
        this.intent = intent;
    }

    public Intent e() {
        return intent;
    }

    public int d() {
        return requestCode;
    }

    public void g() {
        pending = true;
    }

    public boolean isPending() {
        return pending;
    }

    void setIntent(Intent intent) {
        this.intent = intent;
    }
}
