/*
 * Holds an announcement with a timestamp, title, text and optional logo. It is parcelled field by
 * field in a fixed order so it can pass between Android components.
 */
package net.jalvovel.pt.entity

import android.os.Parcel
import android.os.Parcelable

data class Announcement(val tmst: Long,
                        val title: String,
                        val text: String,
                        val logo: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(tmst)
        out.writeString(title)
        out.writeString(text)
        out.writeString(logo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Announcement> = object : Parcelable.Creator<Announcement> {
            override fun createFromParcel(source: Parcel): Announcement {
                // Only logo is read without !!, which matches its nullable type. A null title or
                // text would throw here.
                return Announcement(source.readLong(), source.readString()!!, source.readString()!!, source.readString())
            }

            override fun newArray(size: Int): Array<Announcement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
