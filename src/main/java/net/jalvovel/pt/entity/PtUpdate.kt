/*
 * Plain value holder for one update message, compared by its fields.
 */
package net.jalvovel.pt.entity

data class PtUpdate(
        val id: Long,
        val sentAt: Long,
        val forAll: Boolean,
        val msg: String
)
