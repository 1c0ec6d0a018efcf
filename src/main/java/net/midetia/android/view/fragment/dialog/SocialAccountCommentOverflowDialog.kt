/*
 * Overflow dialog listing the social accounts a comment can be written from. onCreateDialog reads
 * a source and a selection string from the arguments, using empty strings when they are absent. It
 * asks MentionSocialAccountDAL for WriteCommentSocialAccountVO items and shows them in a vertical
 * RecyclerView. Rows are bound through data binding using the companion's app:avatar and
 * app:selected adapters. Tapping a row posts an OnSelectSocialAccountPickerEvent with that item on
 * RXEventBus and dismisses the dialog.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import net.midetia.android.R
import net.midetia.android.core.db.dao.MentionSocialAccountDAL
import net.midetia.android.core.event.OnSelectSocialAccountPickerEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellSocialAccountCommentBinding
import net.midetia.android.view.adapter.AbstractRecyclerAdapter
import net.midetia.android.view.vo.WriteCommentSocialAccountVO

class SocialAccountCommentOverflowDialog : OverflowDialog() {

    companion object {
        /**
         * Binding adapter for app:avatar. A null URL is replaced by a bare scheme string so
         * loadCircleImage always receives a non-null value.
         */
        @JvmStatic
        @BindingAdapter("app:avatar")
        fun initializeAvatar(view: ImageView, url: String?) {
            val avatarUrl = url ?: "http://"
            view.loadCircleImage(avatarUrl)
        }

        /**
         * Binding adapter for app:selected, which copies the bound flag into View.isSelected.
         */
        @JvmStatic
        @BindingAdapter("app:selected")
        fun initializeIsSelected(view: View, isSelected: Boolean) {
            view.isSelected = isSelected
        }
    }

    /**
     * Assigned in onCreateDialog and null before that.
     */
    var mAdapter: SocialAccountCommentAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val recyclerView = mView?.findViewById<RecyclerView>(R.id.rv_dialog_social_account_picker)
        val source = arguments?.getString("param_mention_details_comment_social_account_picker_source") ?: ""
        val selection = arguments?.getString("param_mention_details_comment_social_account_picker_selection") ?: ""

        recyclerView?.layoutManager = LinearLayoutManager(context)

        val vos = MentionSocialAccountDAL().provideWriteCommentSocialAccountForPicker(source, selection)
        mAdapter = SocialAccountCommentAdapter(context, vos)
        recyclerView?.adapter = mAdapter

        return dialog
    }

    override fun getContentView(): Int {
        return R.layout.dialog_social_account_comment_overflow
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    inner class SocialAccountCommentAdapter(context: Context?, datas: List<WriteCommentSocialAccountVO>)
        : AbstractRecyclerAdapter<WriteCommentSocialAccountVO, SocialAccountCommentHolder>(context, datas) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialAccountCommentHolder {
            val viewBinding = CellSocialAccountCommentBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)

            val holder = SocialAccountCommentHolder(viewBinding)
            // The position is read at click time, not captured at bind time, so the click targets
            // whichever item the row currently shows.
            holder.mBinding.root.setOnClickListener {
                RXEventBus.getInstance().send(OnSelectSocialAccountPickerEvent(mDatas[holder.adapterPosition]))
                dismiss()
            }

            return holder
        }

        override fun onBindViewHolder(holder: SocialAccountCommentHolder, position: Int) {
            (holder.mBinding as CellSocialAccountCommentBinding).vo = mDatas[position]
            holder.mBinding.executePendingBindings()
        }
    }

    /**
     * Keeps the binding so both adapter methods can reach the row root and its variables.
     */
    class SocialAccountCommentHolder(val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root)
}
