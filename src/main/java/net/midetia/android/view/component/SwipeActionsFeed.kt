/*
 * Swipe callback of the mention feed. A finished swipe becomes a bus event carrying the adapter
 * position, and the feed presenter listening on the RXEventBus does the archive or favorite work.
 * The icons, colours, margin and allowed directions go to SwipeActionMention through the
 * constructor. getSwipeDirs then turns swiping off for each row that must not move.
 */
package net.midetia.android.view.component

import android.graphics.Bitmap

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SwipeArchiveMentionEvent
import net.midetia.android.core.event.SwipeFavoriteMentionEvent
import net.midetia.android.view.holder.FeedHolder

/**
 * Swipe actions of the mention feed: a right swipe archives the mention (left icon and colour), a
 * left swipe marks it favorite (right icon and colour). swipeDir limits the directions, e.g. the
 * dashboard feed passes ItemTouchHelper.LEFT only.
 */
class SwipeActionsFeed(bitmapLeft: Bitmap?, bitmapRight: Bitmap, bitmapMargin: Int,
                       backgroundColorLeft: Int, backgroundColorRight: Int,
                       swipeDir: Int = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) :
    SwipeActionMention(swipeDir, bitmapLeft, bitmapRight, bitmapMargin, backgroundColorLeft, backgroundColorRight) {

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        val holderPosition = holder.adapterPosition
        // A holder that was already removed, or is not yet bound, reports NO_POSITION, and no
        // event is sent for it.
        if (holderPosition == RecyclerView.NO_POSITION) return
        if (direction == ItemTouchHelper.RIGHT) {
            RXEventBus.getInstance().send(SwipeArchiveMentionEvent(holderPosition))
        } else if (direction == ItemTouchHelper.LEFT) {
            RXEventBus.getInstance().send(SwipeFavoriteMentionEvent(holderPosition))
        }
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only mention rows can be swiped, and not while the bulk edition is on.
        return if (viewHolder is FeedHolder && viewHolder.binding.mention?.isBuilkEdit?.get() != true) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            0
        }
    }
}
