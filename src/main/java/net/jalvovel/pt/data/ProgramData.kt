/*
 * Holds one program string, which may be null, in an immutable data class.
 */
package net.jalvovel.pt.data

data class ProgramData(val program: String?)
