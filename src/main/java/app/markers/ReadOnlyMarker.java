package app.markers;

/** kotlin.jvm.internal.markers.KMappedMarker (a read-only Kotlin collection) under the name the code uses. */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
