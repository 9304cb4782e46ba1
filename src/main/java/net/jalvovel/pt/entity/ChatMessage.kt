/*
 * Holds one chat message. clientId can change, but every other field is fixed.
 */
package net.jalvovel.pt.entity

data class ChatMessage(val id: Long,
                       val tmst: Long,
                       var clientId: String,
                       val isMy: Boolean,
                       val msg: String)
