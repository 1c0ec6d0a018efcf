/*
 * Binds Instagram comments into RecyclerView rows through the generated cell binding. Each row
 * also carries its comment object as the view tag.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import net.midetia.android.databinding.CellInstagramCommentBinding
import net.midetia.android.view.holder.InstagramCommentHolder
import net.midetia.android.view.vo.InstagramCommentVO

class InstagramCommentAdapter(context: Context?, data: List<InstagramCommentVO>) : AbstractRecyclerAdapter<InstagramCommentVO, InstagramCommentHolder>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramCommentHolder {
        return InstagramCommentHolder(CellInstagramCommentBinding.inflate(
            LayoutInflater.from(mContext.get()), parent, false))
    }

    override fun onBindViewHolder(holder: InstagramCommentHolder, position: Int) {
        // The tag holds the same comment object, so code that has only the row view can recover
        // the item.
        holder.itemView.tag = mDatas[position]
        holder.binding.comment = mDatas[position]
        holder.binding.executePendingBindings()
    }

}
