/*
 * Wraps one nullable categsText string in a data class with value equality.
 */
package net.jalvovel.pt.data

data class CategsData(
	val categsText: String?)
