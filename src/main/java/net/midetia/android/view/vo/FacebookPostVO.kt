/*
 * Holds the display data of one Facebook post, including its media, like state and tag offsets,
 * and passes it between Android components as a Parcelable. writeToParcel writes twenty values in
 * a fixed sequence. The Parcel constructor, reached through CREATOR, reads them back by position
 * in that same sequence, so any field that is added, removed or reordered must change in both
 * places.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean

/**
 * Every property has a default, so a post can be built with no arguments; such an instance starts
 * with isEmptyPost set to true.
 */
class FacebookPostVO ( var id: String = "",
                            var profilePicture: String = "http://",
                            var fullname: String = "",
                            var story: String = "",
                            var createdTime: String = "",
                            var message: String = "",
                            var userLiked: ObservableBoolean = ObservableBoolean(false),
                            var nbLikePost: String = "",
                            var likeThisPost: String = "",

                            var postType: String = "",

                            var imageUrls: MutableList<String> = ArrayList<String>(),

                            var mediaTitle: String = "",
                            var mediaDesc: String = "",
                            var originalMediaUrl: String = "",
                            var mediaCount: Int = 0,
                            var caption: String = "",
                            var mediaLinkDisplayable: String = "",
                            var videoUrl: String = "",

                            var tagOffsets: MutableList<TagOffsetsVO> = ArrayList(),

                            var isEmptyPost: Boolean = true,
                            var nbLikeSpan: SpannableStringBuilder = SpannableStringBuilder(""),
                            var messageSpan: SpannableStringBuilder = SpannableStringBuilder("")) : Parcelable{


    // The spans are not parcelled and fall back to their defaults
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable(ObservableBoolean::class.java.classLoader),
        source.readString(),
        source.readString(),
        source.readString(),
        source.createStringArrayList(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.createTypedArrayList(TagOffsetsVO.CREATOR),
        1 == source.readInt()
    )

    /**
     * A Parcel keeps no field names, so each value is known only by its position; a mismatch with
     * the constructor's reads shifts every later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(profilePicture)
            writeString(fullname)
            writeString(story)
            writeString(createdTime)
            writeString(message)
            // Written with flags 0 and read back with ObservableBoolean's class loader, so the
            // like state travels as its own parcelled object.
            writeParcelable(userLiked, 0)
            writeString(nbLikePost)
            writeString(likeThisPost)
            writeString(postType)
            writeStringList(imageUrls)
            writeString(mediaTitle)
            writeString(mediaDesc)
            writeString(originalMediaUrl)
            writeInt(mediaCount)
            writeString(caption)
            writeString(mediaLinkDisplayable)
            writeString(videoUrl)
            // Each TagOffsetsVO writes itself here and is rebuilt through TagOffsetsVO.CREATOR on
            // the read side.
            writeTypedList(tagOffsets)
            // The Boolean is stored as an int: true becomes 1, and the constructor's 1 ==
            // readInt() turns it back to true; any other value reads as false.
            writeInt((if (isEmptyPost) 1 else 0))
        }

    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookPostVO> = object : Parcelable.Creator<FacebookPostVO> {
            override fun createFromParcel(source: Parcel): FacebookPostVO = FacebookPostVO(source)
            override fun newArray(size: Int): Array<FacebookPostVO?> = arrayOfNulls(size)
        }
    }
}
