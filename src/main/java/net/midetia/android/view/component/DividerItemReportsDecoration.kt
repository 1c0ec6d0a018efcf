/*
 * Decides which rows of the reports list are followed by a divider; DividerItemDecoration draws
 * the divider and reserves its space.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.view.adapter.ReportsAdapter

/**
 * Reports are grouped under category headers (cell types 2 and 3). A divider separates two
 * consecutive report rows only; nothing is drawn below a header or above the next header.
 */
class DividerItemReportsDecoration(context: Context?, divider: Drawable) : DividerItemDecoration(context, divider) {

    override fun needDividerAfter(parent: RecyclerView, position: Int): Boolean {
        // Any other adapter type, or no adapter, gives no dividers at all.
        val adapter = parent.adapter as? ReportsAdapter ?: return false
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) return false
        // Example with the types header, report, report, header, report: only position 1 gets a
        // divider, because position 2 is followed by a header and position 4 is the last row.
        return !isHeader(adapter.getItemViewType(position)) && !isHeader(adapter.getItemViewType(position + 1))
    }

    private fun isHeader(cellType: Int) = cellType == 2 || cellType == 3
}
