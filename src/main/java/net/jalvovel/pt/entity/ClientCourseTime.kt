/*
 * One session: position, date, time and integer duration.
 */
package net.jalvovel.pt.entity

data class ClientCourseTime(
    var pos: Int,
    val date: String,
    val time: String,
    val duration: Int
)
