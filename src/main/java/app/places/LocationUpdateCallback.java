/*
 * Takes the first location of each update, stores it on the train location activity, and moves the
 * map camera at most twice. The first fix seeds the selected point when none exists. A later fix
 * moves the camera once more while the locationReceived flag is still false.
 */
package app.places;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;


import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LocationUpdateCallback extends LocationCallback {
    public final TrainLocationActivity activity;

    public LocationUpdateCallback(TrainLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // A null result or an empty list leaves the location null, so the update is ignored.
        List<Location> locations = locationResult != null ? locationResult.getLocations() : null;
        Location l = locations != null ? (Location) CollectionsKt.firstOrNull(locations) : null;

        if (l != null) {
            // Set the current location
            activity.setLastLocation(l);

            // Move the camera on the first location fix, and once more when the location becomes ready
            if (activity.getSelectedLatLng() == null) {
                // The locationReceived flag is left unchanged here, so the next fix still takes
                // the else branch once.
                activity.setSelectedLatLng(new LatLng(l.getLatitude(), l.getLongitude()));
                activity.moveCameraToLocation();
            } else if (!activity.getLocationReceived()) {
                // Setting the flag before moving stops every later update from moving the camera
                // again.
                activity.setLocationReceived(true);
                activity.moveCameraToLocation();
            }
        }
    }
}
