/*
 * Shows the advanced alert settings as a tabbed pager, with the tabs linked to the ViewPager. The
 * toolbar's next action sends the current page index and the page count to the presenter. The
 * presenter answers through callbacks that install the adapter, move the pager to a given page and
 * turn the next action on or off. Tapping next does nothing until initializeAdapter has set
 * mAdapter. The tab listener is added in onViewCreated and removed in onDestroyView.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import net.midetia.android.R
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.AlertEditionAdvancedSettingsAdapter
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.listener.OnAlertEditionOtherNextStepListener
import net.midetia.android.view.presenter.AlertEditionAdvancedSettingsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionAdvancedSettingsCallback

@PresenterProcessor(presenterClass = AlertEditionAdvancedSettingsPresenter::class)
class AlertEditionAdvancedSettingsFragment : AbstractFragment<AlertEditionAdvancedSettingsCallback, AlertEditionAdvancedSettingsPresenter>(), AlertEditionAdvancedSettingsCallback, OnAlertEditionOtherNextStepListener {

  /**
   * Stays null until initializeAdapter runs; while it is null, tapping next reports nothing to the
   * presenter.
   */
  var mAdapter: AlertEditionAdvancedSettingsAdapter? = null
  private val mTabListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    // Each tab switch dismisses the keyboard, so a field on the page being left does not keep it
    // open.
    override fun onTabSelected(tab: TabLayout.Tab?) {
      hideKeyboard(activity)
    }

  }

  override fun getViewCallback(): AlertEditionAdvancedSettingsCallback = this

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<MentionToolbar>(R.id.toolbar).title = getString(R.string.alert_creation_advancedSettings_title)
    view.findViewById<MentionToolbar>(R.id.toolbar).setNavigation(R.drawable.ic_back_blue, { activity?.onBackPressed() })
    view.findViewById<MentionToolbar>(R.id.toolbar).inflateMenu(R.menu.menu_alert_edition_next)
    // Next starts enabled; onEnableNextForOtherAlert can turn it off later.
    view.findViewById<MentionToolbar>(R.id.toolbar).menu.findItem(R.id.action_next)?.isEnabled = true
    view.findViewById<MentionToolbar>(R.id.toolbar).setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.action_next -> {
          mAdapter?.let {
            // The presenter gets the position and the page count, for example (1, 3) on the second
            // of three pages.
            mPresenter?.onClickNext(view.findViewById<ViewPager>(R.id.vpAdvSettingsAlert).currentItem, it.count)
            hideKeyboard(activity)
          }
          // The click is consumed even when mAdapter is null.
          true
        }
        else -> false
      }
    }

    // The pager has no adapter yet at this point; the tabs are filled from whatever adapter
    // initializeAdapter sets later.
    view.findViewById<TabLayout>(R.id.tlAdvSettingsAlert).setupWithViewPager(view.findViewById<ViewPager>(R.id.vpAdvSettingsAlert))
    view.findViewById<TabLayout>(R.id.tlAdvSettingsAlert).addOnTabSelectedListener(mTabListener)
  }

  override fun initializeAdapter() {
    mAdapter = AlertEditionAdvancedSettingsAdapter(context, childFragmentManager)
    // Needs the fragment's view to exist, so this must not run after onDestroyView.
    view!!.findViewById<ViewPager>(R.id.vpAdvSettingsAlert).adapter = mAdapter
  }

  override fun nextAdvancedSettingsStep(nextItem: Int) {
    // The linked TabLayout follows the animated page change, which also fires mTabListener and
    // hides the keyboard.
    view!!.findViewById<ViewPager>(R.id.vpAdvSettingsAlert).setCurrentItem(nextItem, true)
  }

  override fun onEnableNextForOtherAlert(enable: Boolean) {
    view!!.findViewById<MentionToolbar>(R.id.toolbar).menu.findItem(R.id.action_next).isEnabled = enable
  }

  override fun onDestroyView() {
    // Removed before super while the view is still available, so the listener does not outlive the
    // view.
    view!!.findViewById<TabLayout>(R.id.tlAdvSettingsAlert).removeOnTabSelectedListener(mTabListener)
    super.onDestroyView()
  }

  override fun getContentView(): Int = R.layout.fragment_alert_edition_advanced_settings

}
