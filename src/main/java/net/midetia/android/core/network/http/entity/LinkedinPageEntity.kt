/*
 * Models a LinkedIn organization page whose fields are filled either by Gson through @Expose or by
 * copying from a LinkedInOrganization fragment. It travels between Android components as a
 * Parcelable whose write and read orders match: urn, name, vanityName, avatarUrl.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import fragment.LinkedInOrganization

data class LinkedinPageEntity(
    @Expose var urn: String? = null,
    @Expose var name: String? = null,
    @Expose var vanityName: String? = null,
    @Expose var avatarUrl: String? = null
) : Parcelable {

    /**
     * Mutates this instance and returns it rather than a copy: all four fields are overwritten,
     * and a null organization sets every one of them to null.
     */
    fun buildModel(linkedInOrganization: LinkedInOrganization?): LinkedinPageEntity {
        return apply {
            urn = linkedInOrganization?.urn()
            name = linkedInOrganization?.name()
            vanityName = linkedInOrganization?.vanityName()
            avatarUrl = linkedInOrganization?.avatarUrl()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.urn)
        dest.writeString(this.name)
        dest.writeString(this.vanityName)
        dest.writeString(this.avatarUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedinPageEntity> = object : Parcelable.Creator<LinkedinPageEntity> {
            override fun createFromParcel(source: Parcel): LinkedinPageEntity {
                return LinkedinPageEntity(source.readString(), source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<LinkedinPageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
