/*
 * Links a dated, named course run to an optional client id.
 */
package net.jalvovel.pt.entity

data class ClientCourse(
    val id: Long,
    val startDate: String,
    val endDate: String,
    val name: String,
    val times: List<ClientCourseTime>?,
    var clientId: String?
)
