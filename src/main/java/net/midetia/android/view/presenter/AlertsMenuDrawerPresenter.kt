/*
 * Presents the alert list in a menu drawer and broadcasts which alert is selected. Loading runs
 * inside launch, with view updates posted through toUIThread: alerts come from AlertDAL, get one
 * "create alert" option appended, go to the callback, and the selected alert is sent as a
 * MenuAlertSelectionEvent on the RX bus. The selection index and both lists are annotated fields
 * that EasyStateSaver saves and restores across recreation. Two bus subscriptions refresh the list
 * after alert creation or a successful feed opening, and onDestroy disposes them. Alert creation
 * runs in another activity started with request code 99, and its OK result triggers the same
 * refresh as the creation event.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import net.midetia.android.R
import net.midetia.android.core.db.dal.AlertDAL
import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.event.MenuAlertCreationEvent
import net.midetia.android.core.event.MenuAlertSelectionEvent
import net.midetia.android.core.event.OpenFeedProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.utils.EasyStateSaver
import net.midetia.android.core.utils.SaveField
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.syncService
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.fragment.dialog.ReachQuotaOfAlertsDialog
import net.midetia.android.view.listener.ActionsMenuDrawerListener
import net.midetia.android.view.presenter.callback.AlertsMenuDrawerCallback
import net.midetia.android.view.vo.AlertVO
import net.midetia.android.view.vo.MenuDrawerVO
import net.midetia.android.view.vo.OptionAlertVO

class AlertsMenuDrawerPresenter(activity: Activity, context: Context, listener: AlertsMenuDrawerCallback) : AbstractPresenter<AlertsMenuDrawerCallback>(activity, context, listener) {

    /**
     * Holds the alerts followed by one OptionAlertVO entry, so index i below alerts.size is the
     * same alert in both lists.
     */
    @SaveField("ParcelableArrayList")
    var mMenuDrawerVOS: List<MenuDrawerVO>? = null

    /**
     * -1 means nothing is selected yet. Otherwise it is an index into the alerts, which also lines
     * up with mMenuDrawerVOS.
     */
    @SaveField("Int")
    var mAlertSelectedPosition = -1

    // Auxiliary params
    @SaveField("ParcelableArrayList")
    var mAlertVOS: List<AlertVO> = mutableListOf()
    /**
     * Set true only on a fresh start whose intent carries the push extra. createAlertVOList reads
     * it to pick the alert named in the intent.
     */
    internal var mExecuteAlertSelectionForPushNotification = false

    /**
     * Stays null when the activity does not implement the listener, and the closeDrawer calls then
     * do nothing.
     */
    private var mMenuDrawerListener: ActionsMenuDrawerListener? = null


    override fun onAttach() {
        super.onAttach()

        // The listener is taken from the activity here, not from the constructor arguments.
        if (mActivity.get() is ActionsMenuDrawerListener) {
            mMenuDrawerListener = mActivity.get() as ActionsMenuDrawerListener
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // With no saved state the list is loaded from storage. Otherwise it is rebuilt from the
        // restored fields without querying.
        if (savedInstanceState == null) {
            // Remember whether the activity was opened from a push notification
            val activity: Activity? = mActivity.get()
            if (activity != null) {
                val intent: Intent? = activity.intent
                if (intent != null) {
                    val extras = intent.extras
                    if (extras != null && extras.containsKey("PARAM_OPEN_ACTIVITY_FROM_PUSH")) {
                        mExecuteAlertSelectionForPushNotification = true
                    }
                }
            }

            createAlertVOList()
            return
        }

        // Must run before the callbacks below so they see the saved list and position rather than
        // the defaults.
        EasyStateSaver().restoreState(this, savedInstanceState)

        mCallback.get()?.initializeAlerts(mMenuDrawerVOS ?: mutableListOf())
        // Maps an unset position (-1) to 0 so the view still highlights the first row.
        mCallback.get()?.updateAlertPositionSelection(selectedPosition = if (mAlertSelectedPosition != -1) mAlertSelectedPosition else 0)
    }

    // ----------------------------------
    // LIFECYCLE
    // ----------------------------------

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        EasyStateSaver().saveState(this, outState)
    }

    /**
     * Subscribes when the presenter is constructed, before onAttach. Every bus event arrives here,
     * and only MenuAlertCreationEvent is acted on.
     */
    private val mDisposableAlertCreation = RXEventBus.instance.toObservable().subscribe(Consumer<Any> {
        if (it is MenuAlertCreationEvent) {
            updateAlertListEvent()
        }
    })


    /**
     * Same bus as above, filtered to OpenFeedProcessEvent.
     */
    val mDisposable = RXEventBus.instance.toObservable().subscribe(Consumer<Any> {
        if (it is OpenFeedProcessEvent) {
            handleOpenFeedProcess(it)
        }
    })

    // -----------------------------------------------
    // ACTIONS FROM UI
    // -----------------------------------------------

    fun onClickAlertCell(alert: AlertVO, position: Int) {
        // The !! throws if the context reference has been cleared.
        TrackingManager.switchedAlert(context = mContext.get()!!)

        mAlertSelectedPosition = position
        mCallback.get()?.updateAlertPositionSelection(selectedPosition = position)
        mMenuDrawerListener?.closeDrawer()
        // Broadcasts after the view and drawer are updated, so listeners get the alert the user
        // just tapped.
        sendEventAlertSelection(alertVO = alert)
    }

    // -----------------------------------------------
    // HANDLERS
    // -----------------------------------------------

    private fun handleOpenFeedProcess(event: OpenFeedProcessEvent) {
        // On success the list is rebuilt only when stored alerts exist. A failure goes to
        // handleRequestError.
        if (event.success) {
            hideLoader()
            if (AlertDAO().haveAlerts()) {
                // syncService() may return null, in which case no subscription is sent.
                mActivity.get()?.let { it.syncService()?.sendAlertsSubscription() }
                createAlertVOList()
            }

        } else {
            handleRequestError(error = event.error)
        }
    }

    // -----------------------------------------------
    // OTHER FUNCTIONS
    // -----------------------------------------------

    private fun createAlertVOList() = launch {
        // Rebuilds the drawer list and settles the selection. It chooses an initial alert only
        // while none is selected, and re-sends the selection when the first alert differs from the
        // previously stored list.
        val alerts = AlertDAL().provideAlertVOListForMenuDrawerAlertSelection(context = mContext.get())
        mMenuDrawerVOS = concatAlertsVOAndOptions(alerts = alerts)

        toUIThread {
            mCallback.get()?.initializeAlerts(mMenuDrawerVOS!!)
        }

        // First selection only: it defaults to index 0 unless a push names an alert.
        if (alerts.isNotEmpty() && mAlertSelectedPosition == -1) {
            mAlertSelectedPosition = 0

            // Set alert selection if open activity from push
            if (mExecuteAlertSelectionForPushNotification) {
                val alertIdSelected = mActivity.get()?.intent?.extras?.getString("PARAM_ALERT_ID_SELECTED_FROM_PUSH")
                // For example, alerts [a, b, c] and a push id of "b" give 1. An unknown id gives
                // -1, which becomes 0 below.
                val positionSelected = mMenuDrawerVOS?.indexOfFirst { it is AlertVO && it.alertId == alertIdSelected } ?: 0
                mAlertSelectedPosition = if (positionSelected != -1) positionSelected else 0
            }

            toUIThread {
                mCallback.get()?.updateAlertPositionSelection(selectedPosition = mAlertSelectedPosition)
            }

            // This send happens outside toUIThread, unlike the view update.
            sendEventAlertSelection(alertVO = alerts[mAlertSelectedPosition])

        }

        // A shorter list (an alert deleted meanwhile) keeps the selection inside it.
        if (mAlertSelectedPosition >= alerts.size) mAlertSelectedPosition = alerts.size - 1

        // Re-send the selection when the first alert of the list has changed
        if (alerts.isNotEmpty() && mAlertSelectedPosition != -1 && (alerts.firstOrNull()?.alertId ?: "-1") != (mAlertVOS.firstOrNull()?.alertId ?: "-2")) {
            // For example, previous list [a, b] and new list [c, a, b] differ at the head, so the
            // current position is pushed again. The fallback ids "-1" and "-2" make an empty
            // previous list count as changed.
            toUIThread {
                mCallback.get()?.updateAlertPositionSelection(selectedPosition = mAlertSelectedPosition)
            }
            sendEventAlertSelection(alertVO = alerts[mAlertSelectedPosition])

        }

        // Stored last so the next call compares against this load.
        mAlertVOS = alerts
    }

    internal fun sendEventAlertSelection(alertVO: AlertVO) {
        RXEventBus.instance.send(MenuAlertSelectionEvent(alertVO))
    }

    /**
     * Returns alerts.size + 1 entries. An empty alert list yields just the creation option.
     */
    internal fun concatAlertsVOAndOptions(alerts: List<AlertVO>): List<MenuDrawerVO> {
        val menuDrawerVOS = mutableListOf<MenuDrawerVO>()

        menuDrawerVOS.addAll(alerts)

        // Falls back to an empty title when the context is gone.
        val titleCreation = mContext.get()?.getString(R.string.alert_menu_drawer_create_alert) ?: ""
        menuDrawerVOS.add(OptionAlertVO(name = titleCreation, id = R.id.id_menu_create_alert))

        return menuDrawerVOS;
    }

    fun onClickAlertOption(id: Int) {
        when (id) {
            R.id.id_menu_create_alert -> {
                // At the quota, a dialog is shown instead of opening the creation screen.
                if (AccountDAO().haveReachQuotaOfAlerts()) {
                    ReachQuotaOfAlertsDialog().show(mFragmentManager?.get()!!, ReachQuotaOfAlertsDialog::class.simpleName)
                } else {
                    TrackingManager.clickedAlertCreation(context = mContext.get()!!, propSource = "onboarding")

                    mMenuDrawerListener?.closeDrawer()
                    // Request code 99 must match the check in onActivityResult.
                    mFragmentRef?.get()?.startActivityForResult(Intent("net.midetia.android.CREATE_ALERT"), 99)

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 99) {
            handleCreateAlertResult(resultCode = resultCode, data = data)
        }
    }

    private fun handleCreateAlertResult(resultCode: Int, data: Intent?) {
        // A null data intent or a missing result extra counts as empty, so no refresh happens.
        if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(data?.getStringExtra("param_alert_edition_create_result"))) {
            updateAlertListEvent()
        }
    }

    /**
     * Selects the last alert, for example position 2 for three alerts. An empty list gives -1, so
     * the list is shown but no selection is set or sent.
     */
    private fun updateAlertListEvent() = launch {
        val alerts = AlertDAL().provideAlertVOListForMenuDrawerAlertSelection(context = mContext.get())
        mAlertSelectedPosition = alerts.size - 1
        mMenuDrawerVOS = concatAlertsVOAndOptions(alerts = alerts)

        toUIThread {
            mCallback.get()?.initializeAlerts(mMenuDrawerVOS ?: mutableListOf())
            if (mAlertSelectedPosition != -1) {
                mCallback.get()?.updateAlertPositionSelection(selectedPosition = mAlertSelectedPosition)
                sendEventAlertSelection(alertVO = alerts[mAlertSelectedPosition])
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both subscriptions live as long as the presenter and must be disposed here so they stop
        // receiving bus events.
        if (!mDisposable.isDisposed) mDisposable.dispose()
        if (!mDisposableAlertCreation.isDisposed) mDisposableAlertCreation.dispose()
    }
}
