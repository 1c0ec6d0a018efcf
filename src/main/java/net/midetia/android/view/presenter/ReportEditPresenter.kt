package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

import net.midetia.android.view.presenter.callback.ReportEditCallback

/**
 * Presenter of ReportEditActivity. The activity adds the infos or scheduling fragment itself from
 * its intent action, and each fragment has its own presenter, so nothing is left to do here.
 */
class ReportEditPresenter(activity: Activity, currentContext: Context, callback: ReportEditCallback) : AbstractPresenter<ReportEditCallback>(activity, currentContext, callback)
