/*
 * Holds a package with its capacity, usage, date range, client and list of uses, and lets Android
 * pass it between components as a Parcelable. writeToParcel and CREATOR must stay in step. The
 * client is written inline through its own writeToParcel and read back through
 * ActivePackageClient.CREATOR, with no marker between the parts.
 */
package net.jalvovel.pt.entity

import android.os.Parcel
import android.os.Parcelable

data class ActivePackage(val id: Long, override val capacity: Int, val startDate: String, val endDate: String, override val used: Int,
                         val client: ActivePackageClient,
                         var uses: List<String>
                         ) : WithCapacityAndUsage, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeInt(this.capacity)
        out.writeString(this.startDate)
        out.writeString(this.endDate)
        out.writeInt(this.used)
        this.client.writeToParcel(out, flags)
        out.writeStringList(this.uses)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivePackage> = object : Parcelable.Creator<ActivePackage> {
            override fun createFromParcel(source: Parcel): ActivePackage {
                // Reads the fields in exactly the order writeToParcel wrote them. The !! calls
                // throw if either date string or the uses list comes back null.
                return ActivePackage(source.readLong(), source.readInt(), source.readString()!!, source.readString()!!, source.readInt(),
                            ActivePackageClient.CREATOR.createFromParcel(source),
                            source.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<ActivePackage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
