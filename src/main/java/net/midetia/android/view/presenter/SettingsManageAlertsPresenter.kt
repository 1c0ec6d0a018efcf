/*
 * Keeps the list of alerts shown on a settings screen and keeps it in step with the view through
 * the callback. On first creation the list comes from the database; when the view is recreated it
 * comes back from the saved bundle. A subscription to the shared event bus, made at construction,
 * handles three events: a creation event appends an alert, a delete request opens a confirmation
 * dialog, and a confirmed deletion removes the row and sends an HTTP delete. A successful creation
 * result loads the alert list, takes its last entry and posts it as a creation event. onDestroy
 * disposes the subscription.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import io.reactivex.disposables.Disposable

import net.midetia.android.core.db.dal.AlertDAL
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.event.ConfirmDeleteAlertEvent
import net.midetia.android.core.event.MenuAlertCreationEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SettingsDeleteAlertEvent
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.fragment.dialog.DeleteAlertDialog
import net.midetia.android.view.presenter.callback.SettingsManageAlertsCallback
import net.midetia.android.view.vo.AlertVO

/**
 * The presenter for the settings manage alerts fragment.
 */

class SettingsManageAlertsPresenter(activity: Activity, context: Context, callback: SettingsManageAlertsCallback) :
        AbstractPresenter<SettingsManageAlertsCallback>(activity, context, callback) {

    /*==============================================================================================
    PROPERTIES
    ==============================================================================================*/

    var mAlerts: MutableList<AlertVO> = mutableListOf()
    var mDisposableAlerts: Disposable? = null
    /**
     * Set once, in the init block, to the event bus subscription, and disposed in onDestroy.
     */
    val mDisposable: Disposable

    /*==============================================================================================
    STATE
    ==============================================================================================*/

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // A non-null bundle means the view is being recreated, so the saved list is reused with no
        // database query and no second tracking call.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("save_settings_manage_alerts")) {
                // If the key is absent, mAlerts keeps its current value, the empty list from its
                // initializer on a new presenter.
                mAlerts = savedInstanceState.getParcelableArrayList(
                        "save_settings_manage_alerts")
            }
            mCallback.get()?.initializeAlertsList(mAlerts)
        } else {
            TrackingManager.alertManagement(mContext.get()!!)
            provideAlerts()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onViewCreated reads back.
        outState.putParcelableArrayList("save_settings_manage_alerts", mAlerts as ArrayList<out Parcelable>)
    }

    /*==============================================================================================
    DATA
    ==============================================================================================*/

    fun provideAlerts() {
        launch {
            // mAlerts is replaced with a new list rather than filled in place, so the view is
            // handed the new instance on the next line.
            mAlerts = AlertDAL().provideAlertVOListForAlertSelection().toMutableList()
            toUIThread { mCallback.get()?.initializeAlertsList(mAlerts) }
        }
    }

    /*==============================================================================================
    CLICKS
    ==============================================================================================*/

    fun clickAlertCreation() {
        val intent = Intent("net.midetia.android.CREATE_ALERT")
        // Request code 99 is the one onActivityResult sends to handleCreateAlertResult.
        mFragmentRef?.get()?.startActivityForResult(intent, 99)
    }

    fun onClickAlert(vo: AlertVO) {
        TrackingManager.clickedAlertSettings(mContext.get()!!, "settings")
        val intent = Intent("net.midetia.android.EDIT_ALERT")
        intent.putExtra("param_alert_edition_edit_alert", vo.alertId)
        // The alert id travels in the extra that the edit screen reads, under request code 98.
        mFragmentRef?.get()?.startActivityForResult(intent, 98)
    }

    /*==============================================================================================
    EVENT BUS
    ==============================================================================================*/

    init {
        mDisposable = RXEventBus.instance.toObservable().subscribe {
            when (it) {
                is MenuAlertCreationEvent -> {
                    mAlerts.add(it.alert)
                    // The empty state is checked after the add, so it is always switched off here.
                    mCallback.get()?.displayEmptyState(mAlerts.isEmpty())
                    mCallback.get()?.notifyDataChanged()
                }

                is SettingsDeleteAlertEvent -> {
                    handleSettingsDeleteAlertEvent(it)
                }

                is ConfirmDeleteAlertEvent -> {
                    // delete
                    val index = mAlerts.indexOfFirst { alert -> alert.alertId == it.alertId }
                    val removedAlert = mAlerts.removeAt(index)
                    TrackingManager.deletedAlert(mContext.get()!!, "settings", removedAlert.type ?: "")
                    // The index is the position the alert held before removeAt, which is the row
                    // the view must drop.
                    mCallback.get()?.notifyItemRemoved(index)
                    mCallback.get()?.displayEmptyState(mAlerts.isEmpty())
                    // The share id is looked up with the alert id as argument, and "-1" is sent
                    // when the lookup returns null.
                    ChainHttpRequest().deleteAlert(it.alertId, AlertDAO().getAlertShareIdByAccountId(it.alertId)
                            ?: "-1")
                }
            }
        }
    }

    fun handleSettingsDeleteAlertEvent(event: SettingsDeleteAlertEvent) {
        val alertVO = event.vo
        // A null id or name is passed to the dialog as an empty string.
        val form = DeleteAlertDialog.createDialog(alertVO.alertId ?: "", alertVO.alertName ?: "")
        form.show(mFragmentRef?.get()?.fragmentManager!!, DeleteAlertDialog::class.simpleName)
    }

    /*==============================================================================================
    ALERT CREATION
    ==============================================================================================*/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 99) {
            handleCreateAlertResult(resultCode, data)
        }
    }

    private fun handleCreateAlertResult(resultCode: Int, data: Intent?) {
        // A null data Intent gives a null extra, which isNullOrEmpty treats as empty, so such a
        // result is ignored like a cancelled one.
        if (resultCode == Activity.RESULT_OK && !data?.getStringExtra("param_alert_edition_create_result").isNullOrEmpty()) {
            launch {
                // The newest alert is taken to be the last item of the menu list, and last()
                // throws NoSuchElementException if that list is empty.
                sendEventAlertCreation(AlertDAL().provideAlertVOListForMenuDrawerAlertSelection(mContext.get()).last())
            }
        }
    }

    /**
     * Once an alert was successfully created, we fire the alert creation event.
     * The event will be received by SettingsManageAlertsPresenter.
     *
     * @param alertVO the created view object
     */
    private fun sendEventAlertCreation(alertVO: AlertVO) {
        val event = MenuAlertCreationEvent(alertVO)
        RXEventBus.instance.send(event)
    }

    /*==============================================================================================
    FLOW END
    ==============================================================================================*/

    override fun onDestroy() {
        super.onDestroy()
        // The check `!= true` also passes when mDisposableAlerts is null, and the safe call then
        // skips the dispose.
        if (mDisposableAlerts?.isDisposed != true) {
            mDisposableAlerts?.dispose()
        }
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }

}
