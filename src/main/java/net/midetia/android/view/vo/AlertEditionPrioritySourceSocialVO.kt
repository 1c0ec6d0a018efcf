/*
 * Holds an image, title, subtitle, url and id as mutable strings, and can be passed through
 * Android's Parcel. writeToParcel writes the five fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Adding or reordering a
 * field means changing both sides together.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class AlertEditionPrioritySourceSocialVO(var image: String = "http://", var title: String = "", var subtitle: String = "", var url: String = "", var id: String = "") : Parcelable {

    /**
     *
     * Constructor for Parcelable
     *
     * @param source the source of the content
     * */

    constructor(source: Parcel): this(
        source.readString()!!,
        source.readString()!!,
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
        // The image counts as empty while it still holds its default placeholder. url and id are
        // ignored, so a value with only those set still reports empty.
        return image == "http://" && title.isEmpty() && subtitle.isEmpty()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        writeString(image)
        writeString(title)
        writeString(subtitle)
        writeString(url)
        writeString(id)
    }

    override fun describeContents() = 0

    /**
     *
     * Declared for the Parcelability
     *
     * */


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertEditionPrioritySourceSocialVO> {
            override fun createFromParcel(source: Parcel): AlertEditionPrioritySourceSocialVO = AlertEditionPrioritySourceSocialVO(source)
            override fun newArray(size: Int): Array<AlertEditionPrioritySourceSocialVO?> = arrayOfNulls(size)
        }
    }
}
