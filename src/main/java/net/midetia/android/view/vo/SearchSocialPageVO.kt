/*
 * Carries one social page search result (url, picture, title, subtitle, id) through an Android
 * Parcel. writeToParcel writes the five strings in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class SearchSocialPageVO(
    var url: String = "",
    var picture: String = "http://",
    var title: String = "",
    var subtitle: String = "",
    var id: String = ""
) : Parcelable {
    /**
     * Reads must follow the write order exactly, or values land in the wrong fields. A null string
     * in the parcel makes the !! throw.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(picture)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchSocialPageVO> = object : Parcelable.Creator<SearchSocialPageVO> {
            override fun createFromParcel(source: Parcel): SearchSocialPageVO {
                return SearchSocialPageVO(source)
            }

            override fun newArray(size: Int): Array<SearchSocialPageVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
