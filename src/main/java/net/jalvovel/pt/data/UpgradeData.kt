/*
 * Bundles address, optional street, coordinates, online flag and a timezone string.
 */
package net.jalvovel.pt.data

data class UpgradeData(val address: String, val street: String?, val lat: Double, val lon: Double, val hasOnline: Boolean, val timezone: String)
