/*
 * Holds a client's id and name as a Parcelable. ActivePackage embeds it by calling writeToParcel
 * and CREATOR directly, so the two strings must be read back in the order they were written.
 */
package net.jalvovel.pt.entity

import android.os.Parcel
import android.os.Parcelable

data class ActivePackageClient(val id: String,
                               val name: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivePackageClient> = object : Parcelable.Creator<ActivePackageClient> {
            override fun createFromParcel(source: Parcel): ActivePackageClient {
                // Both reads use !!, so a parcel holding a null id or name throws here.
                return ActivePackageClient(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<ActivePackageClient?> {
                return arrayOfNulls(size)
            }
        }
    }
}
