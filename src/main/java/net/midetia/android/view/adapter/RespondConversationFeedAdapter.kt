/*
 * Shows a conversation feed in which each item uses one of two layouts, and taps report the item's
 * position. The layout resource id serves as the view type, so onCreateViewHolder inflates
 * whatever id getItemViewType returned with no mapping table. Items are bound through the generic
 * setVariable, which lets one holder class serve both layouts.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import kotlin.jvm.JvmStatic

import net.midetia.android.R
import net.midetia.android.core.utils.loadCircleImageNoBorder
import net.midetia.android.view.vo.RespondConversationFeedVO

class RespondConversationFeedAdapter(context: Context?, datas: MutableList<RespondConversationFeedVO>, val onClick: (Int) -> Unit) : AbstractRecyclerAdapter<RespondConversationFeedVO, RespondConversationFeedHolder>(context, datas) {

    // The layout id doubles as the view type; cell type 3 uses the compact layout
    override fun getItemViewType(position: Int): Int {
        return if (mDatas[position].cellType != 3) R.layout.cell_respond_conversations_feed_full
            else R.layout.cell_respond_conversations_feed
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RespondConversationFeedHolder {
        // viewType is the layout id itself, so the inflate call here needs no branch per type.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext.get() as Context), viewType, parent, false)
        return RespondConversationFeedHolder(binding) { onClick(it) }
    }

    override fun onBindViewHolder(holder: RespondConversationFeedHolder, position: Int) {
        // 63: generated data binding id of the item variable
        holder.binding.setVariable(63, mDatas[position])
    }

    /**
     * Ids equal positions, so position 4 has id 4, and an item's id changes when rows above it are
     * inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        @BindingAdapter("app:rcfUserAvatar")
        @JvmStatic
        fun initializeAvatar(view: ImageView, avatar: String?) {
            // A null avatar is swapped for a fixed placeholder string before the borderless
            // circular load.
            view.loadCircleImageNoBorder(avatar ?: "http://")
        }
    }
}
