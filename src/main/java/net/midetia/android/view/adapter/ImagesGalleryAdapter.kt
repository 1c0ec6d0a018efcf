/*
 * Backs a ViewPager with one page per url. instantiateItem builds an ImageView, starts loading its
 * url and adds the view to the container; destroyItem removes it again. The view itself is the key
 * object handed back to the pager, which is why isViewFromObject is an identity check.
 */
package net.midetia.android.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import net.midetia.android.core.utils.loadBasicImage

/**
 * One page per image url: a full-size ImageView fitting the picture in the page.
 */
class ImagesGalleryAdapter(val urls: List<String>) : PagerAdapter() {

    /**
     * An empty list gives a pager with no pages.
     */
    override fun getCount(): Int = urls.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        // Each page is built fresh for its position; no view is reused across positions.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.loadBasicImage(urls[position])
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
