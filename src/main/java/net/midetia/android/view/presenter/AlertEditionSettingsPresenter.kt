package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

import net.midetia.android.view.presenter.callback.AlertEditionSettingsCallback

/**
 * Presenter responsible of alert settings edition
 */
class AlertEditionSettingsPresenter : AbstractPresenter<AlertEditionSettingsCallback> {

    // Public
    ////////////

    constructor(activity: Activity, context: Context, callback: AlertEditionSettingsCallback): super(activity, context, callback)

}
