/*
 * ItemTouchHelper callback for the settings social accounts list that allows swiping but never
 * dragging, since onMove always refuses. The SettingsSocialAccountVO in each row's item-view tag
 * decides whether the row can be swiped; a row without such a tag gets no directions. A finished
 * swipe only posts SocialAccountSwipedEvent with the adapter position, and nothing is posted for
 * NO_POSITION.
 */
package net.midetia.android.view.component

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SocialAccountSwipedEvent
import net.midetia.android.view.vo.SettingsSocialAccountVO

/**
 * Swipe-to-delete for the settings social accounts list. Only account rows (category 2, the row's
 * tag) can be swiped; headers and "add account" rows cannot. The removal itself is done by the
 * presenter on SocialAccountSwipedEvent.
 */
class SwipeSocialAccountCallback(dragDirs: Int, swipeDirs: Int) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val vo = viewHolder.itemView.tag as? SettingsSocialAccountVO
        return if (vo != null && vo.category == 2) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            RXEventBus.getInstance().send(SocialAccountSwipedEvent(position))
        }
    }
}
