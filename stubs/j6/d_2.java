package j6;

import android.app.Activity;

/**
 * Stand-in: Play Core's review request helper under its obfuscated name: a is the client to the
 * store service. launchReviewFlow shows the review flow for a ReviewInfo: here it shows nothing
 * and gives a task that has already completed.
 */
public class d_2 {
    public final ReviewClient a;

    public d_2(f_2 manager) {
        this.a = new ReviewClient(manager.context.getPackageName(), new ReviewService());
    }

    public m6.m_2<Object> launchReviewFlow(Activity activity, Object reviewInfo) {
        m6.i<Object> done = new m6.i<>();
        done.b(null);
        return done.a;
    }
}
