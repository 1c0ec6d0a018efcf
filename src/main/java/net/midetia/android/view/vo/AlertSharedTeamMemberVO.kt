/*
 * Holds a shared team member's id, name, color and an observable enable flag, and lets it be
 * written to an Android Parcel. writeToParcel and the CREATOR companion must handle the same four
 * fields in the same order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

data class AlertSharedTeamMemberVO(
    var id: String = "",
    var name: String = "",
    var color: String = "",
    var enable: ObservableBoolean = ObservableBoolean(false)
): Parcelable {

    /**
     * Field order here is the wire format: moving any write without moving its matching read in
     * createFromParcel would pass values to the wrong constructor parameters.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(color)
        // ObservableBoolean is itself Parcelable, so the flag is nested as its own parcelable and
        // read back with this class's loader.
        parcel.writeParcelable(enable, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertSharedTeamMemberVO> {
        override fun createFromParcel(parcel: Parcel): AlertSharedTeamMemberVO {
            return AlertSharedTeamMemberVO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(AlertSharedTeamMemberVO::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AlertSharedTeamMemberVO?> {
            return arrayOfNulls(size)
        }
    }
}
