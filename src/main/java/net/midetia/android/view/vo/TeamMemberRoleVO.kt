/*
 * Holds a team role as a key and a name, and makes it Parcelable by writing and reading both
 * strings.
 */
package net.midetia.android.view.vo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Lint is silenced because CREATOR is an instance of a nested named class, not an anonymous
 * object.
 */
@SuppressLint("ParcelCreator")
data class TeamMemberRoleVO (
        var key: String = "",
        var role: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * key goes before role, and createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(role)
    }

    class Creator : Parcelable.Creator<TeamMemberRoleVO> {
        override fun createFromParcel(parcel: Parcel) = TeamMemberRoleVO(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<TeamMemberRoleVO?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * A single Creator instance is shared and exposed as a static field for the framework.
         */
        @JvmField val CREATOR = Creator()
    }
}
