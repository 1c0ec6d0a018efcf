/*
 * Carries a nullable access token and makes it Parcelable. writeToParcel writes the one string,
 * and the Parcel constructor reads it back; CREATOR delegates to that constructor.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class FacebookSocialAccountAuthorizeDataEntity(

    @Expose
    var access_token: String? = null

) : Parcelable {

    /**
     * Reads the single string written by writeToParcel, so a null token comes back as null.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(access_token)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookSocialAccountAuthorizeDataEntity> = object : Parcelable.Creator<FacebookSocialAccountAuthorizeDataEntity> {
            override fun createFromParcel(source: Parcel): FacebookSocialAccountAuthorizeDataEntity =
                FacebookSocialAccountAuthorizeDataEntity(source)
            override fun newArray(size: Int): Array<FacebookSocialAccountAuthorizeDataEntity?> = arrayOfNulls(size)
        }
    }

}
