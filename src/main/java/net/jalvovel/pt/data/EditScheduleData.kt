/*
 * Fields for a weekly entry; unlike the other properties, dt is a var and can be reassigned after
 * construction.
 */
package net.jalvovel.pt.data

data class EditScheduleData(
    val weekDay: String,
    val time: String,
    val duration: Int,
    val capacity: Int,
    val name: String,
    val isOnline: Boolean,
    val isForKids: Boolean,
    val isHidden: Boolean,
    var dt: String,
    val cancelBefore: Int
)
