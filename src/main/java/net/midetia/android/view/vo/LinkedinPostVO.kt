/*
 * Holds one post or comment's display data in mutable fields and passes it between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

/**
 * Every parameter has a default, so a no-argument instance has empty strings, commentCount 0,
 * postType -1 and isEmptyPost true.
 */
class LinkedinPostVO(var id: String = "", var pageName: String = "", var date: String = "",var avatar:String ="http://", var articleDescription: String = "",
                     var image: String = "", var articleLink: String = "",
                     var link: String = "", var orginalDescription: String = "", var description: String = "", var isComment: Boolean = false,
                     var commentId: String = "", var commentCount: Int = 0, var descriptionLinks: MutableList<TagOffsetsVO> = arrayListOf(), var numberPeopleLike: String = "",
                     var displayableLink: String = "", var postType: Int = -1,var isEmptyPost: Boolean = true, var descriptionSpan: SpannableStringBuilder = SpannableStringBuilder(""),var peopleLikedSpan : SpannableStringBuilder = SpannableStringBuilder("")) : Parcelable{
    // The spans are not parcelled and start out empty.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            1 == source.readInt(),
            source.readString(),
            source.readInt(),
            source.createTypedArrayList(TagOffsetsVO.CREATOR),
            source.readString(),
            source.readString(),
            source.readInt(),
            1 == source.readInt()
    )

    /**
     * Must write the same fields, types and order that the Parcel constructor reads, because a
     * change on one side only shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(pageName)
        writeString(date)
        writeString(avatar)
        writeString(articleDescription)
        writeString(image)
        writeString(articleLink)
        writeString(link)
        writeString(orginalDescription)
        writeString(description)
        // Booleans travel as ints, true as 1 and false as 0, and the reader maps only 1 back to
        // true.
        writeInt((if (isComment) 1 else 0))
        writeString(commentId)
        writeInt(commentCount)
        // Paired with createTypedArrayList(TagOffsetsVO.CREATOR), so each tag is rebuilt by that
        // creator.
        writeTypedList(descriptionLinks)
        writeString(numberPeopleLike)
        writeString(displayableLink)
        writeInt(postType)
        writeInt((if (isEmptyPost) 1 else 0))
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where the Android framework looks for it
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedinPostVO> = object : Parcelable.Creator<LinkedinPostVO> {
            override fun createFromParcel(source: Parcel): LinkedinPostVO =
                    LinkedinPostVO(source)

            override fun newArray(size: Int): Array<LinkedinPostVO?> = arrayOfNulls(size)
        }
    }

}
