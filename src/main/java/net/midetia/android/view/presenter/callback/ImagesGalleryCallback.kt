/*
 * Declares one call that sets up a pager from a list of image URLs.
 */
package net.midetia.android.view.presenter.callback

interface ImagesGalleryCallback {
    fun initializePager(urls: List<String>)
}
