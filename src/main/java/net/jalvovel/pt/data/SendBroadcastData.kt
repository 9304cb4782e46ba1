/*
 * Wraps one message string under the field name msg.
 */
package net.jalvovel.pt.data

data class SendBroadcastData(
    val msg: String
)
