/*
 * Adds divider spacing and drawing to a list whose adapter is a RespondAssignementAdapter, driven
 * by each item's needSeparatorCell flag. RecyclerView calls getItemOffsets per item to reserve the
 * divider's intrinsic height below it, then onDraw paints the drawable into that gap. With a null
 * divider both methods return at once, so no space is reserved and nothing is drawn.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.view.adapter.RespondAssignementAdapter
import net.midetia.android.view.adapter.RespondAssignementHolder

class RespondAssignementItemDecoration(val context: Context?, val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            return
        }

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // The cast fails with an exception if the list holds any other adapter type.
        val rvAdapter = parent.adapter as RespondAssignementAdapter

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildViewHolder(child).adapterPosition
            val pr = rvAdapter.getItemAtPosition(adapterPosition)
            // Items at positions 0 and 1 are the only ones drawn, although getItemOffsets reserves
            // space under every flagged item.
            if (pr.needSeparatorCell && adapterPosition < 2) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Example: child bottom 100 with bottomMargin 4 and a 2px divider gives bounds
                // from 104 to 106.
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            return
        }

        val adapterPosition = (parent.getChildViewHolder(view) as RespondAssignementHolder).adapterPosition

        val adapter = parent.adapter as RespondAssignementAdapter

        // The bottom inset matches the height onDraw uses, so the painted divider fills exactly
        // the reserved gap.
        if (adapter.getItemAtPosition(adapterPosition).needSeparatorCell) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }
}
