/*
 * Recycler adapter that lists team members for alert sharing. Each row inflates
 * CellAlertShareTeamMemberBinding and gets its AlertSharedTeamMemberVO. A tap on a row passes that
 * VO to AddMemberShareAlertsPresenter. A companion binding adapter colours an ImageView background
 * from the app:alertShareColor string.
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

import net.midetia.android.databinding.CellAlertShareTeamMemberBinding
import net.midetia.android.view.presenter.AddMemberShareAlertsPresenter
import net.midetia.android.view.vo.AlertSharedTeamMemberVO

class AddMemberShareAlertAdapter(context: Context?, datas: List<AlertSharedTeamMemberVO>, presenter: AddMemberShareAlertsPresenter?): AbstractRecyclerAdapter<AlertSharedTeamMemberVO, AddMemberShareAlertHolder>(context, datas) {

    /**
     * The presenter is held weakly, so the adapter does not keep it alive. Once it is collected,
     * get() returns null and row taps are dropped.
     */
    val mPresenter: WeakReference<AddMemberShareAlertsPresenter> = WeakReference(presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddMemberShareAlertHolder {
        val binding = CellAlertShareTeamMemberBinding.inflate(LayoutInflater.from(mContext.get()), parent, false);
        return AddMemberShareAlertHolder(binding)
    }

    override fun onBindViewHolder(holder: AddMemberShareAlertHolder, position: Int) {
        holder.binding.vo = mDatas[position]
        holder.binding.root.setOnClickListener {
            mPresenter.get()?.onClickAlertToShared(mDatas[position])
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:alertShareColor")
        fun initializeAlertShareColor(view: ImageView, color: String?) {
            // A null or empty colour leaves the background unchanged. Otherwise the background
            // must be a GradientDrawable and the string must be one Color.parseColor accepts, such
            // as "#3366FF", or the call throws.
            if (!color.isNullOrEmpty()) {
                val background = view.background as GradientDrawable
                background.setColor(Color.parseColor(color))
            }
        }
    }

}
