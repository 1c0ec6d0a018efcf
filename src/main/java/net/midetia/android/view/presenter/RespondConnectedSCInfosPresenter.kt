/*
 * Binds AbstractPresenter to RespondConnectedSCInfosCallback and adds no members, so all of its
 * behaviour comes from the base class.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

class RespondConnectedSCInfosPresenter(activity: Activity, currentContext: Context, callback: RespondConnectedSCInfosCallback): AbstractPresenter<RespondConnectedSCInfosCallback>(activity, currentContext, callback) {

}
