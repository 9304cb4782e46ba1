package net.jalvovel.pt.entity

/**
 * A period off, from startDate to endDate.
 */
data class Vacation(
    val id: Long,
    val startDate: String,
    val endDate: String
)
