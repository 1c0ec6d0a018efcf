/*
 * Carries a tag with its type, id and start/end offsets, and makes it Parcelable so it can travel
 * in a Bundle or Intent.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class TagOffsetsVO(
        val tag : String = "",
        val type : String = "",
        val id: String = "",
        val start : Int = 0,
        val end : Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order; the Parcel constructor below reads them back in that
     * same order, so changing one side means changing the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeString(type)
        dest.writeString(id)
        dest.writeInt(start)
        dest.writeInt(end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagOffsetsVO> = object : Parcelable.Creator<TagOffsetsVO> {
            override fun createFromParcel(source: Parcel): TagOffsetsVO {
                return TagOffsetsVO(source)
            }

            override fun newArray(size: Int): Array<TagOffsetsVO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the three strings and then the two ints, matching the write order in writeToParcel.
     */
    constructor(source: Parcel): this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt()
    )
}
