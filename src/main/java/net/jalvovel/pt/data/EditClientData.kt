/*
 * Immutable holder of a required name plus nullable phone and descr.
 */
package net.jalvovel.pt.data

data class EditClientData(
    val name: String,
    val phone: String?,
    val descr: String?,
)
