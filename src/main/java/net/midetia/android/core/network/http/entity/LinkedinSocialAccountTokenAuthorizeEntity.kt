/*
 * Wraps a single LinkedIn token, filled through Gson @Expose and passed as a Parcelable that
 * writes and reads just that one string.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class LinkedinSocialAccountTokenAuthorizeEntity(
    @Expose var token: String? = null
) : Parcelable {
    /**
     * Checks only that a token is present, not what it contains.
     */
    fun isValid(): Boolean {
        return this.token != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedinSocialAccountTokenAuthorizeEntity> = object : Parcelable.Creator<LinkedinSocialAccountTokenAuthorizeEntity> {
            override fun createFromParcel(source: Parcel): LinkedinSocialAccountTokenAuthorizeEntity {
                // A null token written by writeToParcel comes back as null, so isValid gives the
                // same answer after a round trip.
                return source.run { LinkedinSocialAccountTokenAuthorizeEntity(readString()) }
            }

            override fun newArray(size: Int): Array<LinkedinSocialAccountTokenAuthorizeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
