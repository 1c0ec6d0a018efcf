/*
 * Lists members that can be assigned, each row clickable and marked as selected from its view
 * object. The click callback must be set through setCallback before the RecyclerView creates its
 * holders, because onCreateViewHolder hands its current value to each new holder and holders made
 * earlier keep the old one. getAssignementIndex reads the selection back from the data.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellRespondAssignementBinding
import net.midetia.android.view.vo.RespondMemberAssignementVO

class RespondAssignementAdapter(context: Context?, datas: List<RespondMemberAssignementVO>) : AbstractRecyclerAdapter<RespondMemberAssignementVO, RespondAssignementHolder>(context, datas) {

    var mCallback: ((View) -> Unit)? = null

    fun setCallback(c: (View) -> Unit) {
        mCallback = c
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RespondAssignementHolder {
        val binding = CellRespondAssignementBinding.inflate(LayoutInflater.from(mContext.get() as Context), parent, false)
        return RespondAssignementHolder(binding, mCallback)
    }

    override fun onBindViewHolder(holder: RespondAssignementHolder, position: Int) {
        holder.binding.vo = mDatas[position]
        // Copies the item's observable selected flag onto the row view's selected state at bind
        // time.
        holder.binding.root.isSelected = mDatas[position].isSelected.get()
    }

    /**
     * Returns the first selected position, or -1 when nothing is selected. For example, flags set
     * at positions 1 and 3 give 1.
     */
    fun getAssignementIndex(): Int {
        mDatas.forEachIndexed { index, respondMemberAssignementVO ->
            if (respondMemberAssignementVO.isSelected.get()) return index
        }
        return -1
    }

    companion object {
        @BindingAdapter("app:memberAssignementAvatar")
        @JvmStatic
        fun initializeMemberAvatar(view: ImageView, url: String?) {
            view.loadCircleImage(url ?: "http://")
        }
    }
}
