/*
 * Pairs one date string with one user id string; both are required.
 */
package net.jalvovel.pt.data

data class EnrolExistingUserData(
    val date: String,
    val userId: String
)
