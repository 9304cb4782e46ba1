/*
 * Forwards e to requestLocationUpdates and d to removeLocationUpdates of the fused location
 * client.
 */
package p4;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

/**
 * Stand-in: FusedLocationProviderClient under its obfuscated name (e = requestLocationUpdates,
 * d = removeLocationUpdates).
 */
public class a_2 extends FusedLocationProviderClient {

    public a_2(Context context) {
        super(context);
    }

    public final void e(LocationRequest request, LocationCallback callback, Looper looper) {
        requestLocationUpdates(request, callback, looper);
    }

    public final void d(LocationCallback callback) {
        removeLocationUpdates(callback);
    }
}
