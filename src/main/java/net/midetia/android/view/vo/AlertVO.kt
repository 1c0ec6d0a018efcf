/*
 * Carries one alert's id, type, name, mention counts and color as nullable strings, and adds
 * Parcel support on top of MenuDrawerVO. writeToParcel writes the six fields in constructor order,
 * and CREATOR.createFromParcel reads them back in that same order, so both lists must change
 * together.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

open class AlertVO(var alertId: String? = "", var type: String? = "", var alertName: String? = "", var mentionCount: String? = "", var unseenMentionCount: String? = "", var color: String? = ""
) : MenuDrawerVO() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertId)
        parcel.writeString(type)
        parcel.writeString(alertName)
        // Counts travel as strings, so no number parsing happens while parceling.
        parcel.writeString(mentionCount)
        parcel.writeString(unseenMentionCount)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertVO> {
        override fun createFromParcel(parcel: Parcel): AlertVO {
            return AlertVO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AlertVO?> {
            return arrayOfNulls(size)
        }
    }
}
