/*
 * Wraps a success flag and an optional FacebookSocialAccountAuthorizeDataEntity, and is Parcelable
 * through the Parcel constructor that CREATOR calls. The flag is stored as an int. The nested
 * entity goes through writeParcelable and readParcelable, which rely on that class's CREATOR.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class FacebookSocialAccountAuthorizeEntity(

    @Expose
    var success: Boolean = false,

    @Expose
    var data: FacebookSocialAccountAuthorizeDataEntity? = null

) : Parcelable {

    /**
     * Reads the success int first, where only exactly 1 counts as true, then the nested entity
     * using its class loader; this mirrors the order in writeToParcel.
     */
    constructor(source: Parcel) : this(
        1 == source.readInt(),
        source.readParcelable<FacebookSocialAccountAuthorizeDataEntity>(FacebookSocialAccountAuthorizeDataEntity::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (success) 1 else 0))
        // writeParcelable accepts a null data, and readParcelable then returns null on the read
        // side.
        writeParcelable(data, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookSocialAccountAuthorizeEntity> = object : Parcelable.Creator<FacebookSocialAccountAuthorizeEntity> {
            override fun createFromParcel(source: Parcel): FacebookSocialAccountAuthorizeEntity =
                FacebookSocialAccountAuthorizeEntity(source)
            override fun newArray(size: Int): Array<FacebookSocialAccountAuthorizeEntity?> = arrayOfNulls(size)
        }
    }

}
