/*
 * Immutable course record with date strings, a name and nullable enrolment and time lists.
 */
package net.jalvovel.pt.entity

data class CourseWithEnrols(val id: Long, val startDate: String, val endDate: String, val name: String, val enrols: List<CourseEnrol>?,
                       val times: List<ClientCourseTime>?)
