/*
 * Holds one single training session's data and lets Android pass it between components through a
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so adding, removing or reordering a field means changing both.
 * Booleans travel as ints, and the nullable cancelBefore and isBooked travel as a presence flag
 * plus a value.
 */
package net.jalvovel.pt.entity

import android.os.Parcel
import android.os.Parcelable

data class OnetimeTraining(
    val id: Long,
    val date: String,
    val time: String,
    val duration: Int,
    val capacity: Int,
    val name: String?,
    val descr: String?,
    val isOnline: Boolean,
    val isForKids: Boolean,
    val isHidden: Boolean,
    val cancelBefore: Int?,
    val isBooked: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnetimeTraining> {
            override fun createFromParcel(source: Parcel): OnetimeTraining {
                // date and time are asserted non-null, so a null read there throws; for each
                // nullable Int or Boolean, a leading 0 yields null and a 1 means the next int
                // holds the value.
                return OnetimeTraining(
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OnetimeTraining?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(date)
        dest.writeString(time)
        dest.writeInt(duration)
        dest.writeInt(capacity)
        dest.writeString(name)
        dest.writeString(descr)
        dest.writeInt(if (isOnline) 1 else 0)
        dest.writeInt(if (isForKids) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)
        // Example: cancelBefore = 12 writes 1 and then 12, while null writes only 0, so the reader
        // reads two ints or one.
        if (cancelBefore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cancelBefore)
        }
        // isBooked has three states: null writes 0, true writes 1,1 and false writes 1,0.
        if (isBooked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBooked) 1 else 0)
        }
    }
}
