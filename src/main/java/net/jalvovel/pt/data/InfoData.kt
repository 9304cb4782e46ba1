/*
 * Profile details where only name and address are declared non-null; every other field may be
 * null.
 */
package net.jalvovel.pt.data

data class InfoData(
    val name: String,
    val pic: String?,
    val descr: String?,
    val phone: String?,
    val address: String,
    val price: String?,
    val payment: String?,
    val categs: String?,
    val langs: String?
)
