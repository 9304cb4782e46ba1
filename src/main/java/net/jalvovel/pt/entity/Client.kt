/*
 * Holds a client record and chooses which name and phone to show, preferring the display fields
 * once a display name is set. It also travels through an Android Parcel, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package net.jalvovel.pt.entity

import android.os.Parcel
import android.os.Parcelable

data class Client(
    val id: String,
    val name: String,
    val phone: String?,
    val dispName: String?,
    val dispPhone: String?,
    val descr: String?,
    val isPrivate: Boolean,
    var registeredAt: Long,
    val isDeleted: Boolean?
) : Parcelable {
    fun displayedName(): String {
        // A blank display name such as "  " counts as unset, so name is shown.
        return if (dispName.isNullOrBlank()) {
            name
        } else {
            dispName
        }
    }

    // The display phone is used whenever a display name is set.
    fun displayedPhone(): String? {
        // With a display name set but dispPhone null, this returns null even if phone is present.
        return if (dispName.isNullOrBlank()) {
            phone
        } else {
            dispPhone
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(dispName)
        out.writeString(dispPhone)
        out.writeString(descr)
        out.writeInt(if (isPrivate) 1 else 0)
        out.writeLong(registeredAt)
        // Nullable isDeleted is written as a presence flag and then a value: null gives 0, false
        // gives 1,0 and true gives 1,1, and createFromParcel reads the second int only when the
        // flag is nonzero.
        if (isDeleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDeleted == true) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Client> {
        override fun createFromParcel(parcel: Parcel): Client {
            // The !! on id and name throws if the parcel holds null there; the other strings may
            // be null.
            return Client(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Client?> {
            return arrayOfNulls(size)
        }
    }
}
