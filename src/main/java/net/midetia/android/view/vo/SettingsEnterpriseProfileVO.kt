/*
 * Carries an enterprise profile's name and size as two strings through a Parcel. It writes name,
 * then size, and reads them back in that order via CREATOR.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class SettingsEnterpriseProfileVO(
    var name: String = "",
    var size: String = ""
) : Parcelable {
    /**
     * Swapping these two reads would silently exchange name and size. A null string in the parcel
     * makes !! throw.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsEnterpriseProfileVO> = object : Parcelable.Creator<SettingsEnterpriseProfileVO> {
            override fun createFromParcel(source: Parcel): SettingsEnterpriseProfileVO {
                return SettingsEnterpriseProfileVO(source)
            }

            override fun newArray(size: Int): Array<SettingsEnterpriseProfileVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
