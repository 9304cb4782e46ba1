/*
 * Holds device identity, push token, language and timezone.
 */
package net.jalvovel.pt.data

data class RegisterDeviceData(
    val id: String,
    val token: String,
    val lang: String,
    val tz: String
) {
    /**
     * Fixed value declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    val os: String = "android"
}
