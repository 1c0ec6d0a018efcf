/*
 * Holds a selection flag that data binding can observe, plus id, name and color strings, and can
 * be passed through Android's Parcel. The flag is written first as a nested Parcelable, then the
 * three strings. The Parcel constructor reads them back in that exact order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

class AlertFilterVO (var selected: ObservableBoolean = ObservableBoolean(false), var alertId: String = "", var alertName: String = "", var color: String = "") : Parcelable {
    constructor(source: Parcel): this(
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        // Flags value 0 means the nested flag is written with no special write options.
        writeParcelable(selected, 0)
        writeString(alertId)
        writeString(alertName)
        writeString(color)
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertFilterVO> {
            override fun createFromParcel(source: Parcel): AlertFilterVO = AlertFilterVO(source)
            override fun newArray(size: Int): Array<AlertFilterVO?> = arrayOfNulls(size)
        }
    }
}
