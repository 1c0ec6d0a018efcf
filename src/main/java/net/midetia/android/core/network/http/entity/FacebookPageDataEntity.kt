/*
 * Wraps a nullable list of FacebookPageEntity items and makes it Parcelable. writeToParcel writes
 * a presence flag, then the count, then each page through the page's own writeToParcel. CREATOR
 * reads the same sequence back and hands each item to FacebookPageEntity.CREATOR. Both sides must
 * keep the same order, because the parcel stores no field names.
 */
package net.midetia.android.core.network.http.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class FacebookPageDataEntity(

    @Expose
    var pages: MutableList<FacebookPageEntity>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is 1, size, then each page, or a single 0 when pages is null; two pages write 1, 2
     * and two page records. An empty list writes 1 and 0, so it reads back as an empty list, not
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pages?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { facebookPage ->
                facebookPage.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookPageDataEntity> = object : Parcelable.Creator<FacebookPageDataEntity> {

            override fun createFromParcel(parcel: Parcel): FacebookPageDataEntity {
                return FacebookPageDataEntity(
                    if (parcel.readInt() != 0) {
                        // The flag was non-zero, so the next int is the item count, and that many
                        // page records follow in sequence.
                        val count = parcel.readInt()
                        val facebookPageList = mutableListOf<FacebookPageEntity>()
                        (0 until count).forEach { _ ->
                            facebookPageList.add(FacebookPageEntity.CREATOR.createFromParcel(parcel))
                        }
                        facebookPageList
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<FacebookPageDataEntity?> {
                return arrayOfNulls(size)
            }

        }
    }
}
