/*
 * Wraps a single status string read from a response.
 */
package net.jalvovel.pt.data

data class StatusResponse(
    val status: String
)
