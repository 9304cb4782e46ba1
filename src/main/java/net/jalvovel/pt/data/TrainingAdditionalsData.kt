/*
 * Pairs a training id with a date string and optional info text.
 */
package net.jalvovel.pt.data

data class TrainingAdditionalsData(val trainingId: Long, val date: String, val info: String?)
