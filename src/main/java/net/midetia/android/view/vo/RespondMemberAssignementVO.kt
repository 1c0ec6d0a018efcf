/*
 * Describes a member row in a selectable list, with an ObservableBoolean selection flag that data
 * binding can observe, plus flags for a separator and avatar visibility. It round-trips through a
 * Parcel: writeToParcel stores four strings, two booleans as 1 or 0 ints and the nested
 * ObservableBoolean between them, and createFromParcel reads them back in that exact order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

data class RespondMemberAssignementVO(var id: String = "", var restId: String = "", var name: String = "", var avatar: String = "http://",
                                      var needSeparatorCell: Boolean = false, var isSelected: ObservableBoolean = ObservableBoolean(false),
                                      var showAvatar: Boolean = true) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(restId)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeInt(if (needSeparatorCell) 1 else 0)
        // ObservableBoolean is itself Parcelable, so it is nested here. The reader rebuilds it
        // with this class's class loader, and !! throws if null comes back.
        parcel.writeParcelable(isSelected, flags)
        parcel.writeInt(if (showAvatar) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RespondMemberAssignementVO> {
        override fun createFromParcel(parcel: Parcel): RespondMemberAssignementVO {
            return RespondMemberAssignementVO(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readParcelable<ObservableBoolean>(RespondMemberAssignementVO::class.java.classLoader)!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RespondMemberAssignementVO?> {
            return arrayOfNulls(size)
        }
    }
}
