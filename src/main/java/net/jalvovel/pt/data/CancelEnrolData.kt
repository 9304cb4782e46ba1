/*
 * Pairs an enrolment id with an integer ignoreLateCancellation value, compared by value.
 */
package net.jalvovel.pt.data

data class CancelEnrolData(
	val enrolId: Long,
	val ignoreLateCancellation: Int)
