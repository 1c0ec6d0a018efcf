/*
 * Holds an enterprise as a key and a name string, made Parcelable. It uses the same two-string
 * parcel layout as DataCountryVO.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class DataEnterpriseVO : Parcelable
{
    var key: String = ""
    var name: String = ""

    constructor()

    constructor(key: String, name: String) {
        this.key = key
        this.name = name
    }

    // Reads key before name. This must match the write order below, or the fields swap.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataEnterpriseVO> = object : Parcelable.Creator<DataEnterpriseVO> {
            override fun createFromParcel(source: Parcel): DataEnterpriseVO = DataEnterpriseVO(source)
            override fun newArray(size: Int): Array<DataEnterpriseVO?> = arrayOfNulls(size)
        }
    }
}
