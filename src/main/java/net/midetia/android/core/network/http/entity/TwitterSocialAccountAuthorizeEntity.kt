/*
 * Carries the authorize token across an Intent as a Parcelable holding one nullable string.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * The token the Twitter authorize page hands back; it travels to the caller as an intent extra.
 */
class TwitterSocialAccountAuthorizeEntity(
    @Expose var token: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only the token, so createFromParcel must read exactly one string; a
        // null token is written and read back as null.
        dest.writeString(this.token)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TwitterSocialAccountAuthorizeEntity> = object : Parcelable.Creator<TwitterSocialAccountAuthorizeEntity> {
            override fun createFromParcel(source: Parcel): TwitterSocialAccountAuthorizeEntity {
                return TwitterSocialAccountAuthorizeEntity(source.readString())
            }

            override fun newArray(size: Int): Array<TwitterSocialAccountAuthorizeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
