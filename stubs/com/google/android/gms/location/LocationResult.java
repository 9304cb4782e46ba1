package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/**
 * Stand-in for Play services' LocationResult: the locations of one update, oldest first. The
 * obfuscated callers read the list as the field s.
 */
public class LocationResult {
    /** the locations, as the obfuscated callers read them */
    public final List<Location> s;

    public LocationResult(List<Location> locations) {
        this.s = locations;
    }

    public List<Location> getLocations() {
        return s;
    }
}
