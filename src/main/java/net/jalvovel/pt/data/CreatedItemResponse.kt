/*
 * Generic holder pairing a status string with an id of caller-chosen type T.
 */
package net.jalvovel.pt.data

data class CreatedItemResponse<T>(
    val status: String,
    val id: T
)
