/*
 * Carries a chosen report-edition frequency (a frequency string, a day number and a time string)
 * through Android Parcels. writeToParcel writes string, int, string, and Creator.createFromParcel
 * must read them back in that same order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

data class ReportEditionFrequencySelectionVO (var freq: String, var day: Int, var at: String) :
        Parcelable {
    override fun describeContents(): Int { return 0}
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.freq)
        parcel.writeInt(this.day)
        parcel.writeString(this.at)
    }
    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<ReportEditionFrequencySelectionVO> = Creator()
    }

    class Creator : Parcelable.Creator<ReportEditionFrequencySelectionVO> {
        override fun createFromParcel(source: Parcel): ReportEditionFrequencySelectionVO {
            // Reads fields in write order. Reading in a different order would put the day number
            // or the time into the wrong field.
            return ReportEditionFrequencySelectionVO(source.readString()!!, source.readInt(), source.readString()!!)
        }
        override fun newArray(size: Int): Array<ReportEditionFrequencySelectionVO?> {
            return arrayOfNulls(size)
        }
    }
}
