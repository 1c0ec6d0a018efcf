/*
 * Bundles two lists of frequency options, one for push and one for email, and makes them
 * Parcelable. Each list is written as a typed list of NotificationDataFrequencyVO and rebuilt
 * element by element through that class's CREATOR.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class NotificationDataFrequenciesVO(
        var dataPushFrequencies: List<NotificationDataFrequencyVO> = ArrayList(),
        var dataEmailFrequencies: List<NotificationDataFrequencyVO> = ArrayList()): Parcelable{
    /**
     * Push is read before email, matching the write order below. Swapping either side would
     * exchange the two lists.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(NotificationDataFrequencyVO.CREATOR),
            source.createTypedArrayList(NotificationDataFrequencyVO.CREATOR)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(dataPushFrequencies)
        writeTypedList(dataEmailFrequencies)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDataFrequenciesVO> = object : Parcelable.Creator<NotificationDataFrequenciesVO> {
            override fun createFromParcel(source: Parcel): NotificationDataFrequenciesVO = NotificationDataFrequenciesVO(source)
            override fun newArray(size: Int): Array<NotificationDataFrequenciesVO?> = arrayOfNulls(size)
        }
    }
}
