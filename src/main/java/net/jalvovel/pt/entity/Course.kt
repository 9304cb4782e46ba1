/*
 * A course with a date range, name, optional description and optional session times.
 */
package net.jalvovel.pt.entity

data class Course(
    val id: Long,
    val startDate: String,
    val endDate: String,
    val name: String,
    val descr: String?,
    val times: List<CourseTime>?
)
