/*
 * Carries one post's fields, keeping the like state and like count as data-binding observables so
 * that bound views can follow changes. As a Parcelable, writeToParcel writes the strings, the two
 * observables as nested parcelables and the tag list in one fixed order, and the Parcel
 * constructor reads them back in exactly that order. postText is not parcelled, so a rebuilt post
 * gets an empty SpannableStringBuilder.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

class InstagramPostVO (
        var id: String = "",
        var username: String = "",
        var fullname: String = "",
        var profilePicture: String = "",
        var userLiked: ObservableBoolean = ObservableBoolean(false),
        var type: String = "",
        var imageUrl: String = "",
        var videoUrl: String = "",
        var text: String = "",
        var tags: MutableList<String> = mutableListOf<String>(),
        var likeCount: ObservableInt = ObservableInt(0),
        var createdTime: String = "",
        var originalUrl: String = "",
        var postText: SpannableStringBuilder = SpannableStringBuilder("")
): Parcelable {
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.createStringArrayList()!!,
            source.readParcelable<ObservableInt>(ObservableInt::class.java.classLoader)!!,
            source.readString()!!,
            source.readString()!!
    )

    /**
     * A post counts as empty when id, username and fullname are all blank strings. No other field
     * is checked, so a post that has only an image or text still counts as empty.
     */
    fun isEmpty() = id.isEmpty() && username.isEmpty() && fullname.isEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(username)
        writeString(fullname)
        writeString(profilePicture)
        writeParcelable(userLiked, 0)
        writeString(type)
        writeString(imageUrl)
        writeString(videoUrl)
        writeString(text)
        // Pairs with createStringArrayList in the constructor, which returns an ArrayList, so tags
        // stays mutable after rebuilding.
        writeStringList(tags)
        writeParcelable(likeCount, 0)
        writeString(createdTime)
        writeString(originalUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramPostVO> = object : Parcelable.Creator<InstagramPostVO> {
            override fun createFromParcel(source: Parcel): InstagramPostVO = InstagramPostVO(source)
            override fun newArray(size: Int): Array<InstagramPostVO?> = arrayOfNulls(size)
        }
    }
}
