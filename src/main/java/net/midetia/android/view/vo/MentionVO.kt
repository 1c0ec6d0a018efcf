/*
 * Holds one mention's display data for data-bound views and passes it between Android components
 * as a Parcelable. Title, description and the favorite, read and bulk-edit flags are observable,
 * so bound views update when they change. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them, and CREATOR relies on that pairing.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class MentionVO(
    var id: String = "",
    var title: ObservableField<SpannableStringBuilder> = ObservableField(SpannableStringBuilder("")),
    var subtitle: String = "",
    var description: ObservableField<SpannableStringBuilder> = ObservableField(SpannableStringBuilder("")),
    var publishedAt: String = "",
    var sourceName: String = "",
    var sourceType : String = "",
    var twitterRealName : String ="",
    var descriptionOffsets: IntArray? = null,
    var sourceUrl: String = "",
    var mentionTitle: String = "",
    var mentionDescription: String = "",
    var isFavorite: ObservableBoolean = ObservableBoolean(false),
    var isRead: ObservableBoolean = ObservableBoolean(false),
    var pictureUrl: String = "",
    var isBuilkEdit: ObservableBoolean = ObservableBoolean(false),
    var folder : String = "",
    var alertId : String = ""
) : Parcelable {
    // Title and description are not parcelled; they are restored as empty fields.
    constructor(source: Parcel) : this(
        source.readString(),
        ObservableField<SpannableStringBuilder>(),
        source.readString(),
        ObservableField<SpannableStringBuilder>(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.createIntArray(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader),
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader),
        source.readString(),
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader),
        source.readString(),
        source.readString()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes sixteen values, leaving out title and description; the Parcel constructor reads them
     * back by position, so adding, removing or reordering a write here needs the same change
     * there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(subtitle)
        writeString(publishedAt)
        writeString(sourceName)
        writeString(sourceType)
        writeString(twitterRealName)
        // descriptionOffsets may be null; writeIntArray records that and createIntArray gives back
        // null.
        writeIntArray(descriptionOffsets)
        writeString(sourceUrl)
        writeString(mentionTitle)
        writeString(mentionDescription)
        // The ObservableBoolean flags are parcelled as Parcelable objects, and the constructor
        // reads them back with that class's class loader.
        writeParcelable(isFavorite, 0)
        writeParcelable(isRead, 0)
        writeString(pictureUrl)
        writeParcelable(isBuilkEdit, 0)
        writeString(folder)
        writeString(alertId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MentionVO> = object : Parcelable.Creator<MentionVO> {
            override fun createFromParcel(source: Parcel): MentionVO = MentionVO(source)
            override fun newArray(size: Int): Array<MentionVO?> = arrayOfNulls(size)
        }
    }
}
