/*
 * A parcelable post item that holds one line of text and is typed as RespondFacebookDataVO.
 */
package net.midetia.android.view.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RespondPostInformationVO (var text: String = "") : RespondFacebookDataVO(), Parcelable
