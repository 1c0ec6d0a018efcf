/*
 * Runs a multi-step alert creation or edition wizard, showing one fragment at a time in the
 * flAlertContainer view. onCreate reads the intent action and passes it to the AlertEditor
 * singleton. For a create action it shows the type selection fragment. For an edit action it loads
 * the alert by id and starts the edition flow. The flow is an ordered list of fragment class names
 * with a cursor index: onAlertTypeSelected builds the list, onNext moves the cursor forward and
 * adds that fragment to the back stack, and onBackPressed moves the cursor back. Both the list and
 * the index are saved to and restored from the instance state bundle.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import net.midetia.android.R
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.view.fragment.AlertEditionAdvancedSettingsFragment
import net.midetia.android.view.fragment.AlertEditionNameFragment
import net.midetia.android.view.fragment.AlertEditionPrioritySourcesFragment
import net.midetia.android.view.fragment.AlertEditionSummaryFragment
import net.midetia.android.view.fragment.AlertEditionTypeSelectionFragment
import net.midetia.android.view.listener.OnAlertEditorListener
import net.midetia.android.view.presenter.callback.AlertCallback

class AlertPresenter(activity: Activity, context: Context, callback: AlertCallback) :
    AbstractPresenter<AlertCallback>(activity, context, callback), OnAlertEditorListener {

    /**
     * Fragment class names in step order. It must stay an ArrayList because onSaveInstanceState
     * casts it to one.
     */
    var mAlertFlow = mutableListOf<String>()
    /**
     * Index of the step on screen. -1 means no flow step is shown yet, so the next onNext or
     * initializeAlertEditionFragment moves it to 0.
     */
    var mFlowIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)

        // Restoring happens before the action branch, so on recreation the edit path keeps the
        // saved list and position instead of rebuilding them.
        savedInstanceState?.also {
            if (it.containsKey("save_alert_edition_flow_index")) {
                mFlowIndex = it["save_alert_edition_flow_index"] as Int
            }

            if (it.containsKey("save_alert_edition_flow")) {
                mAlertFlow = it.getStringArrayList("save_alert_edition_flow")!!
            }
        }

        // A missing intent or action becomes an empty string, which matches no branch, so no
        // fragment is added.
        val action = mActivity.get()?.intent?.action.orEmpty()

        AlertEditor.getInstance().setAction(action)

        when (action) {
            "net.midetia.android.CREATE_ALERT" -> {

                initializeAlertTypeSelection(savedInstanceState)
            }
            "net.midetia.android.EDIT_ALERT" -> {
                arguments?.also {
                    if (arguments.containsKey("param_alert_edition_edit_alert")) {
                        val alertDao = AlertDAO()
                        val alert = alertDao.getAlertById(it["param_alert_edition_edit_alert"] as String)

                        AlertEditor.getInstance().setAlertToEdit(alert)

                        // Only a fresh start builds the flow, which also resets the index to -1.
                        if(savedInstanceState == null) {
                            initializeFLowAlertEdition()
                        }

                        initializeAlertEditionFragment(savedInstanceState)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("save_alert_edition_flow_index", mFlowIndex)
        outState.putStringArrayList("save_alert_edition_flow", mAlertFlow as ArrayList<String>)
    }

    fun initializeAlertTypeSelection(savedInstanceState: Bundle?) {

        // The branch for saved state is empty because the fragment manager restores the fragments
        // itself. Only a first start adds a fragment.
        savedInstanceState?.also {

        } ?: run {
            val fragmentManager = (mActivity.get() as AppCompatActivity?)?.supportFragmentManager

            // Skips the add when the container already holds a fragment, so two are not stacked.
            if (fragmentManager?.findFragmentById(R.id.flAlertContainer) == null) {
                val fragment = Fragment.instantiate(
                    mContext.get()!!,
                    AlertEditionTypeSelectionFragment::class.java.name
                )

                fragmentManager
                    ?.beginTransaction()
                    ?.add(R.id.flAlertContainer, fragment)
                    ?.commit()
            }
        }
    }

    fun initializeAlertEditionFragment(savedInstanceState: Bundle?) {

        savedInstanceState?.also {

        } ?: run {
            // Moves -1 to 0, so edit mode opens on the advanced settings step. The index is raised
            // even when the add below is skipped.
            mFlowIndex++
            val fragmentManager = (mActivity.get() as AppCompatActivity?)?.supportFragmentManager

            if (fragmentManager?.findFragmentById(R.id.flAlertContainer) == null) {
                // This first fragment gets no tag and no back stack entry, unlike the steps added
                // by onNext.
                val fragment = Fragment.instantiate(mContext.get()!!, mAlertFlow[mFlowIndex])

                fragmentManager
                    ?.beginTransaction()
                    ?.add(R.id.flAlertContainer, fragment)
                    ?.commit()
            }
        }
    }

    /**
     * An unknown type leaves the current list in place. Example: "company_3" builds three steps
     * with index -1, then onNext shows the name fragment at index 0.
     */
    override fun onAlertTypeSelected(type: String) {
        when (type) {
            "competitor_3", "company_3" -> initializeFlowAlertCompanyOrCompetitor()
            "custom_3" -> initializeFlowAlertOther()
        }
        onNext()
    }

    fun initializeFlowAlertCompanyOrCompetitor() {
        mFlowIndex = -1
        mAlertFlow.clear()
        mAlertFlow.add(AlertEditionNameFragment::class.java.name)
        mAlertFlow.add(AlertEditionPrioritySourcesFragment::class.java.name)
        mAlertFlow.add(AlertEditionSummaryFragment::class.java.name)
    }

    fun initializeFlowAlertOther() {
        mFlowIndex = -1
        mAlertFlow.clear()
        mAlertFlow.add(AlertEditionAdvancedSettingsFragment::class.java.name)
        mAlertFlow.add(AlertEditionPrioritySourcesFragment::class.java.name)
        mAlertFlow.add(AlertEditionSummaryFragment::class.java.name)
    }

    fun initializeFLowAlertEdition() {
        mFlowIndex = -1
        mAlertFlow.clear()
        mAlertFlow.add(AlertEditionAdvancedSettingsFragment::class.java.name)
        mAlertFlow.add(AlertEditionPrioritySourcesFragment::class.java.name)
        mAlertFlow.add(AlertEditionSummaryFragment::class.java.name)
    }

    override fun onPrevious() {

    }

    override fun onNext() {
        // The bounds check comes before the index moves, so on the last step the index stays put
        // and nothing is added. With three steps, index 2 stays 2 and returns.
        if (mFlowIndex + 1 >= mAlertFlow.size) {
            return
        }
        mFlowIndex++

        val fragmentClassName = mAlertFlow[mFlowIndex]

        val fragmentManager = (mActivity.get() as AppCompatActivity?)?.supportFragmentManager

        // Steps are tagged with their class name, so a step the manager already holds is not added
        // again, but the index has still advanced.
        val alreadyAdded = fragmentManager?.findFragmentByTag(fragmentClassName)

        if (alreadyAdded == null) {
            val fragment = Fragment.instantiate(mContext.get()!!, fragmentClassName)

            // Each step gets a back stack entry named after its class, so Back pops it off the
            // container.
            fragmentManager
                ?.beginTransaction()
                ?.addToBackStack(fragmentClassName)
                ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                ?.add(R.id.flAlertContainer, fragment, fragmentClassName)
                ?.commit()
        }
    }

    override fun onBackPressed() : Boolean {

        // Lowers the index only when there is an entry to pop. Example: in create mode after two
        // onNext calls the count is 2 and the index is 1, so Back sets it to 0.
        if ((mActivity.get() as AppCompatActivity?)?.supportFragmentManager?.backStackEntryCount ?: 0 > 0) {
            mFlowIndex--
        }

        return true
    }
}
