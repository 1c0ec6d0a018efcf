/*
 * Holds a user's profile fields for the settings screens and carries them across Parcel
 * boundaries. The four text fields are plain strings, while the avatar URL and the avatar-changed
 * flag are observables that bound views can watch; writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class SettingsUserProfileVO(var name: String = "",
                            var email: String = "",
                            var phone: String = "",
                            var country: String = "",
                            var avatar: ObservableField<String> = ObservableField("http://"),
                            var updatedAvatar: ObservableBoolean = ObservableBoolean(false)) : Parcelable {

    /**
     * Reads name, email, phone and country as strings, then the avatar as a Serializable
     * ObservableField and the flag as a Parcelable, mirroring the write order in writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as ObservableField<String>,
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeString(country)
        dest.writeSerializable(avatar)
        dest.writeParcelable(updatedAvatar, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsUserProfileVO> = object : Parcelable.Creator<SettingsUserProfileVO> {
            override fun createFromParcel(source: Parcel): SettingsUserProfileVO {
                return SettingsUserProfileVO(source)
            }

            override fun newArray(size: Int): Array<SettingsUserProfileVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
