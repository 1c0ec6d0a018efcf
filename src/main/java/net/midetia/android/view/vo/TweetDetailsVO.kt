/*
 * Carries the details of one tweet for display and lets them cross component boundaries as a
 * Parcel. writeToParcel writes eleven values, and the secondary constructor reads them back in
 * exactly that order, so adding or moving a field means changing both together. The like flag is
 * an ObservableBoolean so bound views can react when it changes.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean

class TweetDetailsVO(
        var id: String = "",
        var name: String = "",
        var handle: String = "",
        var avatar: String = "http://",
        var text: String = "",
        var createdAt: String = "",
        var tweetType: Int = 0,
        var like: ObservableBoolean = ObservableBoolean(false),
        var imageUrls: MutableList<String> = mutableListOf(),
        var mediaType: String = "",
        var videoUrl: String = "",
        var textSpan: SpannableStringBuilder = SpannableStringBuilder("")
) : Parcelable {
    /**
     * textSpan is neither written nor read, so an instance rebuilt from a Parcel always starts
     * with an empty span.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader),
            source.createStringArrayList(),
            source.readString(),
            source.readString()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android looks up by name when it
        // recreates the object.
        @JvmField
        val CREATOR: Parcelable.Creator<TweetDetailsVO> = object : Parcelable.Creator<TweetDetailsVO> {
            override fun createFromParcel(source: Parcel): TweetDetailsVO = TweetDetailsVO(source)
            override fun newArray(size: Int): Array<TweetDetailsVO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(name)
        dest?.writeString(handle)
        dest?.writeString(avatar)
        dest?.writeString(text)
        dest?.writeString(createdAt)
        dest?.writeInt(tweetType)
        dest?.writeParcelable(like, 0)
        dest?.writeStringList(imageUrls)
        dest?.writeString(mediaType)
        dest?.writeString(videoUrl)
    }
}
