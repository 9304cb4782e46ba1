/*
 * Immutable holder of five strings; only descr may be null.
 */
package net.jalvovel.pt.data

data class EditCourseData(
    val name: String,
    val startDate: String,
    val endDate: String,
    val descr: String?,
    val times: String
)
