/*
 * Receives location updates for the upgrade screen and records the first reported location on the
 * activity. If no position has been chosen yet, it seeds the chosen position from that location
 * and moves the map camera. Otherwise, it moves the camera only once, on the first update, guarded
 * by the locationReady flag.
 */
package app.upgrade;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import app.collections.ListUtils;

import java.util.List;

import net.jalvovel.pt.ui.upgrate_pt.UpgradeActivity;

import com.google.android.gms.location.LocationCallback;

public final class UpgradeLocationCallback extends LocationCallback {

    public final UpgradeActivity activity;

    public UpgradeLocationCallback(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        if (result != null) {
            // A null result, a null location list or a null first location returns without
            // touching the activity.
            List<Location> locations = result.s;
            if (locations != null) {
                Location location = ListUtils.first(locations);
                if (location != null) {
                    UpgradeActivity upgradeActivity = this.activity;
                    // lastLocation is updated on every usable update, even when the camera does
                    // not move.
                    upgradeActivity.lastLocation = location;
                    if (upgradeActivity.selectedLatLng == null) {
                        upgradeActivity.selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        upgradeActivity.moveCameraToLocation();
                    } else if (!upgradeActivity.locationReady) {
                        // Setting the flag before moving the camera means later updates leave a
                        // position chosen by the user in place.
                        upgradeActivity.locationReady = true;
                        upgradeActivity.moveCameraToLocation();
                    }
                }
            }
        }

    }
}
