/*
 * Wraps a single GeocoderGeometryLocation value, with data-class equality and copy.
 */
package net.jalvovel.pt.data

data class GeocodeGeometry(
    val location: GeocoderGeometryLocation
)
