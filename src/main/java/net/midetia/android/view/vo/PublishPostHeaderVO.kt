/*
 * Carries a feed header's date text, week number, two color ints and a today flag across Android
 * parcels; writeToParcel writes the five fields in order and CREATOR reads them back in that same
 * order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

data class PublishPostHeaderVO(
    var date: String = "",
    var weekNumber: String = "",
    var headerColor: Int,
    var headerTextColor: Int,
    var isTodayHeader : Boolean = false
) : PublishPostFeedVO(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(weekNumber)
        parcel.writeInt(headerColor)
        parcel.writeInt(headerTextColor)
        // The flag travels as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (isTodayHeader) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublishPostHeaderVO> {
        override fun createFromParcel(parcel: Parcel): PublishPostHeaderVO {
            // Reads are positional and must follow the write order; the !! assertions throw if a
            // null string comes back.
            return PublishPostHeaderVO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PublishPostHeaderVO?> {
            return arrayOfNulls(size)
        }
    }
}
