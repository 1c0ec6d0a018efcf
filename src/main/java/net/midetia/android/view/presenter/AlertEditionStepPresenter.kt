/*
 * Base class for alert-edition step presenters that lets a step report progress to the hosting
 * activity's presenter. On attach, it keeps that presenter as mAlertEditorListener if it
 * implements OnAlertEditorListener. Before onAttach, or when the host presenter does not implement
 * the listener, the field stays null and nextStep does nothing.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

import net.midetia.android.view.activity.AbstractActivity
import net.midetia.android.view.listener.OnAlertEditorListener

/**
 * Steps presenters class, contains method to deal with the parent OnAlertEditorListener listener
 */
open class AlertEditionStepPresenter<C> : AbstractPresenter<C> {

    // Var
    ////////////

    var mAlertEditorListener: OnAlertEditorListener? = null

    // Public
    ////////////

    constructor(activity: Activity, context: Context, callback: C): super(activity, context, callback)

    override fun onAttach() {
        super.onAttach()

        val activity = mActivity.get() as Activity?
        if (activity is AbstractActivity<*, *>) {
            if (activity.mPresenter is OnAlertEditorListener) {
                mAlertEditorListener = activity.mPresenter as OnAlertEditorListener
            }
        }
    }

    fun nextStep() {
        mAlertEditorListener?.onNext()
    }

}
