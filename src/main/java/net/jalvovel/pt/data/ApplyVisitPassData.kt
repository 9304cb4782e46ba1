/*
 * Carries a single pass id as a Long in a value-equality data class.
 */
package net.jalvovel.pt.data

data class ApplyVisitPassData(
	val passId: Long)
