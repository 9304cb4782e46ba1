/*
 * Holds one enrolment and turns it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, or later fields are
 * misread.
 */
package net.jalvovel.pt.entity

import android.os.Parcel
import android.os.Parcelable

data class Enrol(val id: Long, val userId: String, val name: String, val phone: String?, val type: String, var passId: Long?,
                 var bookingId: String, val cancelBeforeTmst: Int?): Parcelable {
    /**
     * Zero means no special contents such as file descriptors.
     */
    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(userId)
        out.writeString(name)
        out.writeString(phone)
        out.writeString(type)
        // Nullable values are preceded by a presence flag
        if(passId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(passId!!)
        }
        out.writeString(bookingId)
        if (cancelBeforeTmst == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cancelBeforeTmst)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Enrol> = object : Parcelable.Creator<Enrol> {
            override fun createFromParcel(parcel: Parcel): Enrol {

                // Arguments follow the write order. Each nullable number first reads its 0/1 flag:
                // for example, flag 0 for passId gives null and the next read is bookingId. The
                // `!!` assertions throw if a required string comes back null.
                return Enrol(parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        if(parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Entries start null and are filled by the caller.
            override fun newArray(size: Int): Array<Enrol?> {
                return arrayOfNulls(size)
            }

        }
    }
}
