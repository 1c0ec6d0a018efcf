/*
 * Runs the priority-sources step of alert editing. It sets up a toolbar with back and next
 * actions, then shows web, Twitter and Facebook entries through data binding. The presenter pushes
 * their values in through initializeView. The next menu item calls the presenter's next(), and
 * activity results go to the presenter after the base class sees them. The presenter is attached
 * to the binding in onViewCreated, so layout expressions can call it. The companion's binding
 * adapters pick a ViewSwitcher child and load circular avatar images.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_alert_edition_priority_sources.*
import net.midetia.android.R
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.FragmentAlertEditionPrioritySourcesBinding
import net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionPrioritySourcesCallback
import net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO
import net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO

@PresenterProcessor(presenterClass = AlertEditionPrioritySourcesPresenter::class)
class AlertEditionPrioritySourcesFragment : AbstractFragment<AlertEditionPrioritySourcesCallback, AlertEditionPrioritySourcesPresenter>(), AlertEditionPrioritySourcesCallback {

  override fun getViewCallback(): AlertEditionPrioritySourcesCallback
    = this

  override fun getContentView(): Int
    = R.layout.fragment_alert_edition_priority_sources

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    toolbar.title = getString(R.string.alert_creation_prioritySources_title)
    // The back arrow defers to the activity's own back handling.
    toolbar.setNavigation(R.drawable.ic_back_blue) { activity?.onBackPressed() }
    toolbar.inflateMenu(R.menu.menu_alert_edition_next)
    toolbar.setOnMenuItemClickListener(object: Toolbar.OnMenuItemClickListener{
      override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the next action is consumed; returning false for any other item leaves it to
        // default menu handling.
        return if (item.itemId == R.id.action_next){
          mPresenter?.next()
          true
        } else {
          false
        }
      }
    })
    // The toolbar is configured before the base setup runs, while the presenter is given to the
    // binding only after it returns.
    super.onViewCreated(view, savedInstanceState)
    (mBinding as FragmentAlertEditionPrioritySourcesBinding?)?.presenter = mPresenter
    mBinding?.executePendingBindings()
  }

  override fun initializeView(webVO: AlertEditionPrioritySourceWebVO,
                              twitterVO: AlertEditionPrioritySourceSocialVO,
                              facebookVO: AlertEditionPrioritySourceSocialVO,
                              havePrioritySources: Boolean) {
    // Next stays disabled while havePrioritySources is false, so the presenter's next() cannot be
    // reached from the menu until the flag turns true.
    toolbar.menu.findItem(R.id.action_next).isEnabled = havePrioritySources
    (mBinding as FragmentAlertEditionPrioritySourcesBinding?)?.webVO = webVO
    (mBinding as FragmentAlertEditionPrioritySourcesBinding?)?.twitterVO = twitterVO
    (mBinding as FragmentAlertEditionPrioritySourcesBinding?)?.facebookVO = facebookVO
    (mBinding as FragmentAlertEditionPrioritySourcesBinding?)?.havePrioritySources = havePrioritySources
    // Applies all four values now rather than on the next frame, so the view and the menu state
    // agree at once.
    mBinding?.executePendingBindings()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result is forwarded, whatever the request code; the presenter decides which ones
    // concern it.
    mPresenter?.onActivityResult(requestCode,resultCode,data)
  }

  companion object {

    @BindingAdapter("app:switch")
    @JvmStatic
    fun initializeViewSwitcherWeb(view: ViewSwitcher, noSwitch: Boolean) {
      // The flag is inverted: noSwitch false shows child 1 and noSwitch true shows child 0.
      if (!noSwitch) {
        view.displayedChild = 1
      } else {
        view.displayedChild = 0
      }
    }

    @BindingAdapter("app:avatarPrioritySource")
    @JvmStatic
    fun initAvatar(view: ImageView, pictureUrl: String?) {
      // Falls back to a bare scheme when there is no picture URL
      view.loadCircleImage(pictureUrl ?: "http://")
    }
  }
}
