/*
 * Holds one post in a conversation, with its author, message, time and whether you sent it. It is
 * written to and rebuilt from a Parcel in the constructor's parameter order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

data class RespondConversationPostVO(var name: String = "", var avatar: String = "http://", var message: String = "", var time: String = "", var cellType: Int = 0, var fromYou: Boolean = false, var idOnSocialNetwork: String = "") : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(name)
        parcelOut.writeString(avatar)
        parcelOut.writeString(message)
        parcelOut.writeString(time)
        parcelOut.writeInt(cellType)
        // fromYou is stored as an Int, 1 for true and 0 for false. On reading, any nonzero value
        // counts as true.
        parcelOut.writeInt((if (fromYou) 1 else 0))
        parcelOut.writeString(idOnSocialNetwork)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RespondConversationPostVO> = object : Parcelable.Creator<RespondConversationPostVO> {
            // The reads follow writeToParcel exactly: four strings, an Int, the flag, then a
            // string.
            override fun createFromParcel(parcelIn: Parcel) = RespondConversationPostVO(parcelIn.readString(), parcelIn.readString(), parcelIn.readString(), parcelIn.readString(), parcelIn.readInt(), parcelIn.readInt() != 0, parcelIn.readString())
            override fun newArray(size: Int) = arrayOfNulls<RespondConversationPostVO>(size)
        }
    }
}
