/*
 * Holds an image, title and subtitle as mutable strings, and can be passed through Android's
 * Parcel. writeToParcel writes the three fields in order, and the Parcel constructor, called from
 * CREATOR, reads them back in that same order. Adding a field means changing both.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class AlertEditionPrioritySourceWebVO(var image: String = "http://", var title: String = "", var subtitle: String = "") : Parcelable {

    /**
     *
     * Constructor for Parcelable
     *
     * @param source the source of the content
     * */

    constructor(source: Parcel): this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!)

    /**
     *
     * Verify if the view model is empty
     *
     * @return bool
     * */

    fun isEmpty(): Boolean{
        // This is true only when the image still equals its default placeholder and both title and
        // subtitle have no characters.
        return image == "http://" && title.isEmpty() && subtitle.isEmpty()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        writeString(image)
        writeString(title)
        writeString(subtitle)
    }

    override fun describeContents() = 0

    /**
     *
     * Declared for the Parcelability
     *
     * */


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertEditionPrioritySourceWebVO> {
            override fun createFromParcel(source: Parcel): AlertEditionPrioritySourceWebVO = AlertEditionPrioritySourceWebVO(source)
            override fun newArray(size: Int): Array<AlertEditionPrioritySourceWebVO?> = arrayOfNulls(size)
        }
    }
}
