package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.midetia.android.R
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.view.vo.AbsPublishSocialAccountVO
import net.midetia.android.view.vo.PublishSocialAccountTypeVO
import net.midetia.android.view.vo.PublishSocialAccountVO

class PublishCreatePostSASelectionAdapter(
    context: Context?,
    datas: List<AbsPublishSocialAccountVO>,
    val onClick: (PublishSocialAccountVO) -> Unit
) : AbstractRecyclerAdapter<AbsPublishSocialAccountVO, PublishCreatePostSASelectionHolder>(
    context,
    datas
) {

    companion object {
        @BindingAdapter("app:publishAvatarSA")
        @JvmStatic
        fun initializeAvatar(view: ImageView, avatar: String?) {
            view.loadCircleImage(avatar ?: "http://")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type items map to the type layout, and every other item maps to the account layout.
        return when (val vo = mDatas[position]) {
            is PublishSocialAccountTypeVO -> R.layout.cell_publish_create_post_sa_selection_type
            is PublishSocialAccountVO -> R.layout.cell_publish_create_post_sa_selection
            else -> R.layout.cell_publish_create_post_sa_selection
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PublishCreatePostSASelectionHolder {
        // Because viewType is itself a layout id, one generic inflate call covers both row kinds
        // without branching.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(mContext.get()), viewType, parent, false)

        // Looks the item up by position at click time and forwards only account items, so a type
        // row would be ignored even if it were clickable.
        val function: (Int, View) -> Unit = { i, cell ->
            val vo = mDatas[i]
            if (vo is PublishSocialAccountVO) {
                onClick(vo)
            }
        }

        return PublishCreatePostSASelectionHolder(binding, function)
    }

    override fun onBindViewHolder(holder: PublishCreatePostSASelectionHolder, position: Int) {
        val vo = mDatas[position]
        // Sets the row item through variable id 63, which both layouts must declare.
        holder.binding.setVariable(63, vo)
    }
}
