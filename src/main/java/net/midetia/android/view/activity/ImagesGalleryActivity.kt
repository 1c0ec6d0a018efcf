/*
 * Full-screen gallery that pages through image URLs. When initializePager is called with the list,
 * that list becomes the pager's adapter, and the toolbar's back icon leads into the normal back
 * handling.
 */
package net.midetia.android.view.activity

import android.os.Bundle

import kotlinx.android.synthetic.main.activity_images_gallery.*

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.ImagesGalleryAdapter
import net.midetia.android.view.presenter.ImagesGalleryPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.ImagesGalleryCallback

@PresenterProcessor(presenterClass = ImagesGalleryPresenter::class)
class ImagesGalleryActivity : AbstractActivity<ImagesGalleryCallback, ImagesGalleryPresenter>(), ImagesGalleryCallback {
    override fun getViewCallback(): ImagesGalleryCallback = this

    override fun getContentView(): Int = R.layout.activity_images_gallery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The back arrow reuses onBackPressed, so the toolbar arrow and the hardware back key
        // behave the same.
        toolbar.setNavigation(R.drawable.ic_back_blue) {
            onBackPressed()
        }
    }

    /**
     * Each call builds a new adapter over urls and replaces whatever adapter the pager held
     * before.
     */
    override fun initializePager(urls: List<String>) {
        val adapter = ImagesGalleryAdapter(urls)
        vpGallery.adapter = adapter
    }
}
