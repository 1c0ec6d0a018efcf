/*
 * Holds email notification settings as data-binding observables: whether grouped notifications are
 * on, and the default frequency key and name. The flag is written as a Parcelable and the two
 * fields as Serializable. CREATOR passes the Parcel to the secondary constructor, which reads them
 * back in write order.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class SettingsNotificationEmailVO(
    var groupedNotifAvtive: ObservableBoolean = ObservableBoolean(false),
    var defaultFrequencyKey: ObservableField<String> = ObservableField(""),
    var defaultFrequencyName: ObservableField<String> = ObservableField("")
) : Parcelable {
    /**
     * The ObservableBoolean class loader is supplied so readParcelable can locate its CREATOR. A
     * null entry throws on the !! or on the casts.
     */
    constructor(source: Parcel) : this(
        source.readParcelable(ObservableBoolean::class.java.classLoader)!!,
        source.readSerializable() as ObservableField<String>,
        source.readSerializable() as ObservableField<String>
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(groupedNotifAvtive, 0)
        dest.writeSerializable(defaultFrequencyKey)
        dest.writeSerializable(defaultFrequencyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsNotificationEmailVO> = object : Parcelable.Creator<SettingsNotificationEmailVO> {
            override fun createFromParcel(source: Parcel): SettingsNotificationEmailVO {
                return SettingsNotificationEmailVO(source)
            }

            override fun newArray(size: Int): Array<SettingsNotificationEmailVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
