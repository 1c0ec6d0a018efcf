/*
 * Carries only a name through a Parcel as the social account type entry, writing one string and
 * rebuilding the object from it.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class PublishSocialAccountTypeVO(
    var name: String = ""
) : AbsPublishSocialAccountVO(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PublishSocialAccountTypeVO> {
        /**
         * Reads back the single string written by writeToParcel; the assertion relies on name
         * being non-null.
         */
        override fun createFromParcel(parcel: Parcel): PublishSocialAccountTypeVO {
            val name = parcel.readString()!!
            val account = PublishSocialAccountTypeVO(name)
            return account
        }

        override fun newArray(size: Int): Array<PublishSocialAccountTypeVO?> {
            return arrayOfNulls(size)
        }
    }
}
