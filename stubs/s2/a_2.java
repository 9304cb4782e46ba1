package s2;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;

import java.util.List;

import r2.t_2;

/**
 * Stand-in: the Facebook SDK's ShareDialog under its obfuscated name, with no Facebook app behind
 * it. Its share modes (e, c_2, g_2, b_2, f_2) are tried in that order; only the first, the
 * "native" one, takes photo content: it makes a request (SHARE_REQUEST_CODE) that starts the
 * stand-in FacebookActivity, which completes at once without UI. The others take nothing. a is
 * the activity; a() the object that starts requests; d() a bare request for errors; b the list of
 * modes; e_3 the automatic-mode flag.
 */
public class a_2 {
    public static final int SHARE_REQUEST_CODE = 64207;

    /** one way of showing the share */
    public abstract static class ModeHandler {
        public abstract boolean a(Object content, boolean isBestEffort);

        public abstract d2.a_2 b(Object content);
    }

    public final Activity a;
    public List<ModeHandler> b;
    public boolean e_3;

    public a_2(Activity activity) {
        this.a = activity;
    }

    public Object a() {
        return a;
    }

    public d2.a_2 d() {
        return new d2.a_2(SHARE_REQUEST_CODE, new Intent());
    }

    /** the native mode: shares photo content through the (stand-in) Facebook app */
    public ModeHandler e(Object mode) {
        return new ModeHandler() {
            @Override
            public boolean a(Object content, boolean isBestEffort) {
                return content instanceof t_2 && !((t_2) content).photos.isEmpty();
            }

            @Override
            public d2.a_2 b(Object content) {
                Intent intent = new Intent(a, FacebookActivity.class);
                intent.putExtra("photo_count", ((t_2) content).photos.size());
                return new d2.a_2(SHARE_REQUEST_CODE, intent);
            }
        };
    }

    public ModeHandler c_2(Object mode) {
        return unavailable();
    }

    public ModeHandler g_2(Object mode) {
        return unavailable();
    }

    public ModeHandler b_2(Object mode) {
        return unavailable();
    }

    public ModeHandler f_2(Object mode) {
        return unavailable();
    }

    private ModeHandler unavailable() {
        return new ModeHandler() {
            @Override
            public boolean a(Object content, boolean isBestEffort) {
                return false;
            }

            @Override
            public d2.a_2 b(Object content) {
                throw new p1.n_2("This share mode is not available");
            }
        };
    }
}
