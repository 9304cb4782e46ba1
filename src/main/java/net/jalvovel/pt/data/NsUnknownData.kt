/*
 * Wraps a single integer named unknown; the data class gives value-based equals and hashCode.
 */
package net.jalvovel.pt.data

data class NsUnknownData(val unknown: Int)
