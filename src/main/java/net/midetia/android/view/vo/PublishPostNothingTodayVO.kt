/*
 * Carries one text string for a feed entry across Android parcels, writing that string alone and
 * rebuilding the object from a single read.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

data class PublishPostNothingTodayVO(
    var text: String = ""
) : PublishPostFeedVO(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublishPostNothingTodayVO> {
        override fun createFromParcel(parcel: Parcel): PublishPostNothingTodayVO {
            // The !! assertion throws if the parcel yields a null string at this position.
            return PublishPostNothingTodayVO(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PublishPostNothingTodayVO?> {
            return arrayOfNulls(size)
        }
    }
}
