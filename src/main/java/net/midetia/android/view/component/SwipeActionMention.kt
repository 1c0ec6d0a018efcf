/*
 * Base swipe handler for RecyclerView rows. It turns off dragging, and while a row is swiped it
 * paints a coloured strip behind it with an icon beside the row's moving edge. Subclasses supply
 * onSwiped. The paints and matrix are built once and reused on every draw frame.
 */
package net.midetia.android.view.component

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

abstract class SwipeActionMention(swipeDir: Int, val bitmapLeft: Bitmap?, val bitmapRight: Bitmap,
                                  val bitmapMargin: Int, val backgroundColorLeft: Int, val backgroundColorRight: Int) :
    ItemTouchHelper.SimpleCallback(0, swipeDir) {

    private val mPainBackground = Paint()
    private val mPaintBitmap = Paint()
    private val mMatrix = Matrix()

    init {
        mPainBackground.style = Paint.Style.FILL
        mPaintBitmap.isAntiAlias = true
        mPaintBitmap.isFilterBitmap = true
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, holder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, holder, dX, dY, actionState, isCurrentlyActive)
        val bMap: Bitmap?
        var xTranslation = 0f

        // x is left plus translation, so a positive x means a swipe right and a negative x a swipe
        // left. At exactly 0 no icon is drawn.
        if (holder.itemView.x + recyclerView.width > recyclerView.width && holder.itemView.x > 0) {
            // A colour of -1 keeps whatever colour the paint already had.
            if (backgroundColorLeft != -1) {
                mPainBackground.color = backgroundColorLeft
            }
            bMap = bitmapLeft
            // Places the icon's right edge bitmapMargin before the row's left edge. With dX 300,
            // an icon 48 wide and a margin of 16, this gives 236.
            xTranslation = dX - (bMap?.width?.toFloat() ?: 0f) - bitmapMargin.toFloat()
        } else if (holder.itemView.x < 0 && holder.itemView.x + recyclerView.width < recyclerView.width) {
            if (backgroundColorRight != -1) {
                mPainBackground.color = backgroundColorRight
            }
            bMap = bitmapRight
            // Places the icon bitmapMargin past the row's right edge. With width 1080, dX -300 and
            // a margin of 16, this gives 796.
            xTranslation = recyclerView.width + dX + bitmapMargin.toFloat()
        } else {
            bMap = null
        }

        c.drawRect(0f, holder.itemView.top.toFloat(), recyclerView.width.toFloat(), holder.itemView.bottom.toFloat(), mPainBackground)

        bMap?.let {
            mMatrix.reset()
            mMatrix.postTranslate(xTranslation, (holder.itemView.top + holder.itemView.height / 2 - bMap.height / 2).toFloat())
            c.drawBitmap(bMap, mMatrix, mPaintBitmap)
        }
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return 0.65f
    }

    /**
     * ItemTouchHelper caps the tracked velocity at this many pixels per second. A fling therefore
     * cannot reach escape speed, and the 65% distance decides the swipe.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return 0.65f
    }
}
