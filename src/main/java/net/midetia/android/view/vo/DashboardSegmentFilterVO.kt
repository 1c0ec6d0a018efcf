/*
 * Holds the filter state for a dashboard segment: four boolean flags, a title and a list of
 * DashboardSegmentVO entries, and can be sent through an Android Parcel. writeToParcel and the
 * Parcel constructor form a pair that must stay in step, so any new field has to be added to both
 * at the same position.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class DashboardSegmentFilterVO: Parcelable
{
    var is1D = false
    var is3D = false
    var is2D = false
    var isCompetitive = false
    var title: String = ""
    var segments: List<DashboardSegmentVO> = arrayListOf()

    constructor()

    constructor(
        is1D: Boolean,
        is3D: Boolean,
        is2D: Boolean,
        isCompetitive: Boolean,
        title: String,
        segments: List<DashboardSegmentVO>
    ) {
        this.is1D = is1D
        this.is3D = is3D
        this.is2D = is2D
        this.isCompetitive = isCompetitive
        this.title = title
        this.segments = segments
    }

    // Reads fields in the exact order writeToParcel writes them. The four flags come back true
    // only when the stored int equals 1. The segment list is rebuilt with
    // DashboardSegmentVO.CREATOR.
    constructor(source: Parcel) : this(
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            1 == source.readInt(),
            source.readString(),
            source.createTypedArrayList(DashboardSegmentVO.CREATOR)
    )

    // Returning 0 declares that no file descriptors are stored in the parcel.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Parcel has no plain boolean field here, so each flag goes out as 1 or 0. For example,
        // is3D = true writes 1, and the reader's 1 == check turns it back into true.
        writeInt((if (is1D) 1 else 0))
        writeInt((if (is3D) 1 else 0))
        writeInt((if (is2D) 1 else 0))
        writeInt((if (isCompetitive) 1 else 0))
        writeString(title)
        // Writes the list in the typed form that createTypedArrayList expects on the read side.
        writeTypedList(segments)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardSegmentFilterVO> = object : Parcelable.Creator<DashboardSegmentFilterVO> {
            override fun createFromParcel(source: Parcel): DashboardSegmentFilterVO = DashboardSegmentFilterVO(source)
            override fun newArray(size: Int): Array<DashboardSegmentFilterVO?> = arrayOfNulls(size)
        }
    }
}
