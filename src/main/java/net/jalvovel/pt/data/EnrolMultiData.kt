/*
 * userIds holds every id in a single String, which this class does not parse.
 */
package net.jalvovel.pt.data

data class EnrolMultiData(
    val date: String,
    val userIds: String
)
