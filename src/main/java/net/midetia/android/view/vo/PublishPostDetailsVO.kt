/*
 * Carries the display and content data of one post in the publish flow and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens every field in a fixed sequence, and
 * the CREATOR companion rebuilds an instance by reading that same sequence back, so the two
 * methods must always change together. The media list travels as a count followed by each
 * MediaVO's own parcel data.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import java.util.Date
import net.midetia.android.R

data class PublishPostDetailsVO(
    var id: String = "",
    var dateText: String = "",
    var timeText: String = "",
    var state: ObservableField<String> = ObservableField(""),
    var stateInt: Int = 0,
    var stateColor: ObservableInt = ObservableInt(R.color.colorPrimary),
    var postError: Boolean = false,

    var socialAccountName: String = "",
    var socialAccountHandle: String = "",
    var socialAccountAvatar: String = "",
    var socialAccountIcon: Int = R.drawable.ic_default_mention,
    var socialAccountType: Int = 1,

    var body: String = "",
    var images: MutableList<String> = mutableListOf(),
    var modelError: Boolean = false,
    var scheduledAt: Date? = null,
    var medias: MutableList<MediaVO> = mutableListOf(),
    var link: String = "",
    var postType: String = ""
) : Parcelable
{

    // Returning 0 declares that the flattened data holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
      return 0
    }

    // Booleans are written as 1 or 0 ints, and the nullable Date goes as a Serializable, so a null
    // scheduledAt comes back as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(dateText)
        parcel.writeString(timeText)
        // state and stateColor keep their observable wrappers when written, and the reader casts
        // them back to ObservableField<String> and ObservableInt.
        parcel.writeSerializable(state)
        parcel.writeInt(stateInt)
        parcel.writeParcelable(stateColor, flags)
        parcel.writeInt(if (postError) 1 else 0)
        parcel.writeString(socialAccountName)
        parcel.writeString(socialAccountHandle)
        parcel.writeString(socialAccountAvatar)
        parcel.writeInt(socialAccountIcon)
        parcel.writeInt(socialAccountType)
        parcel.writeString(body)
        parcel.writeStringList(images)
        parcel.writeInt(if (modelError) 1 else 0)
        parcel.writeSerializable(scheduledAt)
        // The size goes first so the reader knows how many MediaVO blocks follow; with two medias
        // the parcel holds 2 and then two blocks, and the reader loops twice.
        parcel.writeInt(medias.size)
        medias.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(link)
        parcel.writeString(postType)
    }

    // Named CREATOR so that Kotlin exposes it as the static CREATOR field Android looks up when it
    // rebuilds the object.
    companion object CREATOR : Parcelable.Creator<PublishPostDetailsVO> {
        override fun createFromParcel(parcel: Parcel): PublishPostDetailsVO {
            // Each read mirrors a write in writeToParcel in the same order, and a skipped or
            // reordered read shifts every later value. The !! asserts hold because the String
            // fields are non-null when they are written.
            val id = parcel.readString()!!
            val dateText = parcel.readString()!!
            val timeText = parcel.readString()!!
            val state = (parcel.readSerializable()!! as ObservableField<String> )
            val stateInt = parcel.readInt()
            val stateColor = (parcel.readParcelable<ObservableInt>(PublishPostDetailsVO::class.java.classLoader)!!)
            val postError = parcel.readInt() != 0
            val socialAccountName = parcel.readString()!!
            val socialAccountHandle = parcel.readString()!!
            val socialAccountAvatar = parcel.readString()!!
            val socialAccountIcon = parcel.readInt()
            val socialAccountType = parcel.readInt()
            val body = parcel.readString()!!
            val images = parcel.createStringArrayList()!!
            val modelError = parcel.readInt() != 0
            val scheduledAt = (parcel.readSerializable() as Date?)
            val listCount = parcel.readInt()
            val medias = mutableListOf<MediaVO>()
            repeat(listCount) {
                // Items are rebuilt through MediaVO.CREATOR directly, because the writer stores no
                // class name for them.
                medias.add(MediaVO.CREATOR.createFromParcel(parcel))
            }
            val link = parcel.readString()!!
            val postType = parcel.readString()!!
            return PublishPostDetailsVO(
                id, dateText, timeText, state, stateInt, stateColor, postError, socialAccountName
                , socialAccountHandle, socialAccountAvatar, socialAccountIcon, socialAccountType
                , body, images, modelError, scheduledAt, medias, link, postType
            )
        }

        /**
         * Per the Creator contract, this only allocates a typed array of nulls for the framework
         * to fill.
         */
        override fun newArray(size: Int): Array<PublishPostDetailsVO?> {
            return arrayOfNulls(size)
        }
    }
}
