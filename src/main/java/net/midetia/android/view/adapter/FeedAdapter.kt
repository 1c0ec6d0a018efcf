/*
 * Binds a list of mentions into feed rows. Each row's generated binding receives the mention, the
 * weakly held presenter and the row position. The companion's static binding adapters run from
 * layout XML: they load the avatar as a circle, pick a source icon by name and switch the
 * description font by read state.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import net.midetia.android.core.utils.getResourceDrawableIdByName
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellFeedBinding
import net.midetia.android.view.holder.FeedHolder
import net.midetia.android.view.presenter.FeedPresenter
import net.midetia.android.view.vo.MentionVO

class FeedAdapter(context: Context?, datas: List<MentionVO>, presenter: FeedPresenter) : AbstractRecyclerAdapter<MentionVO, FeedHolder>(context, datas) {

    /**
     * Weak reference, so get() may hand the layout null after the presenter is collected.
     */
    val mPresenter = WeakReference(presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedHolder {
        return FeedHolder(CellFeedBinding.inflate(LayoutInflater.from(mContext.get()), parent, false))
    }

    override fun onBindViewHolder(holder: FeedHolder, position: Int) {
        val vo = mDatas[position]

        holder.binding.mention = vo
        holder.binding.presenter = mPresenter.get()
        // The position comes from the holder rather than from the position argument.
        holder.binding.position = holder.adapterPosition
        holder.binding.executePendingBindings()
    }

    companion object {

        @JvmStatic
        @BindingAdapter("app:pictureUrl")
        fun initAvatar(view: ImageView, pictureUrl: String) {
            view.loadCircleImage(pictureUrl)
        }

        @JvmStatic
        @BindingAdapter("app:sourceIcon")
        fun initSourceIcon(view: ImageView, type: String) {
            // The drawable is looked up by a name built from type, so type "x" resolves
            // "drawable/ic_feed_x".
            view.setImageResource(view.context.getResourceDrawableIdByName("drawable/ic_feed_$type"))
        }

        @JvmStatic
        @BindingAdapter("app:font")
        fun initDescriptionFont(text: TextView, isRead: Boolean) {
            // Read mentions get Roboto Regular and unread ones get Roboto Medium. Each call loads
            // a fresh Typeface from the app's assets.
            if (isRead)
                text.typeface = Typeface.createFromAsset(
                    text.context.assets,
                    "fonts/Roboto-Regular.ttf")
            else
                text.typeface = Typeface.createFromAsset(
                    text.context.assets,
                    "fonts/Roboto-Medium.ttf")
        }

    }
}
