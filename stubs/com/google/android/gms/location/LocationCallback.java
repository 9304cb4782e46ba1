package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationCallback: receives location updates from
 * FusedLocationProviderClient.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
