/*
 * Holds one notification alert's name, id and colour, plus its push and email frequency keys and
 * names. These values sit in data-binding ObservableFields so bound views can react to changes.
 * The three plain strings go through the Parcel as strings and the five observables as
 * Serializable objects. CREATOR rebuilds the object through the Parcel constructor.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

class SettingsNotificationAlertVO(
    var alertName: String = "",
    var alertId: String = "",
    var color: String = "",
    var pushFrequencyKey: ObservableField<String> = ObservableField(""),
    var pushFrequencyName: ObservableField<String> = ObservableField(""),
    var emailFrequencyKey: ObservableField<String> = ObservableField(""),
    var emailFrequencyName: ObservableField<String> = ObservableField(""),
    var frequencyText: ObservableField<String> = ObservableField("")
) : Parcelable {
    /**
     * Reads mirror writeToParcel: three strings, then five serialized fields in the same order. A
     * null string or a null serialized value throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readSerializable() as ObservableField<String>,
        source.readSerializable() as ObservableField<String>,
        source.readSerializable() as ObservableField<String>,
        source.readSerializable() as ObservableField<String>,
        source.readSerializable() as ObservableField<String>
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alertName)
        dest.writeString(alertId)
        dest.writeString(color)
        // Each ObservableField is written whole as Serializable, so the restored field is a new
        // object, not the one views were bound to.
        dest.writeSerializable(pushFrequencyKey)
        dest.writeSerializable(pushFrequencyName)
        dest.writeSerializable(emailFrequencyKey)
        dest.writeSerializable(emailFrequencyName)
        dest.writeSerializable(frequencyText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsNotificationAlertVO> = object : Parcelable.Creator<SettingsNotificationAlertVO> {
            override fun createFromParcel(source: Parcel): SettingsNotificationAlertVO {
                return SettingsNotificationAlertVO(source)
            }

            override fun newArray(size: Int): Array<SettingsNotificationAlertVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
