/*
 * Holds a page picker entry (token, avatar URL, name) as a SocialNetworkPagePickerVO. It is
 * parcelled by writing the three nullable strings in a fixed order, and CREATOR reads them back in
 * that same order.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Each property overrides the parent's and is also passed to the parent constructor, so both hold
 * the same values.
 */
class FacebookPagePickerVO(

    override val token: String? = null,
    override val avatarUrl: String? = null,
    override val name: String? = null

) : SocialNetworkPagePickerVO(token = token, avatarUrl = avatarUrl, name = name) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order token, avatarUrl, name must match the reads in createFromParcel; swapping two
     * writes would silently swap those fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(token)
            writeString(avatarUrl)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookPagePickerVO> = object : Parcelable.Creator<FacebookPagePickerVO> {

            override fun createFromParcel(parcel: Parcel): FacebookPagePickerVO {
                return FacebookPagePickerVO(
                    token = parcel.readString(),
                    avatarUrl = parcel.readString(),
                    name = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FacebookPagePickerVO?> {
                return arrayOfNulls(size)
            }

        }
    }
}
