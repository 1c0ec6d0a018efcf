/*
 * Reads the image URLs passed in the arguments bundle and hands them to the view to set up the
 * gallery pager when the presenter is created.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import net.midetia.android.view.presenter.callback.ImagesGalleryCallback

class ImagesGalleryPresenter(context: Context, activity: Activity, callback: ImagesGalleryCallback) : AbstractPresenter<ImagesGalleryCallback>(activity, context, callback) {

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)

        // With no arguments or no URL key, initializePager is still called, with an empty list.
        var extraUrls: MutableList<String> = mutableListOf()
        if (arguments != null && arguments.containsKey("param.images.gallery.urls")) {
            extraUrls = arguments.getStringArrayList("param.images.gallery.urls")
        }

        mCallback.get()?.initializePager(extraUrls)
    }

}
