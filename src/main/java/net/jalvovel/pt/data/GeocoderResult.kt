/*
 * Wraps the geocoder JSON results array as a list of result items.
 */
package net.jalvovel.pt.data

data class GeocoderResult(
    val results: List<GeocoderResultItem>
)
