/*
 * Holds user ids in one string field rather than a list.
 */
package net.jalvovel.pt.data

data class UserIdsData(val userIds: String)
