/*
 * Recycler adapter that lists social accounts to share with a team member. Each row inflates
 * CellSocialaccountShareTeamMemberBinding and is bound to its SocialAccountSharedTeamMemberVO. A
 * tap on a row passes that VO to AddMemberShareSocialAccountsPresenter. A companion binding
 * adapter tints an ImageView background from the app:alertShareColor string.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import java.lang.ref.WeakReference

import net.midetia.android.databinding.CellSocialaccountShareTeamMemberBinding
import net.midetia.android.view.presenter.AddMemberShareSocialAccountsPresenter
import net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO

class AddMemberShareSocialAccountsAdapter(context: Context?, datas: List<SocialAccountSharedTeamMemberVO>, presenter: AddMemberShareSocialAccountsPresenter?): AbstractRecyclerAdapter<SocialAccountSharedTeamMemberVO, AddMemberShareSocialAccountsHolder>(context, datas) {

    /**
     * The presenter is held weakly so the adapter does not keep it alive. After the presenter is
     * collected, get() returns null and row taps do nothing.
     */
    val mPresenter: WeakReference<AddMemberShareSocialAccountsPresenter> = WeakReference(presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddMemberShareSocialAccountsHolder {
        val binding = CellSocialaccountShareTeamMemberBinding.inflate(LayoutInflater.from(mContext.get()), parent, false);
        return AddMemberShareSocialAccountsHolder(binding)
    }

    override fun onBindViewHolder(holder: AddMemberShareSocialAccountsHolder, position: Int) {
        holder.binding.vo = mDatas[position]
        holder.binding.root.setOnClickListener {
            mPresenter.get()?.onClickSocialAccountToShared(mDatas[position])
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:alertShareColor")
        fun initializeAlertShareColor(view: ImageView, color: String?) {
            // A null or empty string keeps the existing background. Otherwise the background must
            // be a GradientDrawable and the string must parse with Color.parseColor, for example
            // "#3366FF", or the call throws.
            if (!color.isNullOrEmpty()) {
                val background = view.background as GradientDrawable
                background.setColor(Color.parseColor(color))
            }
        }
    }

}
