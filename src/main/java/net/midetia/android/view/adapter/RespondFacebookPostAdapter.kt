/*
 * Shows a mixed list of Facebook response rows (visitor posts, comments and post information) in
 * one RecyclerView, and picks each row's layout from the item's runtime type. getItemViewType
 * returns a layout resource id, onCreateViewHolder inflates exactly that layout with data binding,
 * and onBindViewHolder hands the item to the layout's binding variable. The generated bindings of
 * those layouts call the companion's binding adapters to load avatars, tint backgrounds and show
 * or hide message text.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.midetia.android.R
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.view.vo.RespondFacebookCommentVO
import net.midetia.android.view.vo.RespondFacebookDataVO
import net.midetia.android.view.vo.RespondFacebookPostVO
import net.midetia.android.view.vo.RespondPostInformationVO

class RespondFacebookPostAdapter(context: Context?, datas: List<RespondFacebookDataVO>) : AbstractRecyclerAdapter<RespondFacebookDataVO, RespondFacebookPostHolder>(context, datas) {

    // - Companion
    companion object {
        @BindingAdapter("app:respondFbPostAvatar")
        @JvmStatic
        fun initializeRespondFBPostAvatar(view: ImageView, url: String?) {
            url?.apply {
                view.loadCircleImage(this)
            } ?: view.loadCircleImage("http://")
        }

        @BindingAdapter("app:respondFbCommentAvatar")
        @JvmStatic
        fun initializeRespondFBCommentAvatar(view: ImageView, url: String?) {
            url?.apply {
                view.loadCircleImage(this)
            } ?: view.loadCircleImage("http://")
        }

        @BindingAdapter("app:backgroundColorIsSocialAccountComment")
        @JvmStatic
        fun initializeBackgroundColorComment(view: LinearLayout, colorRes: Int) {
            // Uses the int itself as the color value; SRC_ATOP keeps the background's shape and
            // paints it in that color.
            view.background.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP)
        }

        @BindingAdapter("app:handleMessageState")
        @JvmStatic
        fun initializeMessageState(view: TextView, state: Int) {
            // Only 0 hides the text; any other state, such as 1 or -1, shows it.
            if(state == 0){
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    // - Override
    override fun getItemViewType(position: Int): Int {
        val vo = mDatas[position]
        // Unmatched item types fall back to the visitor post layout, so every position yields a
        // layout that can be inflated.
        return if (vo is RespondFacebookPostVO) R.layout.cell_respond_facebook_visitor_post
        else if (vo is RespondFacebookCommentVO) R.layout.cell_respond_facebook_comment
        else if (vo is RespondPostInformationVO) R.layout.cell_respond_post_information
        else R.layout.cell_respond_facebook_visitor_post
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RespondFacebookPostHolder {
        // viewType is the layout id from getItemViewType, so one generic ViewDataBinding serves
        // all three layouts.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext.get()), viewType, parent, false)
        return RespondFacebookPostHolder(binding)
    }

    override fun onBindViewHolder(holder: RespondFacebookPostHolder, position: Int) {
        // Binding variable id of the cell's "vo"
        holder.binding.setVariable(63, mDatas[position])
    }

    override fun getItemId(position: Int): Long {
        // Ids follow the position, so an item that moves to another position gets a new id.
        return position.toLong()
    }
}
