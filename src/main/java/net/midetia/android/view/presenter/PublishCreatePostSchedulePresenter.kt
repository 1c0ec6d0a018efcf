/*
 * The presenter for the post schedule step, which adds nothing of its own. Its onViewCreated only
 * delegates to AbstractPresenter.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

class PublishCreatePostSchedulePresenter(activity: Activity?, currentContext: Context?, callback: PublishCreatePostScheduleCallback?) : AbstractPresenter<PublishCreatePostScheduleCallback>(activity, currentContext, callback) {

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
    }
}
