package j6;

import android.content.Context;

/**
 * Stand-in: Play Core's in-app ReviewManager under its obfuscated name, with no Play Store behind
 * it: its client (see d_2) has a stand-in store service that answers at once, so the review flow
 * completes without UI. c is the review logger.
 */
public class f_2 {
    public static final ReviewLogger c = new ReviewLogger();

    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }
}
