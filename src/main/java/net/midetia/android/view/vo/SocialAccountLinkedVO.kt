/*
 * Describes a linked social account by its restId, name, type and avatar URL; Parcelize generates
 * its Parcel serialization.
 */
package net.midetia.android.view.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocialAccountLinkedVO(var restId: String = "",
                                 var name: String = "",
                                 var type: String = "",
                                 var avatar: String = "http://") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
