/*
 * Pairs integer capacity and lifetime with price and payment strings, either of which may be null.
 */
package net.jalvovel.pt.data

data class PriceData(
        val capacity: Int,
        val lifetime: Int,
        val price: String?,
        val payment: String?
)
