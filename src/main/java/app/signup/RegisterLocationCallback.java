/*
 * Feeds the first fix of each location update into the registration screen. Each fix is stored as
 * lastLocation. The selected map point is set only when none exists yet, so a point chosen earlier
 * is kept.
 */
package app.signup;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;


import java.util.List;

import net.jalvovel.pt.ui.register.RegisterActivity;

import p4.b_2;
import kotlin.collections.CollectionsKt;

public final class RegisterLocationCallback extends b_2 {
    public final RegisterActivity activity;

    public RegisterLocationCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(LocationResult result) {
        // A null result, a null list, or an empty list (firstOrNull gives null) each leave the
        // activity untouched.
        if(result != null) {
            List<Location> locations = result.s;
            if(locations != null) {
                Location location = CollectionsKt.firstOrNull(locations);
                if(location != null) {
                    RegisterActivity activity = this.activity;
                    activity.lastLocation = location;
                    if(activity.selectedLatLng == null) {
                        activity.selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        activity.moveCameraToLocation();
                    } else if(!activity.locationReady) {
                        activity.locationReady = true;
                        activity.moveCameraToLocation();
                    }

                }
            }
        }
    }
}
