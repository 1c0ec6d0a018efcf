/*
 * Holds one per-language statistics row as editable text fields, a count and a bindable selection
 * flag, and flattens it to a Parcel so it can travel between Android components. The Parcel
 * constructor rebuilds a row by reading values in the same order writeToParcel writes them: five
 * strings, one int, then the flag. Any field added or moved must change in both places.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

class StatsDataLangVO(

    var title: String = "",

    var subtitle: String = "",

    var percent: String = "",

    var sourceKey: String = "",

    var lang: String = "",

    var count: Int = 0,

    var selected: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {

    /**
     * Values carry no tags, so a read out of step with the writes would shift every later field.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(percent)
        dest.writeString(sourceKey)
        dest.writeString(lang)
        dest.writeInt(count)
        // ObservableBoolean is itself Parcelable, so the current selection state is carried across
        // and rebuilt with its own class loader.
        dest.writeParcelable(selected, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsDataLangVO> = object : Parcelable.Creator<StatsDataLangVO> {
            override fun createFromParcel(source: Parcel): StatsDataLangVO {
                return StatsDataLangVO(source)
            }

            override fun newArray(size: Int): Array<StatsDataLangVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
