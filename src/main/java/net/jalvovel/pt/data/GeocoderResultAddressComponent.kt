/*
 * One geocoder address part; Gson maps the snake_case JSON keys onto camelCase fields.
 */
package net.jalvovel.pt.data

import com.google.gson.annotations.SerializedName as b_2

data class GeocoderResultAddressComponent(
    @b_2("long_name")
    val longName: String,

    @b_2("short_name")
    val shortName: String,

    val types: List<String>
)
