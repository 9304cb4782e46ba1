/*
 * Immutable twelve-field value holder with field-wise equality and copy.
 */
package net.jalvovel.pt.data

/**
 * No field is nullable or defaulted, so every value must be supplied.
 */
data class CreateScheduleData(
    val name: String,
    val capacity: Int,
    val weekDay: String,
    val timeFrom: String,
    val timeTo: String,
    val duration: Int,
    val breakDuration: Int,
    val isOnline: Boolean,
    val isForKids: Boolean,
    val isHidden: Boolean,
    val dt: String,
    val cancelBefore: Int,
)
