/*
 * Holds a single key and value string pair for a dashboard segment and makes it Parcelable. It is
 * the element type that DashboardSegmentFilterVO writes and reads as a typed list.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class DashboardSegmentVO: Parcelable
{
    var key: String = ""
    var value: String = ""

    constructor()

    constructor(key: String, value: String) {
        this.key = key
        this.value = value
    }

    // Reads key then value, matching the write order in writeToParcel. Swapping the order on
    // either side would exchange the two fields.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardSegmentVO> = object : Parcelable.Creator<DashboardSegmentVO> {
            override fun createFromParcel(source: Parcel): DashboardSegmentVO = DashboardSegmentVO(source)
            override fun newArray(size: Int): Array<DashboardSegmentVO?> = arrayOfNulls(size)
        }
    }
}
