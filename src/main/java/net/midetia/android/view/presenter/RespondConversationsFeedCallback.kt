/*
 * The screen showing the conversations feed implements this so its presenter can set the
 * placeholder, hand over the list and report changes by position.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.RespondConversationFeedVO

interface RespondConversationsFeedCallback {
    fun updatePlaceHolder(icon: String, title: String, desc: String)
    fun initializeConversationsList(datas: MutableList<RespondConversationFeedVO>)

    fun notifyItemChanged(position: Int)
    fun notifyItemInserted(position: Int)
    fun notifyItemRemoved(position: Int)
    fun notifyDataSetChanged()

}
