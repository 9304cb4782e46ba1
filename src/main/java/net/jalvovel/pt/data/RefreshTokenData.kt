/*
 * Gson maps token to refresh_token and grant to grant_type when this object is written or read.
 */
package net.jalvovel.pt.data

import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
        @SerializedName("refresh_token")
        val token: String,
        @SerializedName("grant_type")
        val grant: String
)
