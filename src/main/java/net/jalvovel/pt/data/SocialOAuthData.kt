/*
 * Bundles login credentials whose Gson field names differ from the Kotlin property names.
 */
package net.jalvovel.pt.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson writes id as username and token as password, so renaming the properties keeps the wire
 * names.
 */
data class SocialOAuthData(
    @field:b_2("username")
    val id: String,
    @field:b_2("password")
    val token: String,
    @field:b_2("grant_type")
    val grant: String,
    @field:b_2("auth_type")
    val authType: String,
    @field:b_2("app")
    val app: String
)
