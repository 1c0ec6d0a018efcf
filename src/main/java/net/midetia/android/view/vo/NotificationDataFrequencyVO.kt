/*
 * Holds one frequency option as a key and a display name, and makes it Parcelable. Both strings
 * are written in a fixed order and read back in that same order. NotificationDataFrequenciesVO
 * relies on this CREATOR to rebuild its lists.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class NotificationDataFrequencyVO (
        var key:String = "",
        var name:String = "" ):Parcelable
{
    // Reads key and then name, in the same order writeToParcel writes them.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDataFrequencyVO> = object : Parcelable.Creator<NotificationDataFrequencyVO> {
            override fun createFromParcel(source: Parcel): NotificationDataFrequencyVO = NotificationDataFrequencyVO(source)
            override fun newArray(size: Int): Array<NotificationDataFrequencyVO?> = arrayOfNulls(size)
        }
    }
}
