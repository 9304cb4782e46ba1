/*
 * Single-field payload holding remindClassMinBefore as a non-null Int.
 */
package net.jalvovel.pt.data

data class NsRemindClassMinBeforeData(
    val remindClassMinBefore: Int
)
