/*
 * Holds one string value, remindPackageTime, in an immutable data class with value-based equality.
 */
package net.jalvovel.pt.data

data class NsRemindPackageTimeData(val remindPackageTime: String)
