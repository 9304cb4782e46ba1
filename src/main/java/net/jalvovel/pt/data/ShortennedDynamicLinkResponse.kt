/*
 * Holds the returned short link, which is null when absent.
 */
package net.jalvovel.pt.data

data class ShortennedDynamicLinkResponse(
    val shortLink: String?
)
