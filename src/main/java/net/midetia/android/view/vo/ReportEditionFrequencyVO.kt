/*
 * Carries a key/value string pair for a report-edition frequency through Android Parcels.
 * writeToParcel writes key then value, and Creator.createFromParcel reads them back in that order,
 * so changing the order on one side alone swaps the two fields.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

data class ReportEditionFrequencyVO (var key: String, var value: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<ReportEditionFrequencyVO> = Creator()
    }

    class Creator : Parcelable.Creator<ReportEditionFrequencyVO> {
        override fun createFromParcel(source: Parcel): ReportEditionFrequencyVO {
            return ReportEditionFrequencyVO(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportEditionFrequencyVO?> {
            return arrayOfNulls(size)
        }
    }
}
