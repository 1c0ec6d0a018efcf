/*
 * Sets the divider rule for the alerts drawer list; the drawing and spacing come from
 * DividerItemDecoration.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

/**
 * The alerts drawer lists the alerts and, last, the "create alert" option. Only the option is set
 * apart: the divider goes below the last alert, just above the option row.
 */
class DividerItemAlertsMenuDecoration(context: Context?, divider: Drawable?) : DividerItemDecoration(context, divider) {

    override fun needDividerAfter(parent: RecyclerView, position: Int): Boolean {
        val count = parent.adapter?.itemCount ?: 0
        // Example: 4 alerts plus the option give count 5, so only position 3 gets a divider. With
        // count 1, count - 2 is -1, which is the value of NO_POSITION, so the explicit check is
        // needed.
        return position != RecyclerView.NO_POSITION && position == count - 2
    }
}
