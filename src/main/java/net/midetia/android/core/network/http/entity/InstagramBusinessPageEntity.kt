/*
 * Describes one Instagram business page by id, name and picture, filled through Gson @Expose
 * fields and carried between Android components as a Parcelable.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class InstagramBusinessPageEntity(
    @Expose var id: String? = null,
    @Expose var name: String? = null,
    @Expose var picture: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written by position, not by name: id, name, picture; createFromParcel passes its
     * three reads to the constructor in the same order, so reordering either side swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.picture)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramBusinessPageEntity> = object : Parcelable.Creator<InstagramBusinessPageEntity> {
            override fun createFromParcel(source: Parcel): InstagramBusinessPageEntity {
                return InstagramBusinessPageEntity(source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<InstagramBusinessPageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
