/*
 * Immutable value holding a weekday string, a time string and an integer duration.
 */
package net.jalvovel.pt.entity

data class CourseTime(val wd: String, val time: String, val duration: Int)
