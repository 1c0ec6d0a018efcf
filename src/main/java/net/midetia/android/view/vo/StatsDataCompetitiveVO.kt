/*
 * Describes one competitive statistics entry: title, subtitle, a percent kept as text, a count, a
 * color string and an alertId, plus an ObservableBoolean selection flag for data binding.
 * writeToParcel writes seven values, and the Parcel constructor reads them back in the same order.
 * Adding a field means inserting it at the same position in both sequences.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

class StatsDataCompetitiveVO(var title: String = "", var subtitle: String = "",
                             var percent: String = "",
                             var selected: ObservableBoolean = ObservableBoolean(false),
                             var count: Int = 0, var color: String = "",
                             var alertId: String = "")
    :Parcelable {
    constructor(source: Parcel): this(
            source.readString()!!,//title
            source.readString()!!,//subtitle
            source.readString()!!,//percent
            source.readParcelable(ObservableBoolean::class.java.classLoader)!!,//selected
            source.readInt(),//count
            source.readString()!!,//color
            source.readString()!!//alertId
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.subtitle)
        dest.writeString(this.percent)
        // The flag is written with flags 0 rather than the caller's flags. It is read back with
        // ObservableBoolean's class loader.
        dest.writeParcelable(this.selected, 0)
        dest.writeInt(this.count)
        dest.writeString(this.color)
        dest.writeString(this.alertId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<StatsDataCompetitiveVO> = object : Parcelable.Creator<StatsDataCompetitiveVO> {
            override fun createFromParcel(source: Parcel): StatsDataCompetitiveVO = StatsDataCompetitiveVO(source)
            override fun newArray(size: Int): Array<StatsDataCompetitiveVO?> = arrayOfNulls(size)
        }
    }
}
