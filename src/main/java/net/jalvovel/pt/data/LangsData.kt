/*
 * Payload with a single langs string, which may be null.
 */
package net.jalvovel.pt.data

data class LangsData(
    val langs: String?
)
