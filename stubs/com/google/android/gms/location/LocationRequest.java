package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationRequest: the app only asks for the default request
 * (create(), or C() under the obfuscated name), so it carries nothing.
 */
public class LocationRequest {

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** create() under its obfuscated name */
    public static LocationRequest C() {
        return create();
    }
}
