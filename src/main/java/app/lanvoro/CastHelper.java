/*
 * Casts an object to Map for Kotlin callers but refuses objects that carry the read-only marker.
 * Each ClassCastException it raises has its stack trace passed through sanitizeStackTrace with
 * this class's name.
 */
package app.lanvoro;

import static app.intrinsics.Intrinsics.sanitizeStackTrace;


import java.util.Map;

import app.markers.ReadOnlyMarker;

/**
 * Class holding methods for cast to be used from Kotlin code.
 */
public class CastHelper {

    public static Map asMutableMap(Object x) {
        if (x instanceof ReadOnlyMarker) {
            throwCastError(x, "kotlin.collections.MutableMap");
            // Never reached, because throwCastError always throws; the statement lets the compiler
            // see that this branch ends.
            throw null;
        }
        try {
            return (Map) x;
        } catch (ClassCastException e) {
            sanitizeStackTrace(e, CastHelper.class.getName());
            throw e;
        }
    }

    public static void throwCastError(Object x, String convertTo) {
        // A null input is reported as "null" in the message instead of by a class name.
        String fromName = x == null ? "null" : x.getClass().getName();
        ClassCastException e = new ClassCastException(fromName + " cannot be cast to " + convertTo);
        sanitizeStackTrace(e, CastHelper.class.getName());
        throw e;
    }
}
