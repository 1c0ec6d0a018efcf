/*
 * Bundles an Instagram authorization result, three strings plus an optional nested account entity,
 * as a Parcelable. writeToParcel and the Parcel constructor follow the same order, and CREATOR
 * delegates to that constructor.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

class InstagramSocialAccountAuthorizeEntity(
    val token: String? = null,
    val screen_name: String? = null,
    val user_id: String? = null,
    val account: InstagramSocialAccountAuthorizeAccountEntity? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(screen_name)
        dest.writeString(user_id)
        // writeParcelable records the nested object's class name before its fields, and a null
        // account is written as a null marker that reads back as null.
        dest.writeParcelable(account, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nested entity is read with its own class loader so its recorded class name can be
     * resolved to its CREATOR.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable<InstagramSocialAccountAuthorizeAccountEntity>(InstagramSocialAccountAuthorizeAccountEntity::class.java.classLoader)
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramSocialAccountAuthorizeEntity> =
            object : Parcelable.Creator<InstagramSocialAccountAuthorizeEntity> {
                override fun createFromParcel(source: Parcel): InstagramSocialAccountAuthorizeEntity {
                    return InstagramSocialAccountAuthorizeEntity(source)
                }

                override fun newArray(size: Int): Array<InstagramSocialAccountAuthorizeEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
