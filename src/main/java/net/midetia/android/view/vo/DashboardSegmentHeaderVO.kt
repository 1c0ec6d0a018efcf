/*
 * Holds a title and subtitle as data-binding ObservableFields and makes them Parcelable. Each
 * field travels as one serialized object, and the Parcel constructor reads them back in write
 * order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField

class DashboardSegmentHeaderVO: Parcelable
{
    var title: ObservableField<String> = ObservableField("")
    var subtitle: ObservableField<String> = ObservableField("")

    constructor()

    constructor(
        title: ObservableField<String>,
        subtitle: ObservableField<String>
    ) {
        this.title = title
        this.subtitle = subtitle
    }

    // Reads title then subtitle, the same order writeToParcel uses. Each value is cast back to
    // ObservableField<String>, so both sides must keep serializing that exact type.
    constructor(source: Parcel) : this(
            source.readSerializable() as ObservableField<String>,
            source.readSerializable() as ObservableField<String>
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes the whole ObservableField, not just its current string, through Java
        // serialization.
        writeSerializable(title)
        writeSerializable(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardSegmentHeaderVO> = object : Parcelable.Creator<DashboardSegmentHeaderVO> {
            override fun createFromParcel(source: Parcel): DashboardSegmentHeaderVO = DashboardSegmentHeaderVO(source)
            override fun newArray(size: Int): Array<DashboardSegmentHeaderVO?> = arrayOfNulls(size)
        }
    }
}
