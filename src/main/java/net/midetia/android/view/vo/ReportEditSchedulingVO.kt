/*
 * Base Parcelable with no data of its own: writeToParcel stores one int flag, and the creator
 * reads it back, giving null for 0 and a new empty instance for any other value.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

open class ReportEditSchedulingVO(): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Non-null marker checked by createFromParcel
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ReportEditSchedulingVO?> {

        override fun createFromParcel(parcel: Parcel): ReportEditSchedulingVO? {
            // Because writeToParcel writes 1, a parcel it wrote always yields a new empty instance
            // rather than null.
            return if (parcel.readInt() == 0)
                null
            else
                ReportEditSchedulingVO()
        }

        override fun newArray(size: Int): Array<ReportEditSchedulingVO?> {
            return arrayOfNulls(size)
        }
    }

}
