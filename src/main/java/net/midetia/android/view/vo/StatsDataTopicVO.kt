/*
 * Holds one topic statistics row, made of a title, a subtitle and a bindable selection flag, and
 * writes it to a Parcel for transfer between Android components. The Parcel constructor reads the
 * two strings and then the flag in the same order writeToParcel writes them.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

class StatsDataTopicVO(

    var title: String = "",

    var subtitle: String = "",

    var selected: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {

    /**
     * The flag is read with ObservableBoolean's class loader so the nested Parcelable can be
     * rebuilt.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeParcelable(selected, 0)
    }

    /**
     * Zero means the row holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsDataTopicVO> = object : Parcelable.Creator<StatsDataTopicVO> {
            override fun createFromParcel(source: Parcel): StatsDataTopicVO {
                return StatsDataTopicVO(source)
            }

            override fun newArray(size: Int): Array<StatsDataTopicVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
