/*
 * Carries the email entered for a password reset as a Parcelable, writing and reading its one
 * string field through CREATOR.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class ForgetPasswordVO(var email: String = ""): Parcelable {

    /**
     * Rebuilds the object from the single string that writeToParcel writes; a new field must be
     * read here in the same position it is written.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(email)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForgetPasswordVO> = object : Parcelable.Creator<ForgetPasswordVO> {
            override fun createFromParcel(source: Parcel): ForgetPasswordVO = ForgetPasswordVO(source)
            override fun newArray(size: Int): Array<ForgetPasswordVO?> = arrayOfNulls(size)
        }
    }
}
