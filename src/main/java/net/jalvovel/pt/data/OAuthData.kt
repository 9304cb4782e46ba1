/*
 * Gson maps these fields to the JSON keys username, password and grant_type, so email is written
 * and read as username.
 */
package net.jalvovel.pt.data

import com.google.gson.annotations.SerializedName

data class OAuthData(
        @SerializedName("username")
        val email: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("grant_type")
        val grant: String
)
