/*
 * Shows the posts of a conversation, choosing each post's side and shape from fromYou and
 * cellType. getItemViewType turns those two fields into a layout resource id, and
 * onCreateViewHolder maps that id back to the matching binding, so the two when blocks must list
 * the same ids. The companion binding adapters load avatars and set the gravity of the message
 * container once the text has been laid out.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import kotlin.jvm.JvmStatic
import net.midetia.android.R
import net.midetia.android.core.utils.loadCircleImageNoBorder
import net.midetia.android.databinding.CellRespondConversationGroupedPostsReceivedBinding
import net.midetia.android.databinding.CellRespondConversationGroupedPostsSentBinding
import net.midetia.android.databinding.CellRespondConversationPostTimeReceivedBinding
import net.midetia.android.databinding.CellRespondConversationPostTimeSentBinding
import net.midetia.android.databinding.CellRespondConversationPostsReceivedBinding
import net.midetia.android.view.vo.RespondConversationPostVO

class RespondConversationPostsAdapter(context: Context?, datas: List<RespondConversationPostVO>) :
    AbstractRecyclerAdapter<RespondConversationPostVO, RespondConversationPostsHolder>(context, datas) {

    /**
     * Layout ids double as view types. For received posts, 0 maps to posts_received, 1 to
     * grouped_posts_received and 2 to post_time_received. Sent posts use grouped_posts_sent for
     * both 0 and 1, and post_time_sent for 2. Any other cellType takes its side's layout for 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!(mDatas[position] as RespondConversationPostVO?)!!.fromYou) {
            when ((mDatas[position] as RespondConversationPostVO?)!!.cellType) {
                1 -> R.layout.cell_respond_conversation_grouped_posts_received
                0 -> R.layout.cell_respond_conversation_posts_received
                2 -> R.layout.cell_respond_conversation_post_time_received
                else -> R.layout.cell_respond_conversation_posts_received }
        } else {
            when ((mDatas[position] as RespondConversationPostVO?)!!.cellType) {
                1 -> R.layout.cell_respond_conversation_grouped_posts_sent
                0 -> R.layout.cell_respond_conversation_grouped_posts_sent
                2 -> R.layout.cell_respond_conversation_post_time_sent
                else -> R.layout.cell_respond_conversation_grouped_posts_sent
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RespondConversationPostsHolder {
        // Each layout id that getItemViewType returns has its own branch here, so the else branch
        // is reached only by an id it never returns.
        val itemBinding: ViewDataBinding = when(viewType){
            R.layout.cell_respond_conversation_grouped_posts_received -> CellRespondConversationGroupedPostsReceivedBinding.inflate(LayoutInflater.from(
                mContext.get()), parent, false)
            R.layout.cell_respond_conversation_grouped_posts_sent -> CellRespondConversationGroupedPostsSentBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)
            R.layout.cell_respond_conversation_post_time_received -> CellRespondConversationPostTimeReceivedBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)
            R.layout.cell_respond_conversation_post_time_sent -> CellRespondConversationPostTimeSentBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)
            R.layout.cell_respond_conversation_posts_received -> CellRespondConversationPostsReceivedBinding.inflate(LayoutInflater.from(
                mContext.get()), parent, false)
            else -> CellRespondConversationPostsReceivedBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)
        }
        return RespondConversationPostsHolder(itemBinding)
    }

    /**
     * Returns null instead of throwing when the list is empty or the index is out of range, for
     * example -1 or mDatas.size.
     */
    fun getPostAtPosition(position: Int): RespondConversationPostVO? {
        if (mDatas.isNotEmpty() && position > -1 && position < mDatas.size) {
            return mDatas[position] as RespondConversationPostVO?
        }
        return null
    }

    override fun onBindViewHolder(holder: RespondConversationPostsHolder, position: Int) {
        // 63 is the generated binding id of the cell's data variable
        holder.binding.setVariable(63, mDatas[position])
    }

    /**
     * Item ids are plain positions, so a post's id shifts when items are inserted or removed
     * before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {

        @BindingAdapter("app:respondPostAvatar")
        @JvmStatic
        fun initializeAvatar(view: ImageView, avatar: String?) {
            // A null avatar becomes a fixed fallback string, so the loader always receives a
            // non-null value.
            view.loadCircleImageNoBorder(avatar ?: "http://")
        }

        /**
         * When the post spans several lines the content sits at the bottom, otherwise it is centered vertically
         *
         * @param view    LinearLayout container
         * @param message post
         */
        @BindingAdapter("app:handleGravity")
        @JvmStatic
        fun handleGravityMessageContainer(view: LinearLayout, message: TextView) {
            // lineCount is only known after layout, so the gravity is decided in a global layout
            // listener. For example, a two-line post gives lineCount 2 and the container gets
            // BOTTOM, while a one-line post gets CENTER_VERTICAL.
            val viewTreeObserver = message.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (message.lineCount > 1) {
                        view.gravity = Gravity.BOTTOM
                    } else {
                        view.gravity = Gravity.CENTER_VERTICAL
                    }
                    // The listener removes itself after its first run, so the gravity is set only
                    // once. If the observer captured above is no longer alive, the listener is
                    // removed from the view's current observer instead, because removing from a
                    // dead observer throws.
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        message.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }
}
