/*
 * Holds only a nullable descr, so an instance may carry no text.
 */
package net.jalvovel.pt.data

data class ExperienceData(
    val descr: String?
)
