/*
 * Holds one string value, remindClassTime, in an immutable data class with value-based equality.
 */
package net.jalvovel.pt.data

data class NsRemindClassTimeData(val remindClassTime: String)
