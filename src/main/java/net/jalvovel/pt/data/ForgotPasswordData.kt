/*
 * Carries just one email string; this class does not check its format.
 */
package net.jalvovel.pt.data

data class ForgotPasswordData(
    val email: String
)
