/*
 * Swipe handler for the reports list. Swiping a ReportsContentHolder row left posts a favorite
 * event with its adapter position; other holder types cannot be swiped.
 */
package net.midetia.android.view.component

import android.graphics.Bitmap

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SwipeFavoriteReportEvent
import net.midetia.android.view.holder.ReportsContentHolder

class SwipeActionsReports(bitmapRight: Bitmap, bitmapMargin: Int, backgroundColorRight: Int,
                          swipeDir: Int = ItemTouchHelper.LEFT) :
    SwipeActionMention(swipeDir, null, bitmapRight, bitmapMargin, 0, backgroundColorRight) {

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        // If swipeDir also enables RIGHT, a right swipe is accepted but sends nothing. No left
        // icon is drawn, since null is passed for it.
        if (direction == ItemTouchHelper.LEFT) {
            val holderPosition = holder.adapterPosition
            RXEventBus.getInstance().send(SwipeFavoriteReportEvent(holderPosition))
        }
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder is ReportsContentHolder) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            0
        }
    }
}
