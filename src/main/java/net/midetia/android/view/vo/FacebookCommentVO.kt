/*
 * Holds one comment's display data and passes it between components as a Parcelable. writeToParcel
 * writes twelve fields in a fixed order, the Parcel constructor reads them back in that order with
 * defaults for nulls, and CREATOR hands that constructor to the framework.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean

/**
 * One Facebook comment or reply, as shown in the mention details and the comment replies list.
 */
class FacebookCommentVO(var id: String = "",
                        var fullname: String = "",
                        var profilePicture: String = "http://",
                        var message: String = "",
                        var createdTime: String = "",
                        var userLiked: ObservableBoolean = ObservableBoolean(false),
                        var haveReply: Boolean = false,
                        var userReplyText: String = "",
                        var nbReplies: String = "",
                        var avatarReply: String = "http://",
                        var mediaUrl: String = "",
                        var tagOffsets: MutableList<TagOffsetsVO> = ArrayList(),
                        var messageSpan: SpannableStringBuilder = SpannableStringBuilder(""),
                        var replyTextSpan: SpannableStringBuilder = SpannableStringBuilder("")) : Parcelable {

    // The spans are not parcelled and fall back to their defaults
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readParcelable(ObservableBoolean::class.java.classLoader) ?: ObservableBoolean(false),
        1 == source.readInt(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.createTypedArrayList(TagOffsetsVO.CREATOR) ?: ArrayList()
    )

    /**
     * Write order must match the argument order of the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(fullname)
            writeString(profilePicture)
            writeString(message)
            writeString(createdTime)
            // ObservableBoolean is itself Parcelable. It is read back with its own class loader,
            // and a null read falls back to false.
            writeParcelable(userLiked, 0)
            // The Boolean travels as 1 or 0, and the reader treats only 1 as true.
            writeInt((if (haveReply) 1 else 0))
            writeString(userReplyText)
            writeString(nbReplies)
            writeString(avatarReply)
            writeString(mediaUrl)
            // Read back by createTypedArrayList with TagOffsetsVO.CREATOR, so the restored list is
            // a new ArrayList of new elements.
            writeTypedList(tagOffsets)
        }
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookCommentVO> = object : Parcelable.Creator<FacebookCommentVO> {
            override fun createFromParcel(source: Parcel): FacebookCommentVO = FacebookCommentVO(source)
            // Empty slots for the framework to fill.
            override fun newArray(size: Int): Array<FacebookCommentVO?> = arrayOfNulls(size)
        }
    }
}
