/*
 * Single-field payload whose read value is a non-null Int.
 */
package net.jalvovel.pt.data

data class MarkMesssagesReadData(
    val read: Int
)
