/*
 * Holds one mention-volume statistics row, with a title, a subtitle, a percent, a day string and a
 * bindable selection flag. It writes the row to a Parcel for transfer between Android components.
 * The Parcel constructor reads four strings and then the flag, in the exact order writeToParcel
 * uses.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean

class StatsDataVolumeMentionVO(

    var title: String = "",

    var subtitle: String = "",

    var percent: String = "",

    var day: String = "",

    var selected: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {

    /**
     * Four strings are read back as title, subtitle, percent and day. A change in write order
     * would swap their meanings with no error.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(percent)
        dest.writeString(day)
        // The selection flag is written last, after the four strings, so it is also read last.
        dest.writeParcelable(selected, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsDataVolumeMentionVO> = object : Parcelable.Creator<StatsDataVolumeMentionVO> {
            override fun createFromParcel(source: Parcel): StatsDataVolumeMentionVO {
                return StatsDataVolumeMentionVO(source)
            }

            override fun newArray(size: Int): Array<StatsDataVolumeMentionVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
