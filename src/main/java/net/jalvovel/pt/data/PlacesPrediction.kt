/*
 * Describes one place prediction: Gson reads place_id into placeId and structured_formatting into
 * a nested PlaceFormatting, while description and types match by field name.
 */
package net.jalvovel.pt.data

import com.google.gson.annotations.SerializedName

data class PlacesPrediction (
        val description: String,
        @SerializedName("place_id")
        val placeId: String,
        val types: List<String>,
        @SerializedName("structured_formatting")
        val formatting: PlaceFormatting
)
