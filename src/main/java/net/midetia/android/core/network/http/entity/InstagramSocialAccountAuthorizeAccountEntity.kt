/*
 * Carries an Instagram account's username, picture and full name as a Parcelable; writeToParcel
 * and the Parcel constructor mirror each other field by field, and CREATOR just calls that
 * constructor.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

class InstagramSocialAccountAuthorizeAccountEntity(
    val username: String? = null,
    val profile_picture: String? = null,
    val full_name: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(profile_picture)
        dest.writeString(full_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in write order; full_name is non-nullable, so the string written for it is never null
     * and the !! holds on a round trip, but a parcel holding null in that slot throws here.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()!!
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramSocialAccountAuthorizeAccountEntity> =
            object : Parcelable.Creator<InstagramSocialAccountAuthorizeAccountEntity> {
                override fun createFromParcel(source: Parcel): InstagramSocialAccountAuthorizeAccountEntity {
                    return InstagramSocialAccountAuthorizeAccountEntity(source)
                }

                override fun newArray(size: Int): Array<InstagramSocialAccountAuthorizeAccountEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
