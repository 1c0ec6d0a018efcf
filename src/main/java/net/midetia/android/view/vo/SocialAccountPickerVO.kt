/*
 * Holds one selectable account row, with its selection flag as an ObservableBoolean that a
 * data-binding layout can watch, and lets the row travel through a Parcel. writeToParcel and
 * CREATOR must keep the same field order: four strings, the flag, then avatar.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

class SocialAccountPickerVO(var id: String = "", var restId: String = "", var name: String = "",
                            var handle: String = "",
                            var isSelected: ObservableBoolean = ObservableBoolean(false),
                            var avatar: String = ""):Parcelable{
    companion object CREATOR : Parcelable.Creator<SocialAccountPickerVO> {
        override fun createFromParcel(parcel: Parcel): SocialAccountPickerVO {
            // Reads the fields in exactly the order writeToParcel wrote them. Each !! throws if
            // the parcel holds null where a value is expected.
            return SocialAccountPickerVO(parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readParcelable(
                    SocialAccountPickerVO::class.java.classLoader)!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SocialAccountPickerVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(restId)
        parcel.writeString(name)
        parcel.writeString(handle)
        parcel.writeParcelable(isSelected, flags)
        parcel.writeString(avatar)
    }
}
