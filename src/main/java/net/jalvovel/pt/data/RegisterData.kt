/*
 * Carries sign-up details: credentials, name, address with coordinates, online flag and timezone.
 */
package net.jalvovel.pt.data

data class RegisterData(
    val email: String,
    val password: String,
    val name: String,
    val address: String,
    val street: String?,
    val lat: Double,
    val lon: Double,
    val hasOnline: Boolean,
    val timezone: String
)
