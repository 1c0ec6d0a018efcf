/*
 * Carries a name and int id through a Parcel. writeToParcel writes the string, then the int, and
 * the nested Creator, exposed as CREATOR, reads them back in that order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class OptionAlertVO(
    var name: String = "",
    var id: Int = 0
) : MenuDrawerVO() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
    }

    class Creator : Parcelable.Creator<OptionAlertVO> {

        override fun createFromParcel(parcel: Parcel): OptionAlertVO {
            // Reads must follow the write order; a null name string throws here.
            return OptionAlertVO(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<OptionAlertVO?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionAlertVO> = Creator()
    }
}
