/*
 * Places a MentionDetailsFragment into the flDashboardMentionDetails container when the screen is
 * created, handing it the screen's own arguments unchanged.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import net.midetia.android.R
import net.midetia.android.view.fragment.MentionDetailsFragment
import net.midetia.android.view.presenter.callback.DashboardMentionDetailsCallback

class DashboardMentionDetailsPresenter(activity: Activity,
                                       currentContext: Context,
                                       callback: DashboardMentionDetailsCallback) : AbstractPresenter<DashboardMentionDetailsCallback>(activity, currentContext, callback) {

    /***********/
    /** Setup **/
    /***********/
    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)
        // On recreation the fragment manager restores the fragment by itself. Adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // This container check also skips the add if a fragment is already attached.
            if (mFragmentManager?.get()?.findFragmentById(R.id.flDashboardMentionDetails) == null) {
                val mentionFragment = Fragment.instantiate(mContext.get()!!, MentionDetailsFragment::class.java.name, arguments)
                mFragmentManager?.get()?.beginTransaction()?.add(R.id.flDashboardMentionDetails, mentionFragment)?.commit()

            }
        }
    }
}
