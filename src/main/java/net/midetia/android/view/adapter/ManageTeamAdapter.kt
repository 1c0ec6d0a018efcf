/*
 * Lists team members in a RecyclerView. Each row's generated binding receives the member and a
 * weakly held settings presenter. A static adapter on "app:member_avatar" loads avatars as
 * circles.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellManageTeamMemberBinding
import net.midetia.android.view.presenter.SettingsManageTeamPresenter
import net.midetia.android.view.vo.TeamMembersVO

class ManageTeamAdapter(context: Context?,
                        datas: List<TeamMembersVO>,
                        presenter: SettingsManageTeamPresenter?) : AbstractRecyclerAdapter<TeamMembersVO, ManageTeamHolder>(context, datas)  {

    /**
     * Weak reference, so the presenter is not kept alive through this adapter, and rows bind null
     * once it is gone.
     */
    val mPresenter = WeakReference(presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageTeamHolder {
        return ManageTeamHolder(CellManageTeamMemberBinding.inflate(
            LayoutInflater.from(mContext.get()), parent, false))
    }

    override fun onBindViewHolder(holder: ManageTeamHolder, position: Int) {
        val vo = mDatas[position]
        holder.binding.vo = vo
        // No executePendingBindings call follows, so data binding applies these values on its next
        // scheduled pass rather than at once.
        holder.binding.presenter = mPresenter.get()
    }

    companion object {

        @JvmStatic
        @BindingAdapter("app:member_avatar")
        fun initializeAvatar(view: ImageView, avatar: String?) {
            view.loadCircleImage(avatar ?: "http://")
        }
    }

}
