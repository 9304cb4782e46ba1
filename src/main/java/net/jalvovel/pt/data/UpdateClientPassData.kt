/*
 * Groups start and end dates, kept as strings, with an integer capacity.
 */
package net.jalvovel.pt.data

data class UpdateClientPassData(val startDate: String, val endDate: String, val capacity: Int)
