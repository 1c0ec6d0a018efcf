/*
 * Binds SocialAccountPickerVO items to RecyclerView rows, all using one generated layout binding.
 * Each row gets its item and the presenter, which is held weakly so the adapter does not keep it
 * alive; once it is collected, rows bind a null presenter. Bindings run at once, so each row shows
 * its own item before it is laid out.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import java.lang.ref.WeakReference

import net.midetia.android.databinding.CellSocialAccountPickerBinding
import net.midetia.android.view.holder.SocialAccountPickerHolder
import net.midetia.android.view.presenter.SocialAccountPickerPresenter
import net.midetia.android.view.vo.SocialAccountPickerVO

class SocialAccountPickerAdapter(context: Context?, datas: List<SocialAccountPickerVO>,
                                 presenter: SocialAccountPickerPresenter) : AbstractRecyclerAdapter<SocialAccountPickerVO,SocialAccountPickerHolder>(context,datas){

    val mPresenter = WeakReference<SocialAccountPickerPresenter>(presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialAccountPickerHolder {
        val binding = CellSocialAccountPickerBinding.inflate(LayoutInflater.from(mContext.get()),parent,false)
        return SocialAccountPickerHolder(binding)
    }

    override fun onBindViewHolder(holder: SocialAccountPickerHolder, position: Int) {
        holder.binding.vo = mDatas[position]
        holder.binding.presenter = mPresenter.get()

        holder.binding.executePendingBindings()
    }
}
