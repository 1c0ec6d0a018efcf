/*
 * Describes one social account that can be picked when writing a comment, and is parcelable so it
 * can be passed between components. writeToParcel writes four strings and then the selected flag,
 * and the nested Creator reads them back in that same order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

class WriteCommentSocialAccountVO(
        var name: String = "",
        var handle: String = "",
        var id: String = "",
        var avatar: String = "",
        var selected: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(handle)
        parcel.writeString(id)
        parcel.writeString(avatar)
        // ObservableBoolean is itself Parcelable, so the flag is nested with writeParcelable and
        // restored with readParcelable in createFromParcel.
        parcel.writeParcelable(selected, flags)

    }

    class Creator : Parcelable.Creator<WriteCommentSocialAccountVO> {
        override fun createFromParcel(parcel: Parcel): WriteCommentSocialAccountVO {
            return WriteCommentSocialAccountVO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(WriteCommentSocialAccountVO::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<WriteCommentSocialAccountVO?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
