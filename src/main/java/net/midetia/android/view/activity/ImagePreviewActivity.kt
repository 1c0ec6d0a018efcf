/*
 * Shows one image whose Uri arrives as a parcelable intent extra, loading it into the preview view
 * once the base activity has set up the layout and presenter.
 */
package net.midetia.android.view.activity

import android.net.Uri
import android.os.Bundle

import kotlinx.android.synthetic.main.activity_image_preview.*

import net.midetia.android.R
import net.midetia.android.core.utils.loadImageUri
import net.midetia.android.view.presenter.ImagePreviewCallback
import net.midetia.android.view.presenter.ImagePreviewPresenter
import net.midetia.android.view.presenter.PresenterProcessor

@PresenterProcessor(presenterClass = ImagePreviewPresenter::class)
class ImagePreviewActivity : AbstractActivity<ImagePreviewCallback, ImagePreviewPresenter>(), ImagePreviewCallback {
    override fun getViewCallback(): ImagePreviewActivity = this

    override fun getContentView(): Int = R.layout.activity_image_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields null, and then nothing is loaded and the view stays empty.
        intent.getParcelableExtra<Uri>("PARAM_IMAGE_PREVIEW_URI")?.let {
            ivPreview.loadImageUri(it)
        }
    }
}
