/*
 * Binds influencers into rows of a RecyclerView through the generated cell binding. A static
 * binding adapter on the "app:img" attribute loads each avatar as a circle.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellInfluencerBinding
import net.midetia.android.view.holder.InfluencersFeedHolder
import net.midetia.android.view.vo.InfluencerVO

class InfluencersFeedAdapter(context: Context?, datas: List<InfluencerVO>) : AbstractRecyclerAdapter<InfluencerVO, InfluencersFeedHolder>(context, datas) {

    override fun onBindViewHolder(holder: InfluencersFeedHolder, position: Int) {
        holder.binding.vo = mDatas[position]
        holder.binding.executePendingBindings()
    }

    /**
     * Inflation uses the context from the base adapter's weak reference, mContext.get().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfluencersFeedHolder {
        return InfluencersFeedHolder(CellInfluencerBinding.inflate(
            LayoutInflater.from(mContext.get()), parent, false))
    }

    companion object {

        @JvmStatic
        @BindingAdapter("app:img")
        fun initializeInfluencerAvatar(view: ImageView, url: String?) {
            view.loadCircleImage(url ?: "http://")
        }
    }

}
