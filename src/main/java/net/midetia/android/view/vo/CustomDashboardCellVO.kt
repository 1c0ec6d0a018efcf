/*
 * Describes one custom dashboard entry with its sharing details and makes it parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class CustomDashboardCellVO(
    var id:String = "",
    var name:String = "" ,
    var description:String = "",
    var avatarsSharedAccount: List<String> = ArrayList<String>(),
    var sharedCount:Int = 0,
    var textShareCount: String = ""
):Parcelable{
    /**
     * The list is read with createStringArrayList to mirror writeStringList, and the int sits
     * between strings, so its position in both methods must stay aligned.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.createStringArrayList(),
            source.readInt(),
            source.readString()
    )

    /**
     * with(dest) makes every call target the parcel, and the block's Unit result becomes the
     * return value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(description)
        writeStringList(avatarsSharedAccount)
        writeInt(sharedCount)
        writeString(textShareCount)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomDashboardCellVO> = object : Parcelable.Creator<CustomDashboardCellVO> {
            override fun createFromParcel(source: Parcel): CustomDashboardCellVO = CustomDashboardCellVO(source)
            override fun newArray(size: Int): Array<CustomDashboardCellVO?> = arrayOfNulls(size)
        }
    }
}
