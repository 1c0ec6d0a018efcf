/*
 * Binds LinkedIn comments into RecyclerView rows through the generated cell binding. Two static
 * binding adapters run from layout XML: "app:avatarUrl" loads a circular avatar and
 * "app:initSelection" drives the row's selected state.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellLinkedinCommentBinding
import net.midetia.android.view.holder.LinkedinCommentHolder
import net.midetia.android.view.vo.LinkedinCommentVO

class LinkedinCommentAdapter(context: Context?, datas: List<LinkedinCommentVO>) : AbstractRecyclerAdapter<LinkedinCommentVO, LinkedinCommentHolder>(context, datas) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkedinCommentHolder {
        return LinkedinCommentHolder(CellLinkedinCommentBinding.inflate(
            LayoutInflater.from(mContext.get()), parent, false))
    }

    override fun onBindViewHolder(holder: LinkedinCommentHolder, position: Int) {
        holder.binding.comment = mDatas[position]
        holder.binding.executePendingBindings()
    }


    companion object {

        @JvmStatic
        @BindingAdapter("app:avatarUrl")
        fun initializeAvatar(view: ImageView, url: String?) {
            view.loadCircleImage(url ?: "http://")
        }

        @JvmStatic
        @BindingAdapter("app:initSelection")
        fun initializeHighlight(view: View, highlight: Boolean) {
            // The highlight flag becomes the view's selected state, so state-based styling can
            // show it.
            view.isSelected = highlight
        }
    }

}
