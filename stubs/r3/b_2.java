package r3;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in: Play services' exception factory under its obfuscated name: m turns a failed Status
 * into an ApiException (p3.b_2).
 */
public final class b_2 {
    public static Exception m(Status status) {
        return new p3.b_2(status);
    }
}
