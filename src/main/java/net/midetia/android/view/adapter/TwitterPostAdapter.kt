/*
 * Shows tweet detail rows for mentions, each bound to its tweet and to a presenter that is held
 * weakly. Three companion binding adapters style parts of a row from the tweet data: they tint the
 * like icon red or gray, set the row's start margin from the tweet type, and load a single image
 * from the first url.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import net.midetia.android.R
import net.midetia.android.core.utils.loadBasicImage
import net.midetia.android.databinding.CellTwitterMentionDetailsBinding
import net.midetia.android.view.holder.TwitterPostHolder
import net.midetia.android.view.presenter.TwitterMentionDetailsPresenter
import net.midetia.android.view.vo.TweetDetailsVO

class TwitterPostAdapter(context: Context?,datas:List<TweetDetailsVO>,
                         presenter: TwitterMentionDetailsPresenter) : AbstractRecyclerAdapter<TweetDetailsVO,TwitterPostHolder>(context,datas){
    val mPresenter = WeakReference<TwitterMentionDetailsPresenter>(presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwitterPostHolder {
        val binding = CellTwitterMentionDetailsBinding.inflate(LayoutInflater.from(mContext.get()),parent,false)
        return TwitterPostHolder(binding)
    }

    override fun onBindViewHolder(holder: TwitterPostHolder, position: Int) {
        val vo = mDatas[position]

        holder.binding.vo = vo
        holder.binding.presenter = mPresenter.get()
        holder.binding.executePendingBindings()
    }

    companion object{
        @BindingAdapter(value = ["app:isLike"])
        @JvmStatic
        fun initializeIsLike(view: ImageView,isLike:Boolean){
            // Both branches set a tint, so a recycled icon never keeps the other state's color.
            if(isLike){
                view.setColorFilter(
                         ContextCompat.getColor(view.context,R.color.red_like_twitter),
                         android.graphics.PorterDuff.Mode.SRC_ATOP)
            }else{
                view.setColorFilter(
                     ContextCompat.getColor(view.context,R.color.gray_like_twitter),
                        android.graphics.PorterDuff.Mode.SRC_ATOP)
            }
        }

        /**
         * The view's layoutParams must be RecyclerView.LayoutParams, so this only works on a row
         * root placed directly in the RecyclerView; on any other view the cast throws.
         */
        @BindingAdapter("app:tweetType")
        @JvmStatic
        fun initializeMarginByTweetType(view:View,type:Int){
            // only tweet type 2 gets the content padding as start margin
            (view.layoutParams as RecyclerView.LayoutParams).marginStart = if(type == 2){
                view.context.resources.getDimensionPixelSize(R.dimen.mention_details_content_padding)
            }else{
                // The margin is reset to 0 and not just left alone, because a recycled row that
                // was type 2 would otherwise keep its margin.
                0
            }
        }

        @BindingAdapter("app:url")
        @JvmStatic
        fun initializeSingleImage(view:ImageView,urls:List<String>?){
            // Only the first url is loaded. A null or empty list clears the view's current image,
            // which on a recycled row may be a previous tweet's.
            if(urls != null && !urls.isEmpty()){
                view.loadBasicImage(urls[0])
            }else{
                view.setImageDrawable(null)
            }
        }
    }
}
