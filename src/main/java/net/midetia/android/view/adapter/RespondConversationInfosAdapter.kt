/*
 * Shows a conversation's information as a list of header, participant, activity and
 * all-participant cells, each picked by the cellType of its item. onCreateViewHolder inflates the
 * binding for that type and gives every holder the constructor's call lambda, so a tap on any row
 * reaches the caller with its view and position. onBindViewHolder fills whichever binding the
 * holder carries. For participant rows it also reads the positions last passed to setExpandedCell
 * to turn the arrow and swap the constraints.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import net.midetia.android.R
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellRespondInfosActivityBinding
import net.midetia.android.databinding.CellRespondInfosAllParticipantBinding
import net.midetia.android.databinding.CellRespondInfosHeaderBinding
import net.midetia.android.databinding.CellRespondInfosParticipantBinding
import net.midetia.android.view.vo.CELL_RESPOND_INFOS_ACTIVITY
import net.midetia.android.view.vo.CELL_RESPOND_INFOS_ALL_PARTICIPANT
import net.midetia.android.view.vo.CELL_RESPOND_INFOS_HEADER
import net.midetia.android.view.vo.CELL_RESPOND_INFOS_PARTICIPANT
import net.midetia.android.view.vo.RespondActivityVO
import net.midetia.android.view.vo.RespondConversationInfosHeaderVO
import net.midetia.android.view.vo.RespondConversationInfosVO
import net.midetia.android.view.vo.RespondParticipantVO

class RespondConversationInfosAdapter(context: Context?, datas: List<RespondConversationInfosVO>,val call: (View, Int) -> Unit) :
    AbstractRecyclerAdapter<RespondConversationInfosVO, RespondConversationInfosHolder>(context, datas) {

    /**
     * Positions of participant rows shown expanded. It starts empty, so every participant row
     * first binds collapsed. setExpandedCell replaces the whole list.
     */
    private var mExpandedCell: List<Int?> = java.util.ArrayList()

    override fun getItemViewType(position: Int): Int {
        return (mDatas[position] as RespondConversationInfosVO).cellType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RespondConversationInfosHolder {
        // Any cellType outside the four known constants falls back to a header binding instead of
        // failing here.
        return RespondConversationInfosHolder(when (viewType) {
            CELL_RESPOND_INFOS_HEADER -> CellRespondInfosHeaderBinding.inflate(
                LayoutInflater.from(mContext.get()), parent, false)
            CELL_RESPOND_INFOS_PARTICIPANT -> CellRespondInfosParticipantBinding.inflate(
                LayoutInflater.from(mContext.get()), parent, false)
            CELL_RESPOND_INFOS_ACTIVITY -> CellRespondInfosActivityBinding.inflate(
                LayoutInflater.from(mContext.get()), parent, false)
            CELL_RESPOND_INFOS_ALL_PARTICIPANT -> CellRespondInfosAllParticipantBinding.inflate(
                LayoutInflater.from(mContext.get()), parent, false)
            else -> CellRespondInfosHeaderBinding.inflate(
                LayoutInflater.from(mContext.get()), parent, false)
        }){view,position -> call(view,position)}
    }

    override fun onBindViewHolder(holder: RespondConversationInfosHolder, position: Int) {
        (holder.binding as? CellRespondInfosHeaderBinding)?.header =
         mDatas[position] as RespondConversationInfosHeaderVO
        (holder.binding as? CellRespondInfosParticipantBinding)?.let {
            // Both branches set the rotation and the constraints because holders are recycled. A
            // row left unset would keep the arrow angle and the layout of the position it showed
            // before.
            if (mExpandedCell.contains(position)) {
                (holder.mArrowParticipant)?.rotation = 180f
            } else {
                (holder.mArrowParticipant)?.rotation = 0f
            }
            it.participant = mDatas[position] as RespondParticipantVO
            val expanded = mExpandedCell.contains(position)
            // Cloning the constraints of the expand or normal layout and applying them to the
            // inflated root changes the row's shape without inflating a new view.
            val constraintSet = ConstraintSet()
            if (expanded) {
                constraintSet.clone(mContext.get(), R.layout.cell_respond_infos_participant_expand)
                constraintSet.applyTo( (holder.binding as CellRespondInfosParticipantBinding).root)
            } else {
                constraintSet.clone(mContext.get(), R.layout.cell_respond_infos_participant)
                constraintSet.applyTo((holder.binding as CellRespondInfosParticipantBinding).root)
            }
        }
        (holder.binding as? CellRespondInfosActivityBinding)?.activity = mDatas[position] as RespondActivityVO
    }

    /**
     * Stores the given list reference as it is. Rows already on screen change only when they are
     * bound again.
     */
    fun setExpandedCell(expanded: List<Int?>) {
        mExpandedCell = expanded
    }

    companion object {

        @BindingAdapter("app:avatarParticipant")
        @JvmStatic
        fun initializeParticipantAvatar(view: ImageView, url: String?) {
            // A null url becomes a fixed fallback string, so loadCircleImage always receives a
            // non-null value. initializeActivityAvatar below does the same.
            view.loadCircleImage(url ?: "http://")
        }

        @BindingAdapter("app:activityAvatar")
        @JvmStatic
        fun initializeActivityAvatar(view: ImageView, url: String?) {
            view.loadCircleImage(url ?: "http://")
        }
    }
}
