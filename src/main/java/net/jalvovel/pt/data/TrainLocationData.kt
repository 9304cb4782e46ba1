/*
 * Carries coordinates, address, optional street and online flag; @Parcelize generates its
 * Parcelable code.
 */
package net.jalvovel.pt.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class TrainLocationData (val lat: Double, val lon: Double, val address: String, val street: String?, val hasOnline: Boolean) : Parcelable {

}
