/*
 * Shows a list of SearchSocialPageVO items in a single cell layout. Each row's binding gets its
 * item and the presenter, which is held weakly and may therefore be null. The "app:picture"
 * binding adapter loads the row's picture as a circular image.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import java.lang.ref.WeakReference
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellPrioritySourceSocialBinding
import net.midetia.android.view.holder.PrioritySourceSocialHolder
import net.midetia.android.view.presenter.AlertEditionPrioritySourceSocialPresenter
import net.midetia.android.view.vo.SearchSocialPageVO

class PrioritySourceSocialAdapter(
    context: Context?,
    datas: List<SearchSocialPageVO>,
    presenter: AlertEditionPrioritySourceSocialPresenter?
) : AbstractRecyclerAdapter<SearchSocialPageVO, PrioritySourceSocialHolder>(context, datas) {

    val mPresenter: WeakReference<AlertEditionPrioritySourceSocialPresenter> =
        WeakReference(presenter)

    companion object {
        @BindingAdapter("app:picture")
        @JvmStatic fun initializePicture(view: ImageView, url: String?){
            view.loadCircleImage(url ?: "http://")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrioritySourceSocialHolder {
        val binding = CellPrioritySourceSocialBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)
        return PrioritySourceSocialHolder(binding)
    }

    override fun onBindViewHolder(holder: PrioritySourceSocialHolder, position: Int) {
        val pageVO = mDatas[position]
        holder.binding.vo = pageVO
        holder.binding.presenter = mPresenter.get()
        // Pushes the values immediately so a recycled row shows the new page's data on this frame.
        holder.binding.executePendingBindings()
    }
}
