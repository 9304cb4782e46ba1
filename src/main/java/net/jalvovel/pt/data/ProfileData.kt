/*
 * Carries only the email string of a profile, with value-based equality.
 */
package net.jalvovel.pt.data

data class ProfileData(val email: String)
