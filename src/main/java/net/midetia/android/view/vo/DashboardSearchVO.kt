/*
 * Holds a dashboard search result, where nameSpannable keeps a styled copy of the name for
 * display; it is not parcelable.
 */
package net.midetia.android.view.vo

import android.text.SpannableStringBuilder

class DashboardSearchVO(
    var id:String = "",
    var name: String = "",
    var description: String = "",
    var avatarsSharedAccount: List<String> = ArrayList(),
    var sharedCount: Int = 0,
    var textShareCount: String = "",
    var type:String="",
    var nameSpannable: SpannableStringBuilder = SpannableStringBuilder("")

){}
