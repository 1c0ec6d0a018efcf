/*
 * Holds a Facebook token and its id, filled through Gson fields marked @Expose and passed between
 * Android components as a Parcelable. writeToParcel writes token_id and then token, and CREATOR
 * reads the two strings back in that same order into the constructor, so both sides must change
 * together.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class FacebookSocialAccountTokenAuthorizeEntity(
    @Expose var token_id: String? = null,
    @Expose var token: String? = null
) : Parcelable {
    /**
     * True only when both fields are non-null; what they contain is not checked.
     */
    fun isValid(): Boolean {
        return token != null && token_id != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.token_id)
        dest.writeString(this.token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookSocialAccountTokenAuthorizeEntity> =
            object : Parcelable.Creator<FacebookSocialAccountTokenAuthorizeEntity> {
                override fun createFromParcel(source: Parcel): FacebookSocialAccountTokenAuthorizeEntity {
                    return source.run {
                        FacebookSocialAccountTokenAuthorizeEntity(
                            readString(),
                            readString()
                        )
                    }
                }

                override fun newArray(size: Int): Array<FacebookSocialAccountTokenAuthorizeEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
