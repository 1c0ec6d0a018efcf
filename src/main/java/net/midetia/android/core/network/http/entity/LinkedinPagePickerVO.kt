/*
 * LinkedIn page picker entry that adds an urn to the token, avatar URL and name it passes up to
 * SocialNetworkPagePickerVO, and is carried between Android components as a Parcelable.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

class LinkedinPagePickerVO(
    override val token: String?,
    override val avatarUrl: String?,
    override val name: String?,
    val urn: String? = null
) :
    SocialNetworkPagePickerVO(token, avatarUrl, name) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three overridden superclass properties and then urn; createFromParcel reads four
     * strings in that order into the constructor, so urn must stay last on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.token)
        dest.writeString(this.avatarUrl)
        dest.writeString(this.name)
        dest.writeString(this.urn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedinPagePickerVO> =
            object : Parcelable.Creator<LinkedinPagePickerVO> {
                override fun createFromParcel(source: Parcel): LinkedinPagePickerVO {
                    return LinkedinPagePickerVO(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<LinkedinPagePickerVO?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
