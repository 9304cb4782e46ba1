package p3;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in: Play services' ApiException under its obfuscated name: a failed call with its Status.
 */
public class b_2 extends Exception {
    public final Status status;

    public b_2(Status status) {
        super(status.code + ": ");
        this.status = status;
    }
}
