/*
 * Latitude and longitude pair parsed by Gson; the JSON key "lng" fills lon.
 */
package net.jalvovel.pt.data

import com.google.gson.annotations.SerializedName as b_2

data class GeocoderGeometryLocation(
    val lat: Double,

    @b_2("lng")
    val lon: Double
)
