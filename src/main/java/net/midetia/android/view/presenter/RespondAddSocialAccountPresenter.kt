/*
 * Binds AbstractPresenter to RespondAddSocialAccountCallback and adds no members, so all of its
 * behaviour comes from the base class.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

class RespondAddSocialAccountPresenter(activity: Activity, currentContext: Context, callback: RespondAddSocialAccountCallback): AbstractPresenter<RespondAddSocialAccountCallback>(activity, currentContext, callback) {

}
