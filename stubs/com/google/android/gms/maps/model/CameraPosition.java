package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps SDK's CameraPosition: where the map camera points (target) and its
 * zoom. The obfuscated callers read the target as s.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    /** target, as the obfuscated callers read it */
    public final LatLng s;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.s = target;
    }
}
