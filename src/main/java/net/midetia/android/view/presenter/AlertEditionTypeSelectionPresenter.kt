/*
 * Handles the alert type step of alert creation. When the user picks a type, it records tracking,
 * starts a fresh alert in the AlertEditor singleton with that type, and reports the choice to the
 * host's alert editor listener. onViewCreated adds nothing beyond the base behaviour.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.view.presenter.callback.AlertEditionTypeSelectionCallback

/**
 * Presenter responsible of alert type selection
 */
class AlertEditionTypeSelectionPresenter : AlertEditionStepPresenter<AlertEditionTypeSelectionCallback> {

    // Public
    ////////////

    constructor(activity: Activity, context: Context, callback: AlertEditionTypeSelectionCallback): super(activity, context, callback)

    override fun onViewCreated(savedInstanceState: Bundle?, savedArguments: Bundle?) {
        super.onViewCreated(savedInstanceState, savedArguments)

    }

    fun onClickAlertType(type: String) {

        // Tracking
        TrackingManager.startedAlertCreation(mContext.get() as Context, type)

        // Save selection to alert editor singleton
        AlertEditor.instance.createNewAlertInstance()
        // The new instance must exist before this line; with alertEdited null, the safe call would
        // silently drop the type.
        AlertEditor.instance.alertEdited?.type = type

        // Call next step
        mAlertEditorListener?.onAlertTypeSelected(type)
    }


}
