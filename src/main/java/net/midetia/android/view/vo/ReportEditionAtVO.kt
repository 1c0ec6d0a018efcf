/*
 * Wraps a single string value so it can travel through an Android Parcel, written in writeToParcel
 * and rebuilt in CREATOR.createFromParcel.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * Dados do campo: A cada ...
 *
 * value    valor do campo
 */
data class ReportEditionAtVO(var value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportEditionAtVO> {
        override fun createFromParcel(parcel: Parcel): ReportEditionAtVO {
            // Reads the one string back from the position where writeToParcel wrote it.
            return ReportEditionAtVO(parcel.readString())
        }

        override fun newArray(size: Int): Array<ReportEditionAtVO?> {
            return arrayOfNulls(size)
        }
    }
}
