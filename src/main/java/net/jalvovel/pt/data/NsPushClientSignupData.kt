/*
 * Single-field payload holding pushClientSignup as a non-null Int.
 */
package net.jalvovel.pt.data

data class NsPushClientSignupData(
    val pushClientSignup: Int
)
