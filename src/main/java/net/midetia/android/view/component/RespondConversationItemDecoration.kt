/*
 * Sizes the gap below each conversation post by the post's cellType, as reported by
 * RespondConversationPostsAdapter. Type 2 takes the time separator dimension, 1 the
 * grouped-message one, 0 the message one, and any other value or a missing post gets no gap.
 * getItemOffsets reserves that gap below each item, and onDraw fills a rectangle per visible child
 * with a transparent paint. Both methods read the same three dimension resources, so the table has
 * to be changed in both places together.
 */
package net.midetia.android.view.component

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.R
import net.midetia.android.view.adapter.RespondConversationPostsAdapter

class RespondConversationItemDecoration : RecyclerView.ItemDecoration() {
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Color.TRANSPARENT makes the filled rectangle invisible on the canvas.
        val paint = Paint()
        paint.color = Color.TRANSPARENT
        paint.style = Paint.Style.FILL

        // The nullable cast lets a missing adapter yield a null post and a 0 bottom, but a
        // different adapter type still throws.
        val itemsAdapter = parent.adapter as RespondConversationPostsAdapter?

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // Looks the post up by child index i, not by the child's adapter position as
            // getItemOffsets does.
            val po = itemsAdapter?.getPostAtPosition(i)

            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // separator size depends on the cell type
            val bottom = when(po?.cellType) {
                2 -> {
                    parent.context.resources.getDimensionPixelSize(R.dimen.respond_conversation_cell_separator_time)
                }
                1 -> {
                    parent.context.resources.getDimensionPixelSize(R.dimen.respond_conversation_cell_separator_grouped_message)
                }
                0 -> {
                    parent.context.resources.getDimensionPixelSize(R.dimen.respond_conversation_cell_separator_message)
                }
                else -> 0
            }

            c.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    paint
            )
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Unlike onDraw, this cast is non-null, so a missing adapter throws here.
        val itemsAdapter = parent.adapter as RespondConversationPostsAdapter

        val po = itemsAdapter.getPostAtPosition(parent.getChildViewHolder(view).adapterPosition)

        // separator size depends on the cell type
        val inset = when(po?.cellType) {
            2 -> {
                parent.context.resources.getDimensionPixelSize(R.dimen.respond_conversation_cell_separator_time)
            }
            1 -> {
                parent.context.resources.getDimensionPixelSize(R.dimen.respond_conversation_cell_separator_grouped_message)
            }
            0 -> {
                parent.context.resources.getDimensionPixelSize(R.dimen.respond_conversation_cell_separator_message)
            }
            else -> {0}
        }

        // Example: a post with cellType 1 gets the grouped-message dimension as its bottom inset,
        // with no space on the other sides.
        outRect.set(0, 0, 0, inset)
    }
}
