package p4;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Stand-in: LocationCallback under its obfuscated name; a is onLocationResult.
 */
public abstract class b_2 extends LocationCallback {

    public abstract void a(LocationResult result);

    @Override
    public final void onLocationResult(LocationResult result) {
        a(result);
    }
}
