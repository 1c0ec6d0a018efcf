/*
 * Holds one social account that can be picked for publishing, with a bindable selection flag that
 * starts off. The account is flattened to and read back from a Parcel through the Creator exposed
 * as CREATOR.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

data class PublishSocialAccountVO(
        var id: String = "",
        var name: String = "",
        var type: String = "",
        var avatar: String = "http://",
        var selected: ObservableBoolean = ObservableBoolean(false)

): AbsPublishSocialAccountVO(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(type)
        writeString(avatar)
        // ObservableBoolean is itself Parcelable, so the current selection state travels with the
        // account.
        writeParcelable(selected, flags)
    }
    class Creator: Parcelable.Creator<PublishSocialAccountVO> {
        override fun createFromParcel(parcel: Parcel): PublishSocialAccountVO = with(parcel){
            // Fields are read in the exact order writeToParcel wrote them: id, name, type, avatar,
            // then the flag. Changing one order without the other misaligns every value.
            return PublishSocialAccountVO(readString(),readString(),readString(),readString(), readParcelable(PublishSocialAccountVO::class.java.classLoader) as ObservableBoolean)
        }

        override fun newArray(size: Int): Array<PublishSocialAccountVO?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PublishSocialAccountVO> = Creator()
    }
}
