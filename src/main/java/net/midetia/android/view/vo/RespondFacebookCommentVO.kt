/*
 * Carries one comment entry with a numeric state and its text, and lets Android flatten it into a
 * Parcel and rebuild it. writeToParcel and CREATOR.createFromParcel must move the seven fields in
 * the same order and types, since reordering either side shifts every later read.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

data class RespondFacebookCommentVO(var id: String = "", var avatar: String = "http://", var title: String = "", var body: String = "",
                                    var isSocialAccountComment: Boolean = false, var state: Int = 0,
                                    var stateText: String = "") : RespondFacebookDataVO(), Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(title)
        parcel.writeString(body)
        // The boolean travels as an int, 1 or 0, and the reader takes any nonzero value as true.
        parcel.writeInt(if (isSocialAccountComment) 1 else 0)
        parcel.writeInt(state)
        parcel.writeString(stateText)
    }

    companion object CREATOR : Parcelable.Creator<RespondFacebookCommentVO> {
        override fun createFromParcel(parcel: Parcel): RespondFacebookCommentVO {
            // Each !! throws if the parcel yields a null string, so no partly filled object is
            // built.
            return RespondFacebookCommentVO(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RespondFacebookCommentVO?> {
            return arrayOfNulls(size)
        }
    }
}
