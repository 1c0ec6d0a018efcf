/*
 * Carries one comment's display fields and a highlight flag, and implements Parcelable by hand.
 * writeToParcel writes five strings and then the flag as an int, and the Parcel constructor reads
 * them in the same order, so adding or reordering a field means changing both.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class LinkedinCommentVO (
        var id: String = "",
        var date: String = "",
        var text: String = "",
        var avatar: String = "http://",
        var username: String = "",
        var highlight: Boolean = false
): Parcelable {
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(date)
        writeString(text)
        writeString(avatar)
        writeString(username)
        // highlight is stored as 1 or 0, and on reading only 1 becomes true.
        writeInt((if (highlight) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedinCommentVO> = object : Parcelable.Creator<LinkedinCommentVO> {
            override fun createFromParcel(source: Parcel): LinkedinCommentVO = LinkedinCommentVO(source)
            override fun newArray(size: Int): Array<LinkedinCommentVO?> = arrayOfNulls(size)
        }
    }
}
