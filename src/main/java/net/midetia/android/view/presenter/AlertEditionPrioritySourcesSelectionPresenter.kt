/*
 * Picks which priority-source screen to show from the action of the intent that launched the
 * activity, and adds that fragment to the priority sources container. onCreate maps each of the
 * three known actions to a fragment class name and hands it to injectFragment. An unknown action,
 * or a null activity or intent, matches no branch, so nothing is shown. injectFragment adds the
 * fragment only on a first creation into an empty container, and gives it the intent's extras as
 * its arguments.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import net.midetia.android.R
import net.midetia.android.view.fragment.AlertEditionPrioritySourceFacebookFragment
import net.midetia.android.view.fragment.AlertEditionPrioritySourceTwitterFragment
import net.midetia.android.view.fragment.AlertEditionPrioritySourceWebFragment
import net.midetia.android.view.presenter.callback.AlertEditionPrioritySourcesSelectionCallback

/**
 * Presenter responsible of priority sources selection
 */
class AlertEditionPrioritySourcesSelectionPresenter : AbstractPresenter<AlertEditionPrioritySourcesSelectionCallback> {

    // Public
    ////////////

    constructor(activity: Activity, context: Context, callback: AlertEditionPrioritySourcesSelectionCallback): super(activity, context, callback)

    override fun onCreate(savedInstanceState: Bundle?, savedArguments: Bundle?) {
        super.onCreate(savedInstanceState, savedArguments)

        // The activity is held weakly and may already be gone, so each step of the chain is
        // null-safe.
        when ((mActivity.get() as Activity?)?.intent?.action) {
            "net.midetia.android.PRIORITY_SOURCE_FACEBOOK" -> {
                injectFragment(AlertEditionPrioritySourceFacebookFragment::class.java.name, savedInstanceState)
            }
            "net.midetia.android.PRIORITY_SOURCE_TWITTER" -> {
                injectFragment(AlertEditionPrioritySourceTwitterFragment::class.java.name, savedInstanceState)
            }
            "net.midetia.android.PRIORITY_SOURCE_WEB" -> {
                injectFragment(AlertEditionPrioritySourceWebFragment::class.java.name, savedInstanceState)
            }
        }
    }

    /**
     * The name must be a fragment class that Fragment.instantiate can create by reflection.
     */
    fun injectFragment(fragmentName: String, savedInstanceState: Bundle?) {

        val activity = (mActivity.get() as AppCompatActivity?)
        val currentFragmentInContainer = activity?.supportFragmentManager?.findFragmentById(R.id.flPrioritySourcesContainer)

        // After a recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy in the same container.
        if (savedInstanceState == null && currentFragmentInContainer == null) {
            activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.add(R.id.flPrioritySourcesContainer, Fragment.instantiate(mContext.get() as Context, fragmentName, (mActivity.get() as Activity?)?.intent?.extras))
                    ?.commit()
        }
    }
}
