/*
 * Holds a chat's id, name, timestamp, read flag and message text.
 */
package net.jalvovel.pt.entity

data class Chat(val id: String,
                val name: String,
                val tmst: Long,
                val isRead: Boolean,
                val msg: String)
