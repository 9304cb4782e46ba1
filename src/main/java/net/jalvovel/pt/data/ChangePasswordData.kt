/*
 * Holds the current and new password strings together as one value object.
 */
package net.jalvovel.pt.data

data class ChangePasswordData(
	val currentPassword: String,
	val newPassword: String)
