/*
 * Shows one Facebook comment followed by its replies in a RecyclerView. Row 0 uses the
 * comment-details layout and every later row uses the reply layout. getItemViewType returns that
 * layout id, and onCreateViewHolder inflates it directly. Binding sets the comment and the weakly
 * held presenter on the generated binding, then makes that row's message text clickable. The
 * companion's static binding adapters are applied from layout XML through the "app:userLikedPost"
 * and "app:commentMedia" attributes.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import net.midetia.android.R
import net.midetia.android.core.utils.loadBasicImage
import net.midetia.android.view.holder.FBCommentReplyHolder
import net.midetia.android.view.presenter.FacebookCommentsPresenter
import net.midetia.android.view.vo.FacebookCommentVO

class FBCommentReplyAdapter(context: Context?,
                            data: List<FacebookCommentVO>,
                            presenter: FacebookCommentsPresenter?) : AbstractRecyclerAdapter<FacebookCommentVO, FBCommentReplyHolder>(context, data) {

    /**
     * Held through a WeakReference, so get() can return null once the presenter is collected, and
     * the layout is then bound with a null presenter.
     */
    val mPresenter = WeakReference(presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FBCommentReplyHolder {
        // viewType is a layout resource id taken from getItemViewType, so inflate picks the
        // comment or reply layout from it.
        return FBCommentReplyHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext.get()), viewType, parent, false))
    }

    override fun onBindViewHolder(holder: FBCommentReplyHolder, position: Int) {
        val vo = mDatas[position]

        // generated binding variable ids of the comment and the presenter
        holder.binding.setVariable(63, vo)
        holder.binding.setVariable(44, mPresenter.get())
        holder.binding.executePendingBindings()
        // The message TextView has a different id in each layout, so this test must match the
        // position-0 rule in getItemViewType. In the other layout, findViewById would return null
        // and the property assignment would throw.
        if (position == 0) {
            val tvMessage = holder.binding.root.findViewById<TextView>(R.id.tvMessageFbComment)
            // LinkMovementMethod makes link spans in the text respond to taps, and the transparent
            // highlight hides the tinted background while a link is pressed.
            tvMessage.movementMethod = LinkMovementMethod.getInstance()
            tvMessage.highlightColor = Color.TRANSPARENT
        } else {
            val tvMessage = holder.binding.root.findViewById<TextView>(R.id.tvMessageFbReply)
            tvMessage.movementMethod = LinkMovementMethod.getInstance()
            tvMessage.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * For example, position 0 gives the details layout and position 3 gives the reply layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.cell_facebook_comment_details
            else -> R.layout.cell_facebook_comment_reply_details
        }
    }


    companion object {

        @JvmStatic
        @BindingAdapter("app:userLikedPost")
        fun initializeLikeComment(view: View, like: Boolean) {
            // Maps the liked flag onto the view's selected state, so any state-based drawable on
            // the view follows it.
            view.isSelected = like
        }

        @JvmStatic
        @BindingAdapter("app:commentMedia")
        fun initializeCommentImage(view: ImageView, url: String?) {
            view.loadBasicImage(url ?: "http://")
            view.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    }
}
