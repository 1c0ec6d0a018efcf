/*
 * Lists the user's social accounts in a drawer, with one data-bound cell per
 * RespondSocialAccountVO and the drawer presenter passed to every cell. The cell's generated
 * binding runs the companion binding adapters. Depending on the cell type, they load the account
 * avatar or show a fixed icon, and they also mark the selection and tint the indicator and the
 * new-message badge from color resources. The presenter is held weakly, so a cell can receive null
 * once the presenter is gone.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference
import net.midetia.android.R
import net.midetia.android.core.utils.loadRoundedCornerImage
import net.midetia.android.databinding.CellRespondSocialAccountBinding
import net.midetia.android.view.presenter.RespondMenuDrawerPresenter
import net.midetia.android.view.vo.RespondSocialAccountVO

class RespondSocialAccountAdapter(context: Context?, datas: List<RespondSocialAccountVO>, presenter: RespondMenuDrawerPresenter?) : AbstractRecyclerAdapter<RespondSocialAccountVO, RespondSocialAccountHolder>(context, datas) {

    // - Companion
    companion object {
        @BindingAdapter(value = ["app:respondSocialAccountAvatar", "app:respondCellType"])
        @JvmStatic
        fun initializeRespondSocialAccountAvatar(view: ImageView, url: String?, cellType: Int) {
            // Cell type 1 is a social account with a remote avatar; any other type shows the
            // manage-accounts drawable.
            if (cellType == 1) {
                // - Social account
                Picasso.get().invalidate(url ?: "http://")
                view.loadRoundedCornerImage(url ?: "http://")
            } else view.setImageResource(R.drawable.ic_respond_manage_social_account)
        }

        @JvmStatic
        @BindingAdapter("app:respondSocialAccountSelected")
        fun initializeSelectedCell(view: RelativeLayout, selected:Boolean) {
            view.isSelected = selected
        }

        @BindingAdapter("app:respondSocialAccountIcon")
        @JvmStatic
        fun initializeRespondSocialAccountIcon(view: ImageView, icon: Int) {
            view.setImageResource(icon)
        }

        @BindingAdapter("app:indicatorColorSocialAccount")
        @JvmStatic
        fun indicatorColorSocialAccount(view: ImageView, color: Int) {
            // color is a color resource id, resolved through the view's context; SRC_ATOP recolors
            // the drawable while keeping its shape.
            view.drawable.setColorFilter(ContextCompat.getColor(view.context, color), PorterDuff.Mode.SRC_ATOP)
        }

        @BindingAdapter("app:colorNewMessage")
        @JvmStatic
        fun initializeNewMessageColor(view: TextView, color: Int) {
            // mutate() gives this view its own drawable state, so recoloring one badge does not
            // recolor other views that share the same background; a null background skips the
            // change.
            val drawable = (view.background as GradientDrawable?)?.mutate() as GradientDrawable?
            drawable?.setColor(ContextCompat.getColor(view.context, color))
        }
    }

    val mPresenter = WeakReference(presenter)

    // - Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RespondSocialAccountHolder {
        val binding = CellRespondSocialAccountBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)
        return RespondSocialAccountHolder(binding)
    }

    override fun onBindViewHolder(holder: RespondSocialAccountHolder, position: Int) {
        val vo = mDatas[position]
        holder.binding.vo = vo
        // This can set null if the presenter has already been collected.
        holder.binding.presenter = mPresenter.get()
    }
}
