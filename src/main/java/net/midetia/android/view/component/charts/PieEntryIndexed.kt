/*
 * A pie entry that also carries an integer index and can travel in a Parcel. writeToParcel writes
 * the index, the value and the ChartEntryData in that order. The Parcel constructor reads them
 * back in the same order, so the two must change together.
 */
package net.midetia.android.view.component.charts

import android.os.Parcel
import android.os.Parcelable

import com.github.mikephil.charting.data.PieEntry

import net.midetia.android.core.db.models.ChartEntryData

class PieEntryIndexed : PieEntry, Parcelable {

    val index: Int

    constructor(index: Int, value: Float, data: ChartEntryData?): super(value, data) {
        this.index = index
    }

    constructor(source: Parcel) : this(
            source.readInt(),
            source.readFloat(),
            source.readParcelable<ChartEntryData>(net.midetia.android.core.db.models.ChartEntryData::class.java.classLoader)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(index)
        writeFloat(value)
        // data is cast to Parcelable, so it must be null or a Parcelable, such as the
        // ChartEntryData the constructors pass in.
        writeParcelable(data as Parcelable?, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PieEntryIndexed> = object : Parcelable.Creator<PieEntryIndexed> {
            override fun createFromParcel(source: Parcel): PieEntryIndexed = PieEntryIndexed(source)
            override fun newArray(size: Int): Array<PieEntryIndexed?> = arrayOfNulls(size)
        }
    }
}
