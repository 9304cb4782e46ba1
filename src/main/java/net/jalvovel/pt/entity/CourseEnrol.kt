/*
 * Pairs a string id with a name.
 */
package net.jalvovel.pt.entity

data class CourseEnrol(
    val id: String,
    val name: String
)
