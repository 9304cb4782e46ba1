/*
 * Wraps a single non-null comment string, with data-class equality and copy.
 */
package net.jalvovel.pt.data

data class EditVisitData(
    val comment: String
)
