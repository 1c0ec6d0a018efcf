/*
 * Swipe handler for Instagram comment rows. A swipe in either direction on a comment whose
 * username matches a stored social account posts a delete event with the row position and that
 * account's id. getSwipeDirs and onSwiped each look the account up through a new DAO, so rows
 * without a match cannot be swiped at all.
 */
package net.midetia.android.view.component

import android.graphics.Bitmap

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SwipeDeleteInstagramCommentEvent
import net.midetia.android.view.vo.InstagramCommentVO

class SwipeActionsCommentInstagram(bitmapLeft: Bitmap?, bitmapRight: Bitmap,
                                   bitmapMargin: Int, backgroundColorLeft: Int, backgroundColorRight: Int) :
    SwipeActionMention(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, bitmapLeft, bitmapRight, bitmapMargin, backgroundColorLeft, backgroundColorRight) {

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {

        val holderPosition = holder.adapterPosition
        // Every row's itemView tag must hold an InstagramCommentVO; any other tag, or none, makes
        // this cast throw.
        val vo = holder.itemView.tag as InstagramCommentVO
        val account = MentionSocialAccountDAO().getSocialAccountByUsername(vo.username)
        if (account != null) {
            RXEventBus.getInstance().send(SwipeDeleteInstagramCommentEvent(holderPosition, account.id.toString()))
        }
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val vo = viewHolder.itemView.tag as InstagramCommentVO
        return if (MentionSocialAccountDAO().getSocialAccountByUsername(vo.username) != null) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            0
        }
    }
}
