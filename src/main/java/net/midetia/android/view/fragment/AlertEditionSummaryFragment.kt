/*
 * Runs the summary step of alert editing. The alert name and image come in through data binding,
 * and the header background appears with a circular reveal. On first creation the presenter
 * computes the reveal from the screen width and the summary image height, then calls
 * startRevealAnimation back. When the view is recreated from saved state, the background is simply
 * made visible. initializeAlertName and initializeImage each set one binding value and flush it
 * immediately.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_alert_edition_summary.*
import net.midetia.android.R
import net.midetia.android.core.utils.getScreenWidth
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.FragmentAlertEditionSummaryBinding
import net.midetia.android.view.presenter.AlertEditionSummaryPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionSummaryCallback

@PresenterProcessor(presenterClass = AlertEditionSummaryPresenter::class)
class AlertEditionSummaryFragment : AbstractFragment<AlertEditionSummaryCallback, AlertEditionSummaryPresenter>(), AlertEditionSummaryCallback {

  override fun getViewCallback(): AlertEditionSummaryCallback
    = this

  override fun getContentView(): Int
    = R.layout.fragment_alert_edition_summary

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    toolbar.title = getString(R.string.alert_creation_summary_title)
    toolbar.setNavigation(R.drawable.ic_back_blue) { activity?.onBackPressed() }

    // A saved state means the reveal has already played, so it is not run again; the background
    // only needs to be visible.
    if (savedInstanceState == null) {
      mPresenter?.calculateRevealAnimation(getScreenWidth(context),
          resources.getDimensionPixelSize(R.dimen.height_summary_image))
    } else {
      ivAlertEditionBackground.visibility = View.VISIBLE
    }

    (mBinding as FragmentAlertEditionSummaryBinding?)?.presenter = mPresenter
    mBinding?.executePendingBindings()
  }

  override fun startRevealAnimation(cx: Double, cy: Double, finalRadius: Float) {
    // The radius grows from 0 to finalRadius. The centre coordinates are truncated to whole
    // pixels, so 540.7 becomes 540.
    val anim = ViewAnimationUtils.createCircularReveal(ivAlertEditionBackground, cx.toInt(), cy.toInt(), 0f, finalRadius)
    anim.duration = 300
    // The view is made visible just before start, so the reveal clip uncovers it from the centre
    // outwards over the 300 ms duration.
    ivAlertEditionBackground.visibility = View.VISIBLE
    anim.start()

  }


  override fun initializeAlertName(name: String) {
    (mBinding as FragmentAlertEditionSummaryBinding?)?.alertName = name
    mBinding?.executePendingBindings()
  }

  override fun initializeImage(image: Int) {
    (mBinding as FragmentAlertEditionSummaryBinding?)?.image = image
    mBinding?.executePendingBindings()
  }

  companion object {

    @BindingAdapter("app:image")
    @JvmStatic
    fun initializeViewImage(view: ImageView, image: Int) {
      // image is a drawable resource id, set directly on the view.
      view.setImageResource(image)
    }
  }


}
