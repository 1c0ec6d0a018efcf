/*
 * Holds a team member's id, role key, avatar, name and email, and makes it Parcelable.
 * writeToParcel and Creator rely on one shared field order.
 */
package net.midetia.android.view.vo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TeamMembersVO (
        var id: String = "",
        var roleKey: String = "",
        var avatar: String = "http://",
        var name: String = "",
        var email: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all five strings in declaration order. createFromParcel passes them back
     * positionally, so this order must stay in step with the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(roleKey)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeString(email)
    }

    class Creator : Parcelable.Creator<TeamMembersVO> {
        /**
         * Each readString result fills the next constructor parameter in turn: id, roleKey,
         * avatar, name, email.
         */
        override fun createFromParcel(parcel: Parcel) = TeamMembersVO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<TeamMembersVO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

}
