package net.jalvovel.pt.entity

/**
 * Unread chat messages of one client: id is the client's id, cnt how many.
 */
data class UnreadMessage(
    val id: String,
    val name: String,
    val cnt: Int
)
