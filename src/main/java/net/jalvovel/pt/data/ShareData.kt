/*
 * Groups a date string with a language and a 24-hour clock flag.
 */
package net.jalvovel.pt.data

data class ShareData(
    val date: String,
    val lang: String,
    val is24h: Boolean
)
