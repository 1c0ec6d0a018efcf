/*
 * Describes one source in the mapped sources list. It is made Parcelable through a secondary
 * Parcel constructor, which the Java-visible CREATOR field calls.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * Mapped sources list (each source entity)
 */
class SourceVO(val key: String, val sourceName:String, val icon:Int, val nbMention:String)
    :Parcelable{
    /**
     * Reads key, sourceName, icon and nbMention in the same order writeToParcel writes them. A
     * null string read from the parcel makes its !! throw.
     */
    constructor(source: Parcel): this(
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(this.key)
        dest?.writeString(this.sourceName)
        dest?.writeInt(this.icon)
        dest?.writeString(this.nbMention)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<SourceVO> = object : Parcelable.Creator<SourceVO> {
            override fun createFromParcel(source: Parcel): SourceVO = SourceVO(source)
            override fun newArray(size: Int): Array<SourceVO?> = arrayOfNulls(size)
        }
    }
}
