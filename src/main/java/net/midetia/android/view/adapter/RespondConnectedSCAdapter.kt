/*
 * Lists connected social accounts, binding each one to a cell and reporting clicks through call
 * with the row view and its position. The holder reads the position at tap time, so the callback
 * gets where the row sits at that moment.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import net.midetia.android.core.utils.loadRoundedCornerImage
import net.midetia.android.databinding.CellRespondConnectedSocialAccountBinding
import net.midetia.android.view.vo.RespondSocialAccountVO

class RespondConnectedSCAdapter(context: Context?, datas: List<RespondSocialAccountVO>, val call: (View, Int) -> Unit) : AbstractRecyclerAdapter<RespondSocialAccountVO, RespondConnectedSCHolder>(context, datas) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RespondConnectedSCHolder {
        val binding = CellRespondConnectedSocialAccountBinding.inflate(LayoutInflater.from(mContext.get() as Context), parent, false)
        // The lambda forwards to call, so every holder reports to the callback given when the
        // adapter was built.
        return RespondConnectedSCHolder(binding) { v, p -> call(v, p) }
    }

    override fun onBindViewHolder(holder: RespondConnectedSCHolder, position: Int) {
        holder.binding.socialAccount = mDatas[position]
    }

    companion object {
        @BindingAdapter("app:socialAccountAvatar")
        @JvmStatic
        fun initializeAvatar(view: ImageView, url: String?) {
            // A null avatar falls back to a fixed placeholder string before the rounded-corner
            // load.
            view.loadRoundedCornerImage(url ?: "http://")
        }
    }
}
