/*
 * Holds one report row for a list, plus a cellType that selects how the row is drawn, and moves it
 * through Android Parcels. The Parcel constructor reads the eleven fields in exactly the order
 * writeToParcel writes them. The enable flag travels as an int, and favorite travels as a nested
 * Parcelable.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

class ReportVO(var id: String, var type: String, var name: String, var description: String, var logo: String, var scheduled:String, var template: String, var enable: Boolean, var templateIllustration: Int, var favorite: ObservableBoolean, var cellType: Int): Parcelable{
    constructor(cellType: Int): this("", "", "", "", "http://", "", "", false, 0, ObservableBoolean(false), cellType)
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            1 == source.readInt(),
            source.readInt(),
            source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)!!,
            source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(type)
        writeString(name)
        writeString(description)
        writeString(logo)
        writeString(scheduled)
        writeString(template)
        // Written as 1 or 0. The Parcel constructor treats only 1 as true.
        writeInt((if (enable) 1 else 0))
        writeInt(templateIllustration)
        writeParcelable(favorite, 0)
        writeInt(cellType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportVO> = object : Parcelable.Creator<ReportVO> {
            override fun createFromParcel(source: Parcel): ReportVO = ReportVO(source)
            override fun newArray(size: Int): Array<ReportVO?> = arrayOfNulls(size)
        }
    }
}
