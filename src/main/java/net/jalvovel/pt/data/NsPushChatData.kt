/*
 * Single-field payload holding pushChat as a non-null Int.
 */
package net.jalvovel.pt.data

data class NsPushChatData(
    val pushChat: Int
)
