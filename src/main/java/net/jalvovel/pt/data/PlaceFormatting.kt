/*
 * Gson maps the JSON keys main_text and secondary_text onto the main and secondary strings.
 */
package net.jalvovel.pt.data

import com.google.gson.annotations.SerializedName

data class PlaceFormatting(
        @SerializedName("main_text")
        val main: String,
        @SerializedName("secondary_text")
        val secondary: String
)
