/*
 * A client pass with a capacity and used count, exposed through WithCapacityAndUsage, that can be
 * sent through an Android Parcel.
 */
package net.jalvovel.pt.entity

import android.os.Parcel
import android.os.Parcelable

data class ClientPass(
    val id: Long, override val capacity: Int, val startDate: String, val endDate: String,
    override val used: Int, var clientId: String?, var uses: List<String>
) : Parcelable, WithCapacityAndUsage {
    /**
     * The order here must match createFromParcel exactly; the string list uses is read back with
     * createStringArrayList.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(capacity)
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeInt(used)
        out.writeString(clientId)
        out.writeStringList(uses)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClientPass> {
        override fun createFromParcel(parcel: Parcel): ClientPass {
            // The !! on startDate, endDate and uses throws if those values come back null, while
            // clientId may stay null.
            return ClientPass(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ClientPass?> {
            return arrayOfNulls(size)
        }
    }
}
