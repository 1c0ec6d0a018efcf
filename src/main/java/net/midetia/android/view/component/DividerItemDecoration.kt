/*
 * A RecyclerView decoration in which getItemOffsets reserves room after each chosen row and onDraw
 * paints the divider into that room. Both ask needDividerAfter with the row's adapter position, so
 * they always agree on which rows get a divider.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable between the rows of a list. In VERTICAL orientation the divider is a
 * band of the drawable's intrinsic height below a row; in HORIZONTAL orientation it is a band of
 * its intrinsic width at a row's right edge. A null divider draws nothing and reserves no space.
 * Subclasses choose which rows get one through needDividerAfter.
 */
open class DividerItemDecoration(val context: Context?, val divider: Drawable?,
                                 val orientation: Int = RecyclerView.VERTICAL) : RecyclerView.ItemDecoration() {

    /**
     * By default every row but the last one is followed by a divider.
     */
    protected open fun needDividerAfter(parent: RecyclerView, position: Int): Boolean {
        val count = parent.adapter?.itemCount ?: 0
        // Example: with 3 items, positions 0 and 1 get a divider and position 2 does not. A row
        // that reports NO_POSITION gets none. A missing or empty adapter gives count 0, so no row
        // gets a divider.
        return position != RecyclerView.NO_POSITION && position < count - 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Copied to a local so the null check holds for the whole loop; with no divider, nothing
        // is drawn.
        val divider = divider ?: return

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Only attached children are walked, so dividers are drawn just for rows that are
            // currently laid out.
            if (!needDividerAfter(parent, parent.getChildAdapterPosition(child))) continue

            // Margins are added so the band starts outside the child's margin, and translation is
            // added so the band moves with the row while it animates.
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                // The band sits just below the child's bottom margin, across the padded width.
                val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin + Math.round(child.translationX)
                // Any orientation other than VERTICAL lands here and is drawn as a band running
                // the padded height at the row's right edge.
                divider.setBounds(left, parent.paddingTop, left + divider.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider == null || !needDividerAfter(parent, parent.getChildAdapterPosition(view))) {
            // Rows without a divider get zero offsets, so they sit flush against the next row.
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }
}
