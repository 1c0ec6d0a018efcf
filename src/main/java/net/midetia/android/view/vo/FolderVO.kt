package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * folderState has no default, so every construction must pass it.
 */
class FolderVO(var folderName: String = "",
                    var unreadMentions: ObservableField<String> = ObservableField("..."),
                    var folderState: String,
                    var displayUnread: Boolean = false,
                    var icon: Int = 0,
                    var isSelected: ObservableBoolean = ObservableBoolean(false)) : Parcelable{

    constructor(source: Parcel) : this(
        source.readString(),
        source.readSerializable() as ObservableField<String>,
        source.readString(),
        1 == source.readInt(),
        source.readInt(),
        source.readParcelable(ObservableBoolean::class.java.classLoader)
    )

    /**
     * Same order as the Parcel constructor reads. unreadMentions goes through Java serialization
     * and is cast back to ObservableField<String> on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(folderName)
            writeSerializable(unreadMentions)
            writeString(folderState)
            // Stored as 1 or 0. Only 1 reads back as true.
            writeInt((if (displayUnread) 1 else 0))
            writeInt(icon)
            writeParcelable(isSelected, 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FolderVO> = object : Parcelable.Creator<FolderVO> {
            override fun createFromParcel(source: Parcel): FolderVO = FolderVO(source)
            override fun newArray(size: Int): Array<FolderVO?> = arrayOfNulls(size)
        }
    }
}
