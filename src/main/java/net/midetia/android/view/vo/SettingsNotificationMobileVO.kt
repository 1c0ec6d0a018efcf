/*
 * Holds the mobile notification settings as data-binding observables so a bound view can react to
 * them, and flattens them into a Parcel so they can be passed between components. The two switches
 * travel as Parcelable ObservableBoolean values and the three strings as Serializable
 * ObservableField objects, and the reading constructor must consume fields in exactly the order
 * writeToParcel emits them.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class SettingsNotificationMobileVO(var notificationActivate: ObservableBoolean = ObservableBoolean(false),
                                   var vibrateActivate: ObservableBoolean = ObservableBoolean(false),
                                   var ringtoneName: ObservableField<String> = ObservableField(""),
                                   var defaultFrequencyKey: ObservableField<String> = ObservableField(""),
                                   var defaultFrequencyName: ObservableField<String> = ObservableField("")) : Parcelable {

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel: two ObservableBoolean values,
     * then ringtone name, frequency key and frequency name. Reordering either side shifts every
     * later field onto the wrong property.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader),
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader),
        source.readSerializable() as ObservableField<String>,
        source.readSerializable() as ObservableField<String>,
        source.readSerializable() as ObservableField<String>)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(notificationActivate, 0)
        dest.writeParcelable(vibrateActivate, 0)
        dest.writeSerializable(ringtoneName)
        dest.writeSerializable(defaultFrequencyKey)
        dest.writeSerializable(defaultFrequencyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by that name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsNotificationMobileVO> = object : Parcelable.Creator<SettingsNotificationMobileVO> {
            override fun createFromParcel(source: Parcel): SettingsNotificationMobileVO {
                return SettingsNotificationMobileVO(source)
            }

            override fun newArray(size: Int): Array<SettingsNotificationMobileVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
