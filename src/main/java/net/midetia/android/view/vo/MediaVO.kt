/*
 * Pairs an id with a Uri as a Parcelable data class. The nested Creator, exposed as the static
 * CREATOR, rebuilds an instance from the parcelled id string and Uri.
 */
package net.midetia.android.view.vo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaVO(var id: String,
                   var uri: Uri) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(uri,flags)
    }

    class Creator : Parcelable.Creator<MediaVO> {
        override fun createFromParcel(parcel: Parcel): MediaVO {
            // Reads in the order written, and loads the Uri with this class's class loader.
            return MediaVO(parcel.readString(),parcel.readParcelable(MediaVO::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<MediaVO?> {
            return Array(size,{null})
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaVO> = Creator()
    }
}
