/*
 * Single-field payload carrying one non-null msg string.
 */
package net.jalvovel.pt.data

data class MessageData(
    val msg: String
)
