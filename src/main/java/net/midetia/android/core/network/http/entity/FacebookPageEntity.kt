/*
 * Describes a Facebook page (category, name, token, permissions, id, picture, usability, account
 * and an optional InstagramBusinessPageEntity) and makes it Parcelable so it can be nested in
 * FacebookPageDataEntity. writeToParcel and CREATOR.createFromParcel walk the fields in one fixed
 * order. The nested Instagram entity is preceded by a 1/0 presence flag.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class FacebookPageEntity(

    @Expose
    var category: String? = null,

    @Expose
    var name: String? = null,

    @Expose
    var token_id: String? = null,

    @Expose
    var perms: MutableList<String>? = null,

    @Expose
    var id: String? = null,

    @Expose
    var picture: String? = null,

    @Expose
    var useable: Boolean = false,

    @Expose
    var account: String? = null,

    @Expose
    val instagram_business: InstagramBusinessPageEntity? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the order createFromParcel reads in; adding or moving a write
     * without the same change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(category)
            writeString(name)
            writeString(token_id)
            // writeStringList pairs with createStringArrayList on the read side, so perms comes
            // back as an ArrayList.
            writeStringList(perms)
            writeString(id)
            writeString(picture)
            // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            writeInt(if (useable) 1 else 0)
            writeString(account)
            // The flag lets a null instagram_business take up a single 0 in the parcel instead of
            // its fields.
            if (instagram_business != null) {
                writeInt(1)
                instagram_business.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookPageEntity> = object : Parcelable.Creator<FacebookPageEntity> {

            override fun createFromParcel(parcel: Parcel): FacebookPageEntity {
                return FacebookPageEntity(
                    category = parcel.readString(),
                    name = parcel.readString(),
                    token_id = parcel.readString(),
                    perms = parcel.createStringArrayList(),
                    id = parcel.readString(),
                    picture = parcel.readString(),
                    useable = parcel.readInt() != 0,
                    account = parcel.readString(),
                    instagram_business =  if (parcel.readInt() != 0) {
                        // The flag was non-zero, so the Instagram entity's own fields follow
                        // directly in the parcel.
                        InstagramBusinessPageEntity.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    })
            }

            override fun newArray(size: Int): Array<FacebookPageEntity?> {
                return arrayOfNulls(size)
            }

        }
    }
}
