/*
 * Wraps a single long link string under the field longDynamicLink.
 */
package net.jalvovel.pt.data

data class ShortenDynamicListRequest(
    val longDynamicLink: String
)
