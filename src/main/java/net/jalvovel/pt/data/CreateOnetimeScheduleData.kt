/*
 * Immutable holder of twelve values, compared and copied field by field.
 */
package net.jalvovel.pt.data

/**
 * Only descr accepts null; date and the times remain unparsed strings.
 */
data class CreateOnetimeScheduleData(
    val name: String,
    val descr: String?,
    val capacity: Int,
    val date: String,
    val timeFrom: String,
    val timeTo: String,
    val duration: Int,
    val breakDuration: Int,
    val isOnline: Boolean,
    val isForKids: Boolean,
    val isHidden: Boolean,
    val cancelBefore: Int,
)
