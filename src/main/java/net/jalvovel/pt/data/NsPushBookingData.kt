/*
 * Single-field payload holding pushBooking as a non-null Int.
 */
package net.jalvovel.pt.data

data class NsPushBookingData(
    val pushBooking: Int
)
