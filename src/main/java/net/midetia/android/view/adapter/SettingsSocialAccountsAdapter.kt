/*
 * Shows social-account settings as RecyclerView rows of two kinds, category headers and content
 * rows, chosen per item by its category value. getItemViewType returns a layout resource id, and
 * onCreateViewHolder inflates that id directly, so the view type and the layout are the same
 * value. Binding sets the item and the presenter through generic variable ids, then applies them
 * at once. The presenter is held weakly, so once it is collected, rows bind a null presenter.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import net.midetia.android.R
import net.midetia.android.view.holder.SettingsSocialAccountsHolder
import net.midetia.android.view.presenter.SettingsSocialAccountsPresenter
import net.midetia.android.view.vo.SettingsSocialAccountVO

class SettingsSocialAccountsAdapter(context: Context?,
                                    datas: List<SettingsSocialAccountVO>,
                                    presenter: SettingsSocialAccountsPresenter?) : AbstractRecyclerAdapter<SettingsSocialAccountVO,SettingsSocialAccountsHolder>(context,datas){

    val mPresenter = WeakReference<SettingsSocialAccountsPresenter>(presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsSocialAccountsHolder {
        // viewType is the layout id from getItemViewType, so it goes straight to inflate; attach
        // is false because RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext.get()),viewType,parent,false)
        return SettingsSocialAccountsHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Only category 1 is a header; any other value, such as 0 or 2, gets the content layout.
        return if(mDatas[position].category != 1){
            R.layout.cell_settings_social_accounts_content
        }else{
            R.layout.cell_settings_social_accounts_category
        }
    }

    override fun onBindViewHolder(holder: SettingsSocialAccountsHolder, position: Int) {
        // The item is also kept as the root view's tag, so code holding only the view can get its
        // item back.
        holder.binding.root.setTag(mDatas[position])
        // generated binding variable ids: the item, then the presenter
        holder.binding.setVariable(63,mDatas[position])
        holder.binding.setVariable(44,mPresenter.get())
        holder.binding.executePendingBindings()
    }

    companion object{


        @BindingAdapter("app:icon")
        @JvmStatic
        fun initializeIcon(view: TextView,icon:Int){
            // -1 means no icon and leaves the TextView's current drawables as they are.
            if(icon != -1){
                view.setCompoundDrawablesWithIntrinsicBounds(icon,0,0,0)
            }
        }
    }
}
