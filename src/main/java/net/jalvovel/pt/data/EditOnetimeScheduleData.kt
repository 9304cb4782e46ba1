/*
 * Value holder for one dated entry's settings; descr is its only nullable field.
 */
package net.jalvovel.pt.data

data class EditOnetimeScheduleData(
    val date: String,
    val time: String,
    val duration: Int,
    val capacity: Int,
    val name: String,
    val descr: String?,
    val isOnline: Boolean,
    val isForKids: Boolean,
    val isHidden: Boolean,
    val cancelBefore: Int
)
