/*
 * Holds a token response read by Gson, which maps snake_case JSON keys such as access_token and
 * expires_in onto these properties.
 */
package net.jalvovel.pt.entity

import com.google.gson.annotations.SerializedName

data class AccessToken(@SerializedName("access_token") val token: String,
                  @SerializedName("token_type") val tokenType: String,
                  @SerializedName("refresh_token") val refreshToken: String,
                  @SerializedName("expires_in") val expiresIn: Long) {
    companion object {
        val UNAUTHORIZED = "unauthorized"
    }
}
