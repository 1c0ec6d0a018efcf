/*
 * Holds one tone statistics row: a title, a subtitle, a percent string and a bindable selection
 * flag. It flattens the row to a Parcel for transfer between Android components. The Parcel
 * constructor reads three strings and then the flag, the same order writeToParcel uses, so the two
 * must stay in step.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

class StatsDataTonesVO(

    var title: String = "",

    var subtitle: String = "",

    var percent: String = "",

    var selected: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {

    /**
     * Reads follow the write order exactly, because a Parcel stores only a sequence of values with
     * no field names.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(percent)
        dest.writeParcelable(selected, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android finds this static CREATOR when it rebuilds the row from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StatsDataTonesVO> = object : Parcelable.Creator<StatsDataTonesVO> {
            override fun createFromParcel(source: Parcel): StatsDataTonesVO {
                return StatsDataTonesVO(source)
            }

            override fun newArray(size: Int): Array<StatsDataTonesVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
