/*
 * Carries one comment's display fields and lets Android pass it between components as a
 * Parcelable. writeToParcel writes six strings and then an int flag, and the Parcel constructor
 * reads them back in that same order, so the two must be changed together. The styled comment text
 * is not written, so a rebuilt object gets an empty SpannableStringBuilder instead.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

class InstagramCommentVO (
        var username: String = "",
        var fullname: String  = "",
        var profilePicture: String = "http://",
        var createdTime: String = "",
        var text: String = "",
        var id: String = "",
        var comment: SpannableStringBuilder = SpannableStringBuilder(""),
        var isSocialAccountComment: Boolean = false
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        SpannableStringBuilder(""),
        1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(username)
        writeString(fullname)
        writeString(profilePicture)
        writeString(createdTime)
        writeString(text)
        writeString(id)
        // The boolean travels as 1 or 0, and the constructor treats only 1 as true.
        writeInt((if (isSocialAccountComment) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramCommentVO> = object : Parcelable.Creator<InstagramCommentVO> {
            override fun createFromParcel(source: Parcel): InstagramCommentVO = InstagramCommentVO(source)
            override fun newArray(size: Int): Array<InstagramCommentVO?> = arrayOfNulls(size)
        }
    }
}
