/*
 * Holds one per-source statistics row with text fields, an icon resource id, a count and a
 * bindable selection flag, and writes it to a Parcel for transfer between Android components. The
 * Parcel constructor reads four strings, two ints and then the flag, matching the writes in
 * writeToParcel. Both sides must keep the same order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

class StatsDataSourceVO(

    var title: String = "",

    var subtitle: String = "",

    var percent: String = "",

    var sourceKey: String = "",

    var resIcon: Int = 0,

    var count: Int = 0,

    var selected: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {

    /**
     * The two readInt calls restore resIcon first and count second. Swapping them would quietly
     * exchange the icon id and the count.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(percent)
        dest.writeString(sourceKey)
        dest.writeInt(resIcon)
        dest.writeInt(count)
        // Flags 0 asks for no special write behaviour. The flag keeps its current true or false
        // value across the transfer.
        dest.writeParcelable(selected, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * createFromParcel hands off to the Parcel constructor, and newArray gives an array of
         * nulls for the caller to fill.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StatsDataSourceVO> = object : Parcelable.Creator<StatsDataSourceVO> {
            override fun createFromParcel(source: Parcel): StatsDataSourceVO {
                return StatsDataSourceVO(source)
            }

            override fun newArray(size: Int): Array<StatsDataSourceVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
