/*
 * Shows the summary of the alert being edited, sends it to the server on confirmation, and reacts
 * to the result that arrives over the event bus. For a new alert, onViewCreated first fills in
 * keywords from the name, then shows the name and a header image chosen by alert type.
 * onClickCreateAlert shows a loader and starts a create or edit request, depending on
 * AlertEditor's action. The bus subscription routes create and edit result events to their
 * handlers. Each handler hides the loader, then either finishes the activity or passes the error
 * to handleRequestError. onDestroy disposes both the pending request and the subscription.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.disposables.Disposable

import kotlin.math.hypot

import net.midetia.android.R
import net.midetia.android.core.event.CreateAlertProccessEvent
import net.midetia.android.core.event.EditAlertProccessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.view.presenter.callback.AlertEditionSummaryCallback

/**
 * Presenter responsible of alert summary
 */
class AlertEditionSummaryPresenter : AbstractPresenter<AlertEditionSummaryCallback> {


    // Var
    //////////////

    var mDisposableEditAlert: Disposable? = null
    /**
     * The subscription starts when the presenter is constructed, before any lifecycle call. It
     * sees every bus event, but only the two alert process event types are acted on; all others
     * are ignored.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe {
        when (it) {
            is CreateAlertProccessEvent -> handleCreateAlertProccessEvent(it)
            is EditAlertProccessEvent -> handleEditAlertProccessEvent(it)
        }
    }



    // Public
    ////////////

    constructor(activity: Activity, context: Context, callback: AlertEditionSummaryCallback): super(activity, context, callback)


    override fun onViewCreated(savedInstanceState: Bundle?, savedArguments: Bundle?) {
        super.onViewCreated(savedInstanceState, savedArguments)

        // Add alert name as first keyword if no included keyword
        if (AlertEditor.instance.action == "net.midetia.android.CREATE_ALERT") {
            // This runs only when creating an alert: custom_3 alerts take their own keyword/name
            // path in AlertEditor, and every other type gets the name added only when there are no
            // included keywords.
            if (AlertEditor.instance.alertType == "custom_3") {
                AlertEditor.instance.putFirstKeyworkToAlertNameForAlertTypeOther()
            } else {
                AlertEditor.instance.addAlertNameAsIncludedKeywordIfEmpty()
            }
        }

        //  Initialize name and image
        mCallback.get()?.initializeAlertName(AlertEditor.instance.alertName)
        // A null or unrecognised type falls back to the same image as company_3.
        mCallback.get()?.initializeImage(
                when (AlertEditor.instance.alertType) {
                    "competitor_3" -> R.drawable.alert_edit_back_competitor
                    "company_3" -> R.drawable.alert_edit_back_company_and_product
                    "custom_3" -> R.drawable.alert_edit_back_custom
                    else -> R.drawable.alert_edit_back_company_and_product
                })
    }

    fun calculateRevealAnimation(viewWidth: Int, viewHeight: Int) {

        // Calculate animation center
        val screenCenterX = (viewWidth / 2).toDouble()
        // The integer halving happens before conversion: a 1081x1921 view gives a centre of
        // (540.0, 960.0) and a radius of hypot(540, 960) ≈ 1101.5. That radius is the distance
        // from the centre to a corner, so the circle covers the whole view.
        val screenCenterY = (viewHeight / 2).toDouble()

        // Calculate animation max radius
        val maxRadius = hypot(screenCenterX, screenCenterY).toFloat()

        // Ask callback to perform animation
        mCallback.get()?.startRevealAnimation(screenCenterX, screenCenterY, maxRadius)
    }


    fun onClickCreateAlert() {

        // Nothing is sent when the editor holds no alert.
        if (AlertEditor.instance.alertEdited != null) {
            // Show loader
            showLoader()

            if (AlertEditor.instance.action == "net.midetia.android.CREATE_ALERT") {
                // The Disposable is kept so onDestroy can cancel the request. The outcome comes
                // back later as a bus event, not from this call.
                mDisposableEditAlert = ChainHttpRequest().createAlert(AlertEditor.instance.alertEdited!!)
            }
            else if (AlertEditor.instance.action == "net.midetia.android.EDIT_ALERT") {
                mDisposableEditAlert = ChainHttpRequest().editAlert(AlertEditor.instance.alertEdited?.id ?: "", AlertEditor.instance.alertEdited!!)
            }
        }

    }

    fun handleCreateAlertProccessEvent(event: CreateAlertProccessEvent) {

        // Hide loader
        hideLoader()

        if (event.success) {

            // Tracking
            if (AlertEditor.instance.action == "net.midetia.android.CREATE_ALERT") {
                // The tracking call depends on the editor's action at the moment the result
                // arrives, not on the event type.
                TrackingManager.createdAlert(mContext.get() as Context, AlertEditor.instance.alertEdited?.type ?: "")
            } else if (AlertEditor.instance.action == "net.midetia.android.EDIT_ALERT") {
                TrackingManager.alertEdited(mContext.get() as Context)
            }

            // Success! Pass back new alert id to parent activity
            AlertEditor.instance.alertEdited = null

            (mActivity.get() as Activity?)?.let { activity ->
                val navigatorIntent = Intent().apply {
                    // The caller reads the new alert's id under this key from the result intent.
                    putExtra("param_alert_edition_create_result", event.alertId)
                }
                activity.setResult(Activity.RESULT_OK, navigatorIntent)
                activity.finish()
            }
        }
        else {
            handleRequestError(event.error)
        }

    }

    fun handleEditAlertProccessEvent(event: EditAlertProccessEvent) {

        // Hide loader
        hideLoader()

        // On a successful edit the activity only finishes, with no result intent, unlike the
        // create path.
        if (event.success) {
            (mActivity.get() as Activity?)?.finish()
        }
        else {
            handleRequestError(event.error)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This field stays null when no request was started.
        mDisposableEditAlert?.run { if (!isDisposed) dispose() }
        if (!mDisposable.isDisposed) mDisposable.dispose()
    }

}
