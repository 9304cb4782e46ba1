/*
 * Pairs a start and end date as strings; this class does not check their order.
 */
package net.jalvovel.pt.data

data class EditVacationData(
    val startDate: String,
    val endDate: String
)
