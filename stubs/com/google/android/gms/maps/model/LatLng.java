package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps SDK's LatLng: a point given by latitude and longitude in degrees.
 * Some callers read the pair as latitude/longitude, others under the obfuscated names s/t; both
 * pairs hold the same values.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;
    /** latitude, as the obfuscated callers read it */
    public final double s;
    /** longitude, as the obfuscated callers read it */
    public final double t;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.s = latitude;
        this.t = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return latitude == other.latitude && longitude == other.longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
