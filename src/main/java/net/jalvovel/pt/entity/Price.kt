/*
 * Holds one price option and passes it through a Parcel. writeToParcel writes id, capacity,
 * lifetime, price and payment in the same order that createFromParcel reads them.
 */
package net.jalvovel.pt.entity

import android.os.Parcel
import android.os.Parcelable

data class Price(
    val id: Long,
    val capacity: Int,
    val lifetime: Int,
    val price: String,
    var payment: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Price> {
            override fun createFromParcel(source: Parcel): Price {
                // price is asserted non-null on read, but payment may come back null because
                // writeString accepts null.
                return Price(
                    source.readLong(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(capacity)
        dest.writeInt(lifetime)
        dest.writeString(price)
        dest.writeString(payment)
    }
}
