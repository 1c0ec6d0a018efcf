/*
 * Lays out images in a fixed grid. With three or more slots there is one large square over the
 * left two-thirds and two small squares stacked on the right, and the lower square is covered by a
 * colored overlay that shows "+N" for images beyond three. With fewer slots there are two equal
 * squares side by side. A data-binding adapter sets the slot count, rebuilds the children with
 * initializeViews, then loads URLs into the slots in order. onMeasure and onLayout both branch on
 * mImageCount, so the count and the children must agree before the next layout pass.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import net.midetia.android.R
import net.midetia.android.core.utils.loadBasicImage

class GridGalleryImages : ViewGroup {

    /**
     * A value of 3 or more selects the three-image layout, and any smaller value selects the
     * two-image layout.
     */
    var mImageCount: Int = 3

    /**
     * These child views are created once and reused. initializeViews detaches and re-adds them
     * instead of creating new ones.
     */
    var mLeftImage: ImageView = ImageView(context)
    var mRightTopImage: ImageView = ImageView(context)
    var mRightBottomImage: ImageView = ImageView(context)

    var mContainerOverlay: FrameLayout = FrameLayout(context)
    var mTextOverlay: TextView = TextView(context)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initializeViews() {

        // Clearing first lets binding run again without adding a view that already has a parent,
        // which addView rejects with an exception.
        removeAllViews()
        mContainerOverlay.removeAllViews()

        mLeftImage.setImageResource(R.drawable.ic_default_mention)
        mRightTopImage.setImageResource(R.drawable.ic_default_mention)

        mLeftImage.scaleType = ImageView.ScaleType.CENTER_CROP
        mRightTopImage.scaleType = ImageView.ScaleType.CENTER_CROP

        addView(mLeftImage)
        addView(mRightTopImage)

        if (mImageCount >= 3) {
            mRightBottomImage.setImageResource(R.drawable.ic_default_mention)
            mRightBottomImage.scaleType = ImageView.ScaleType.CENTER_CROP

            mContainerOverlay.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.background_overlay_grid_image))
            // Each rebuild resets the overlay to hidden, so a "+N" from a previous binding does
            // not persist. setImagesFromUrl shows it again only when there are more than three
            // URLs.
            mContainerOverlay.visibility = View.INVISIBLE
            // This is only a placeholder, because onMeasure overwrites both dimensions before
            // layout.
            mContainerOverlay.layoutParams = LayoutParams(0, 0)

            mTextOverlay.gravity = Gravity.CENTER_VERTICAL
            mTextOverlay.typeface = Typeface.createFromAsset(context.assets, context.getString(R.string.roboto_medium))
            mTextOverlay.setTextColor(Color.WHITE)
            mTextOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            mTextOverlay.layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            // The gravity is set on the params object already attached to mTextOverlay, which
            // centers the count text inside the overlay.
            val params = mTextOverlay.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.CENTER
            mContainerOverlay.addView(mTextOverlay)

            addView(mRightBottomImage)
            addView(mContainerOverlay)
        }
    }

    /**
     * Example: width 300 with a grid_space_margin of 8 gives margin 4, slash 100 and double 200.
     * The left image spans x 0 to 196 and y 0 to 200, the top right spans x 204 to 300 and y 0 to
     * 96, and the bottom right and overlay span x 204 to 300 and y 104 to 200. Half the margin
     * goes on each side of a gap.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val measuredWidth = measuredWidth

        // Integer division drops any remainder, and the right column stretches to measuredWidth to
        // absorb it. A width of 301 still gives 100.
        val actualSlashWidth = measuredWidth / 3
        val heightWithMargin = actualSlashWidth * 2
        val margin = context.resources.getDimensionPixelSize(R.dimen.grid_space_margin) / 2

        if (mImageCount >= 3) {
            mLeftImage.layout(0, 0, heightWithMargin - margin, heightWithMargin)
            mRightTopImage.layout(heightWithMargin + margin, 0, measuredWidth, actualSlashWidth - margin)
            mRightBottomImage.layout(heightWithMargin + margin, actualSlashWidth + margin, measuredWidth, heightWithMargin)
            mContainerOverlay.layout(heightWithMargin + margin, actualSlashWidth + margin, measuredWidth, heightWithMargin)
        } else {
            val actualWidth = measuredWidth / 2

            mLeftImage.layout(0, 0, actualWidth - margin, actualWidth)
            mRightTopImage.layout(actualWidth + margin, 0, measuredWidth, actualWidth)
        }

    }

    /**
     * The incoming height spec is ignored. Height is derived from width alone: (width / 3) * 2
     * with three slots, or width / 2 with fewer.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val slashWidth = width / 3
        var height = slashWidth * 2

        if (mImageCount >= 3) {
            mLeftImage.measure(
                    MeasureSpec.makeMeasureSpec(slashWidth * 2, MeasureSpec.EXACTLY),
                    slashWidth * 2)
            mRightTopImage.measure(
                    MeasureSpec.makeMeasureSpec(slashWidth, MeasureSpec.EXACTLY),
                    slashWidth)
            mRightBottomImage.measure(
                    MeasureSpec.makeMeasureSpec(slashWidth, MeasureSpec.EXACTLY),
                    slashWidth)

            mContainerOverlay.layoutParams.width = MeasureSpec.makeMeasureSpec(slashWidth, MeasureSpec.EXACTLY)
            mContainerOverlay.layoutParams.height = slashWidth
            mContainerOverlay.measure(
                    MeasureSpec.makeMeasureSpec(slashWidth, MeasureSpec.EXACTLY),
                    slashWidth
            )
        } else {
            // In two-slot mode, a width of 300 gives a height of 150 and two squares of 150.
            height = width / 2
            mLeftImage.measure(
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                    height)
            mRightTopImage.measure(
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                    height)
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Nothing happens unless there are at least two URLs and at least two slots. With five URLs in
     * three-slot mode, the overlay reads "+2" and only the first three URLs are loaded.
     */
    fun setImagesFromUrl(imagesUrl: List<String>) {
        if (imagesUrl.size >= 2 && mImageCount >= 2) {

            if (imagesUrl.size > 3) {
                mContainerOverlay.visibility = View.VISIBLE
                mTextOverlay.text = "+" + (imagesUrl.size - 3)
            }

            val imagesViewReference = ArrayList<ImageView>()

            if (mImageCount >= 3) {
                imagesViewReference.add(mLeftImage)
                imagesViewReference.add(mRightTopImage)
                imagesViewReference.add(mRightBottomImage)
            } else {
                imagesViewReference.add(mLeftImage)
                imagesViewReference.add(mRightTopImage)
            }

            // Set images
            var index = 0
            for (image in imagesViewReference) {
                // When there are fewer URLs than slots, loading stops early. For example, two URLs
                // in three-slot mode leave the bottom image on its default drawable.
                if (index >= imagesUrl.size) break
                image.loadBasicImage(imagesUrl[index])
                index++
            }

        }
    }

    companion object {

        /**
         * Both attributes must be present for this binding to run. The count is set before
         * initializeViews because it decides whether the third image and the overlay are added. A
         * null URL list becomes empty, which loads nothing and leaves the default drawables.
         */
        @JvmStatic
        @BindingAdapter("app:nb_images", "app:urls")
        fun setImagesNumber(view: GridGalleryImages, num: Int, urls: List<String>?) {
            view.mImageCount = num
            view.initializeViews()
            view.setImagesFromUrl(urls ?: ArrayList<String>())
        }

    }

}
