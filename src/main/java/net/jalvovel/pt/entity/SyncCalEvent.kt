/*
 * Plain value holder pairing a string id with a Long calId, compared by value.
 */
package net.jalvovel.pt.entity

data class SyncCalEvent(
        val id: String,
        val calId: Long
)
