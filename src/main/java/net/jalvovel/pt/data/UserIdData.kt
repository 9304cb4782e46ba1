/*
 * Wraps a single user id, held as a string.
 */
package net.jalvovel.pt.data

data class UserIdData(val userId: String)
