/*
 * Adds nothing to AbstractPresenter beyond fixing its callback type to ImagePreviewCallback.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

class ImagePreviewPresenter(activity: Activity, currentContext: Context, callback: ImagePreviewCallback) : AbstractPresenter<ImagePreviewCallback>(activity, currentContext, callback)
