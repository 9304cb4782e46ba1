/*
 * One geocoder match holding its address parts, a formatted address and geometry; Gson maps the
 * snake_case keys.
 */
package net.jalvovel.pt.data

import com.google.gson.annotations.SerializedName as b_2

data class GeocoderResultItem(
    @b_2("address_components")
    val addressComponents: List<GeocoderResultAddressComponent>,

    @b_2("formatted_address")
    val formattedAddress: String,

    val geometry: GeocodeGeometry
)
