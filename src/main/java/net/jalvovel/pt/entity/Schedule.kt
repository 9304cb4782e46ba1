/*
 * Holds one schedule entry and lets it cross Android component boundaries as a Parcel.
 * writeToParcel and CREATOR.createFromParcel share a fixed field order with no tags, so both must
 * change together. The nullable cancelBefore is written in a single expression that emits its
 * presence flag as a side effect.
 */
package net.jalvovel.pt.entity

import android.os.Parcel
import android.os.Parcelable

data class Schedule(
        val id: Long,
        val type: String,
        val date: String,
        val time: String,
        val duration: Int,
        val capacity: Int,
        val name: String?,
        val isOnline: Boolean,
        val isForKids: Boolean,
        val isHidden: Boolean,
        val cancelBefore: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Schedule> {
            override fun createFromParcel(source: Parcel): Schedule {
                // type, date and time are asserted non-null. The last read treats a 0 flag as null
                // and otherwise reads one more int, matching the two writes made for a present
                // value.
                return Schedule(
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Schedule?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: cancelBefore = 30 runs also, which writes 1, and then writes 30; null skips also,
     * and the elvis operator writes 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(type)
        dest.writeString(date)
        dest.writeString(time)
        dest.writeInt(duration)
        dest.writeInt(capacity)
        dest.writeString(name)
        dest.writeInt(if (isOnline) 1 else 0)
        dest.writeInt(if (isForKids) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)
        // Writes 0 when absent, otherwise a 1 flag followed by the value
        dest.writeInt(cancelBefore?.also { dest.writeInt(1) } ?: 0)
    }
}
