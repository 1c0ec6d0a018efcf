/*
 * Describes one social account entry in the settings; Parcelize generates the Parcel writing and
 * reading for all five constructor properties.
 */
package net.midetia.android.view.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SettingsSocialAccountVO(var category: Int = 0,
                                   var title: String = "",
                                   var icon: Int = -1,
                                   var socialAccountType: String = "",
                                   var id: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
