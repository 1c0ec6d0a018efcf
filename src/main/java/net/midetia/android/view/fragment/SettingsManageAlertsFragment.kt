package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.fragment_settings_manage_alerts.view.*

import net.midetia.android.R
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.SettingsManageAlertsAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsManageAlertsPresenter
import net.midetia.android.view.presenter.callback.SettingsManageAlertsCallback
import net.midetia.android.view.vo.AlertVO

/**
 * This Fragment allows the user to see the list of his alerts.
 */

@PresenterProcessor(presenterClass = SettingsManageAlertsPresenter::class)
class SettingsManageAlertsFragment:AbstractFragment<SettingsManageAlertsCallback, SettingsManageAlertsPresenter>(),
        SettingsManageAlertsCallback {


    /**
     * Stays null until initializeAlertsList runs with a context attached, so the notify methods
     * below do nothing before the first list arrives.
     */
    var mAdapter: SettingsManageAlertsAdapter? = null



    /**
     * Method used to Initialize the view callback
     * @return The view Callback
     */
    override fun getViewCallback(): SettingsManageAlertsCallback = this

    /**
     * Method used to initialize the controls
     * @param view Top root view
     * @param savedInstanceState A mapping from String keys to various Parcelable values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().toolbar.setTitle(getString(R.string.settings_manage_alerts_title))
        // The back arrow is only set in portrait; in landscape the toolbar gets no navigation
        // action here.
        if (activity?.isPortrait()==true){
            requireView().toolbar.setNavigation(R.drawable.ic_back_blue){
                activity?.onBackPressed()
            }
        }
        requireView().rvManageAlerts.layoutManager = LinearLayoutManager(context)
        requireView().rvManageAlerts.itemAnimator = DefaultItemAnimator()
        if (context != null) {
            // The null check above makes the context!! non-null in this branch; without a context
            // no divider is added.
            requireView().rvManageAlerts.addItemDecoration(DividerItemDecoration(context, ContextCompat.getDrawable(context!!, R.drawable.divider_list)))
        }
        // The empty-state button hands alert creation to the presenter.
        requireView().manageAlertsEmptyState.onBtnClick {
            mPresenter?.clickAlertCreation()
        }

    }

    /**
     * Method used to Initialize the alerts recyclerview
     */
    override fun initializeAlertsList(vos: List<AlertVO>) {
        // Without a context the call does nothing, and any adapter and list already shown stay in
        // place.
        if (context != null) {
            // Each call builds a new adapter and replaces the previous one, rather than updating
            // it.
            mAdapter = SettingsManageAlertsAdapter(context, vos, mPresenter)
            requireView().rvManageAlerts.adapter = mAdapter
            // This only makes the empty state visible for an empty list; hiding it again goes
            // through displayEmptyState.
            if (vos.isEmpty())
                requireView().manageAlertsEmptyState.visibility = View.VISIBLE
        }
    }

    /**
     * Display or Hide the message to inform that there aren't any alerts.
     * @param display True to display, otherwise false.
     */
    override fun displayEmptyState(display:Boolean){
        requireView().manageAlertsEmptyState.visibility = if (display) View.VISIBLE else View.GONE
    }

    /**
     * Notify data changed to the adapter.
     */
    override fun notifyDataChanged(){
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Notify the adapter that an item was removed.
     */
    override fun notifyItemRemoved(position:Int){
        mAdapter?.notifyItemRemoved(position)

    }


    /**
     * Method used to receive the result of an activity
     * @param requestCode The request code of the activity
     * @param resultCode The result of the activity
     * @param data The data from The activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the presenter after the base class has handled them.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Provide the id resource of the content view.
     * @return resource of the content view
     */
    override fun getContentView(): Int = R.layout.fragment_settings_manage_alerts

}
