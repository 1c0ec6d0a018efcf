/*
 * Holds the display values for one conversation feed row and converts them to an Android Parcel
 * and back, so the row can be passed between components. writeToParcel and the CREATOR's
 * createFromParcel work as a pair: the reader must take the twelve fields in exactly the order the
 * writer put them.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

data class RespondConversationFeedVO(
    var avatarFirst: String = "http://",
    var conversationTypeText: String = "",
    var conversationType: String = "",
    var usernameFirst: String = "",
    var messageFirst: String = "",
    var time: String = "",
    var unreadCount: Long = 0,
    var unreadCountText: String = "",
    var avatarLast: String = "http://",
    var messageLast: String = "",
    var conversationId: String = "",
    var cellType: Int = 3
) : Parcelable {
    override fun describeContents() = 0
    /**
     * This write order is the Parcel layout. Adding, removing or moving a field means making the
     * same change in createFromParcel, or every later value is read from the wrong position.
     */
    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(avatarFirst)
        parcelOut.writeString(conversationTypeText)
        parcelOut.writeString(conversationType)
        parcelOut.writeString(usernameFirst)
        parcelOut.writeString(messageFirst)
        parcelOut.writeString(time)
        // unreadCount is written as a Long and cellType as an Int. The matching reads must use the
        // same widths.
        parcelOut.writeLong(unreadCount)
        parcelOut.writeString(unreadCountText)
        parcelOut.writeString(avatarLast)
        parcelOut.writeString(messageLast)
        parcelOut.writeString(conversationId)
        parcelOut.writeInt(cellType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RespondConversationFeedVO> = object : Parcelable.Creator<RespondConversationFeedVO> {
            override fun createFromParcel(parcelIn: Parcel) =
                RespondConversationFeedVO(parcelIn.readString(), parcelIn.readString(), parcelIn.readString(), parcelIn.readString(), parcelIn.readString(), parcelIn.readString(), parcelIn.readLong(), parcelIn.readString(), parcelIn.readString(), parcelIn.readString(), parcelIn.readString(), parcelIn.readInt())
            override fun newArray(size: Int) = arrayOfNulls<RespondConversationFeedVO>(size)
        }
    }
}
