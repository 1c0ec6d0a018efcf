/*
 * Feeds a RecyclerView with a mixed list of publish-feed items: a header, scheduled posts, the
 * post next to be published and a placeholder for a day with nothing scheduled. getItemViewType
 * turns each item's runtime type into a number, onCreateViewHolder inflates the data-binding
 * layout for that number, and onBindViewHolder hands the item to the binding. The static binding
 * adapters in the companion then apply layout attributes such as icons, colors, error markers and
 * the first media thumbnail. Row clicks travel from each holder back to the onClick lambda passed
 * to the constructor, along with the row's adapter position.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding

import net.midetia.android.R
import net.midetia.android.core.utils.loadRoundedCornerImage
import net.midetia.android.databinding.CellPublishPostHeaderBinding
import net.midetia.android.databinding.CellPublishPostNothingScheduledBinding
import net.midetia.android.databinding.CellPublishPostScheduledBinding
import net.midetia.android.databinding.CellPublishPostScheduledNextBinding
import net.midetia.android.view.vo.MediaVO
import net.midetia.android.view.vo.PublishPostFeedVO
import net.midetia.android.view.vo.PublishPostHeaderVO
import net.midetia.android.view.vo.PublishPostNothingTodayVO
import net.midetia.android.view.vo.PublishPostScheduledVO

class PublishPostScheduledAdapter(context: Context?, datas: List<PublishPostFeedVO>, val onClick: (Int, View) -> Unit)
    : AbstractRecyclerAdapter<PublishPostFeedVO, PublishPostScheduledHolder>(context, datas) {

    companion object {
        @BindingAdapter("app:drawableSocialAccount")
        @JvmStatic
        fun initializeSocialAccountIC(view: ImageView, res: Int) {
            // res must be a drawable resource id, because setImageResource looks it up rather than
            // taking a bitmap or color.
            view.setImageResource(res)
        }

        @BindingAdapter("app:headerPublishColor")
        @JvmStatic
        fun initializeHeaderColor(view: View, res: Int) {
            // res is a color resource id resolved through the view's context, unlike
            // initializeSeparatorColor, which takes a color int that is already resolved.
            view.setBackgroundColor(ContextCompat.getColor(view.context, res))
        }

        @BindingAdapter("app:checkPostError")
        @JvmStatic
        fun initializePostError(view: TextView, error: Boolean) {
            // The error icon goes in the left slot, and the else branch clears all four slots, so
            // any other compound drawable on the TextView is removed as well.
            if (error) {
                view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(view.context, R.drawable.ic_publish_post_error),
                        null, null, null)
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        @BindingAdapter("app:backgroundSeparator")
        @JvmStatic
        fun initializeSeparatorColor(view: FrameLayout, color: Int) {
            // SRC_ATOP tints the FrameLayout's existing background drawable, so the view needs a
            // background set in the layout before this runs.
            view.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        @BindingAdapter("app:scheduledMedias")
        @JvmStatic
        fun initializeMedias(view: ImageView, medias: MutableList<MediaVO>?) {
            // Only the first media item is shown; with a null or empty list the ImageView is left
            // as it is.
            if (!medias.isNullOrEmpty()) {
                // The smart cast to a non-null list here comes from the isNullOrEmpty check above.
                val url = medias[0].uri.toString()
                view.loadRoundedCornerImage(url, key = "RoundedCornerBitmapPublishFeed")
            }
        }


    }


    // 1: header, 2: scheduled post, 3: next post to be published, 4: nothing scheduled today
    override fun getItemViewType(position: Int): Int {
        val vo = getMDatas()[position]

        return when (vo) {
            is PublishPostHeaderVO -> {
                1
            }

            is PublishPostScheduledVO -> {
                // A scheduled post whose countdown flag is set gets the separate next-post layout;
                // for example, a flag of true gives 3 and false gives 2.
                if (vo.nextToBePublishedCountdown.get()) {
                    3
                } else {
                    2
                }
            }

            is PublishPostNothingTodayVO -> {
                4
            }

            else -> {
                // Item types not listed above fall back to the ordinary scheduled-post layout.
                2
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublishPostScheduledHolder {
        // Type 3, and any value other than 1, 2 or 4, reaches the final branch and inflates the
        // next-post layout.
        val binding: ViewDataBinding = if (viewType == 1) {
            CellPublishPostHeaderBinding.inflate(LayoutInflater.from(getMContext().get()), parent, false)
        } else if (viewType == 2) {
            CellPublishPostScheduledBinding.inflate(LayoutInflater.from(getMContext().get()), parent, false)
        } else if (viewType == 4) {
            CellPublishPostNothingScheduledBinding.inflate(LayoutInflater.from(getMContext().get()), parent, false)
        } else {
            CellPublishPostScheduledNextBinding.inflate(LayoutInflater.from(getMContext().get()), parent, false)
        }

        return PublishPostScheduledHolder(binding) { i, v ->
            onClick.invoke(i, v)
        }

    }

    override fun onBindViewHolder(holder: PublishPostScheduledHolder, position: Int) {
        // Raw data binding variable ids
        when (holder.binding) {
            is CellPublishPostHeaderBinding -> {
                with(holder.binding) {
                    // The casts here hold because getItemViewType chose the layout from the same
                    // item's type.
                    vo = getMDatas()[position] as PublishPostHeaderVO
                }
            }

            is CellPublishPostScheduledBinding, is CellPublishPostScheduledNextBinding -> {
                with(holder.binding) {
                    // setVariable is defined on ViewDataBinding, so this one call covers both
                    // generated binding classes in a single branch.
                    setVariable(43, getMDatas()[position] as PublishPostScheduledVO)
                }
            }

            is CellPublishPostNothingScheduledBinding -> {
                with(holder.binding) {
                    setVariable(63, getMDatas()[position] as PublishPostNothingTodayVO)
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so an item's id changes when rows are inserted or removed
        // before it.
        return position.toLong()
    }

}
