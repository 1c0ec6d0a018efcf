/*
 * Runs the screen where the user enters a web domain as a priority source for the alert being
 * edited. When the view is created, it reads a web value object from the fragment arguments, gives
 * the callback that object or a new empty one, and shows a description chosen by the edited
 * alert's type. Each typed domain is stored as the held object's title, and the add action is
 * enabled only for input matching Android's web URL pattern. Adding returns the object to the
 * calling activity with RESULT_OK and finishes it.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import net.midetia.android.R
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.view.presenter.callback.AlertEditionPrioritySourceWebCallback
import net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO

class AlertEditionPrioritySourceWebPresenter constructor(activity: Activity, context: Context,
                                                         callback: AlertEditionPrioritySourceWebCallback)
    : AbstractPresenter<AlertEditionPrioritySourceWebCallback>(activity, context, callback) {

    /**
     * Set from the arguments in onViewCreated; updateWebDomain edits it and onClickAdd returns it.
     */
    var mWebVO: AlertEditionPrioritySourceWebVO? = null

    /**
     * Called when the view is created
     *
     * @param savedInstanceState : the saved instance state if exists
     * @param arguments          : the arguments to use by fragment
     */
    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        if (arguments != null) {
            if (arguments.containsKey("param_alert_edition_select_priority_source")) {
                mWebVO = arguments.get(
                        "param_alert_edition_select_priority_source")
                        as AlertEditionPrioritySourceWebVO?
            }
        }

        // When no object came in the arguments, the callback gets a new empty one, but mWebVO is
        // not set to it.
        mCallback!!.get()?.initializeWebSource(mWebVO ?: AlertEditionPrioritySourceWebVO())

        initializeDescription()
    }

    fun initializeDescription() {
        val alert = AlertEditor.getInstance().alertEdited

        // Stays empty for any other type, for a null alert, or when the context is gone, so the
        // callback then gets an empty description.
        var subtitle = ""

        when (alert?.type) {
            "company_3" -> mContext.get()?.let {
                subtitle = it.getString(R.string.alert_creation_prioritySources_description_company_web)
            }

            "competitor_3" -> mContext.get()?.let {
                subtitle = it.getString(R.string.alert_creation_prioritySources_description_competitor_web)
            }

            "custom_3" ->
                mContext.get()?.let { subtitle = it.getString(R.string.alert_creation_prioritySources_description_other_web) }

        }

        mCallback!!.get()?.initializeDescription(subtitle)
    }

    fun updateWebDomain(domain: String) {
        if (mWebVO != null) {
            mWebVO!!.title = domain
        }

        // matches() requires the whole input, not just part of it, to fit Patterns.WEB_URL.
        mCallback!!.get()?.enableAddAction(Patterns.WEB_URL.matcher(domain).matches())
    }

    fun onClickAdd() {
        val activity = mActivity.get()

        val result = Intent()
        // Uses the same key as the incoming argument, so the caller reads the result back under
        // the key it used to send it.
        result.putExtra("param_alert_edition_select_priority_source", mWebVO)
        activity?.setResult(Activity.RESULT_OK, result)

        activity?.finish()
    }
}
