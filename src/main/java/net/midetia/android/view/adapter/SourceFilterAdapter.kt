/*
 * Lists feed sources as filter rows and marks as selected the row whose key matches the current
 * source state in Feed.instance. That state is read during each bind and not cached, so a change
 * shows only in rows bound after it. The companion binding adapter sets each source icon and tints
 * it primary when selected and gray otherwise.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import net.midetia.android.R
import net.midetia.android.core.state.Feed
import net.midetia.android.databinding.CellSourceFilterBinding
import net.midetia.android.view.holder.SourceFilterHolder
import net.midetia.android.view.presenter.SourceFilterPresenter
import net.midetia.android.view.vo.SourceVO

class SourceFilterAdapter(context: Context?,presenter: SourceFilterPresenter, datas: List<SourceVO>) : AbstractRecyclerAdapter<SourceVO,SourceFilterHolder>(context,datas){

    val mPresenter = WeakReference<SourceFilterPresenter>(presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceFilterHolder {
        val binding = CellSourceFilterBinding.inflate(LayoutInflater.from(mContext.get()),parent,false)
        return SourceFilterHolder(binding)
    }

    override fun onBindViewHolder(holder: SourceFilterHolder, position: Int) {
        val vo = mDatas[position]
        val state = Feed.instance.stateSource
        holder.mBinding.source = vo
        // For example, with stateSource equal to one item's key, only that row binds selected as
        // true; all the others bind false.
        holder.mBinding.selected = vo.key == state
        holder.mBinding.presenter = mPresenter.get()
        holder.mBinding.executePendingBindings()
    }

    companion object {

        /**
         * Both attributes are needed for this adapter to run, so the layout must set app:icon and
         * app:selected together.
         */
        @BindingAdapter(value = ["app:icon","app:selected"])
        @JvmStatic
        fun initIcon(view: ImageView,icon:Int,selected:Boolean){
            view.setImageResource(icon)
            // Both branches set a tint, so a reused ImageView never keeps the color from its
            // previous row.
            if(selected){
                view.setColorFilter(
                        ContextCompat.getColor(view.context,R.color.colorPrimary),
                        android.graphics.PorterDuff.Mode.SRC_ATOP)
            }else{
                view.setColorFilter(
                        ContextCompat.getColor(view.context,R.color.gray_source_icon),
                        android.graphics.PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
