/*
 * Carries the identifiers of one chart entry between Android components as a Parcelable. The
 * Parcel constructor must read the fields in the same order that writeToParcel writes them.
 */
package net.midetia.android.core.db.models

import android.os.Parcel
import android.os.Parcelable

class ChartEntryData(
    val moduleId: String,
    val dataKey: String,
    val filterKey: String? = null,
    val dataKeys: MutableList<String>? = null
) : Parcelable {
    /**
     * Reads the fields in the order they were written. The first two reads use !!, so a null
     * string in either position throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.createStringArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(moduleId)
        writeString(dataKey)
        writeString(filterKey)
        writeStringList(dataKeys)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChartEntryData> = object : Parcelable.Creator<ChartEntryData> {
            // Builds the object by delegating to the Parcel constructor above.
            override fun createFromParcel(source: Parcel): ChartEntryData = ChartEntryData(source)
            override fun newArray(size: Int): Array<ChartEntryData?> = arrayOfNulls(size)
        }
    }
}
