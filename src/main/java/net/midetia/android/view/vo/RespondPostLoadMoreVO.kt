/*
 * A parcelable load-more item that holds a label and a separate count string, typed as
 * RespondFacebookDataVO.
 */
package net.midetia.android.view.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RespondPostLoadMoreVO (var text: String = "",
                                  var countText: String = ""): RespondFacebookDataVO(), Parcelable
