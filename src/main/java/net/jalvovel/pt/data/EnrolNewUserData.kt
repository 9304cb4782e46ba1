/*
 * date and name are required; phone is nullable but has no default, so callers must pass it.
 */
package net.jalvovel.pt.data

data class EnrolNewUserData(
    val date: String,
    val name: String,
    val phone: String?
)
