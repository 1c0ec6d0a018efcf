/*
 * Carries one post entry with a posting time string and round-trips it through a Parcel for
 * Android. The five strings are written and read back in the same order (id, avatar, title, body,
 * postTime), so both methods must change together.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

data class RespondFacebookPostVO(var id: String = "", var avatar: String = "http://", var title: String = "", var body: String = "",
                                 var postTime: String = "") : RespondFacebookDataVO(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(postTime)
    }

    companion object CREATOR : Parcelable.Creator<RespondFacebookPostVO> {
        override fun createFromParcel(parcel: Parcel): RespondFacebookPostVO {
            // A null string read from the parcel makes !! throw rather than fall back to the
            // constructor defaults.
            return RespondFacebookPostVO(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RespondFacebookPostVO?> {
            return arrayOfNulls(size)
        }
    }
}
