/*
 * Holds one scheduled post for display, with ObservableField, ObservableInt and ObservableBoolean
 * properties that can change after creation, and lets it travel through an Android Parcel.
 * writeToParcel emits the properties in constructor order, and the CREATOR companion reads them
 * back in that same order to rebuild an equal object, so both methods share one implicit layout.
 */
package net.midetia.android.view.vo

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import net.midetia.android.R

data class PublishPostScheduledVO(
    var id: String = "",
    var scheduledTime: String = "",
    var scheduledTimeFull: String = "",
    var state: ObservableField<String> = ObservableField(),
    var body: String = "",
    var socialAccountTypename: String = "",
    var socialAccountTypeIcon: Int = R.drawable.ic_default_mention,
    var postError: Boolean = false,
    var postInMinutes: ObservableInt = ObservableInt(-1),
    var colorSeparator: Int = Color.WHITE,
    var medias: MutableList<MediaVO> = mutableListOf(),
    var nextToBePublished: ObservableBoolean = ObservableBoolean(),
    var nextToBePublishedCountdown: ObservableBoolean = ObservableBoolean()
) : PublishPostFeedVO(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel layout; createFromParcel must read values in exactly this
     * sequence, so adding, removing or moving a property means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(scheduledTime)
        parcel.writeString(scheduledTimeFull)
        parcel.writeSerializable(state)
        parcel.writeString(body)
        parcel.writeString(socialAccountTypename)
        parcel.writeInt(socialAccountTypeIcon)
        // Parcel writes no Boolean here, so the flag is encoded as 1 or 0 and decoded with != 0.
        parcel.writeInt(if (postError) 1 else 0)
        parcel.writeParcelable(postInMinutes, flags)
        parcel.writeInt(colorSeparator)
        // The size prefix tells the reader how many MediaVO payloads follow; for two medias this
        // writes 2, then each media's own fields back to back.
        parcel.writeInt(medias.size)
        medias.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeParcelable(nextToBePublished, flags)
        parcel.writeParcelable(nextToBePublishedCountdown, flags)
    }

    companion object CREATOR : Parcelable.Creator<PublishPostScheduledVO> {
        override fun createFromParcel(parcel: Parcel): PublishPostScheduledVO {
            // Non-null assertions hold because every String property is non-null, so writeToParcel
            // never writes a null string.
            val id = parcel.readString()!!
            val scheduledTime = parcel.readString()!!
            val scheduledTimeFull = parcel.readString()!!
            val state = parcel.readSerializable() as ObservableField<String>
            val body = parcel.readString()!!
            val socialAccountTypename = parcel.readString()!!
            val socialAccountTypeIcon = parcel.readInt()
            val postError = parcel.readInt() != 0
            // This class's class loader is passed so the parceled ObservableInt can be resolved
            // when it is unmarshalled.
            val postInMinutes = parcel.readParcelable<ObservableInt>(PublishPostScheduledVO::class.java.classLoader)!!
            val colorSeparator = parcel.readInt()
            val remaining = parcel.readInt()
            // MutableList calls the lambda once per index in order, so each call consumes the next
            // MediaVO payload; a count of 0 yields an empty list.
            val medias = MutableList(remaining) {
                MediaVO.CREATOR.createFromParcel(parcel)
            }
            val nextToBePublished = parcel.readParcelable<ObservableBoolean>(PublishPostScheduledVO::class.java.classLoader)!!
            val nextToBePublishedCountdown = parcel.readParcelable<ObservableBoolean>(PublishPostScheduledVO::class.java.classLoader)!!
            val vo = PublishPostScheduledVO(
                id, scheduledTime, scheduledTimeFull, state, body, socialAccountTypename, socialAccountTypeIcon, postError, postInMinutes, colorSeparator,
                medias, nextToBePublished, nextToBePublishedCountdown
            )
            return vo
        }

        override fun newArray(size: Int): Array<PublishPostScheduledVO?> {
            return arrayOfNulls(size)
        }
    }
}
