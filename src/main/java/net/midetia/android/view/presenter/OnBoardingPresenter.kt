/*
 * Decides at creation time whether the onboarding adapter shows the tutorial. A
 * "param_onboarding_tutorial" argument turns the tutorial off and shows a done button first.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.view.presenter.callback.OnBoardingCallback

class OnBoardingPresenter(activity: Activity, currentContext: Context, callback: OnBoardingCallback) : AbstractPresenter<OnBoardingCallback>(activity, currentContext, callback) {

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)
        var displayTutorial = true
        // Only the presence of the key counts, and its value is never read. Null arguments count
        // as the key being absent.
        if (arguments?.containsKey("param_onboarding_tutorial") == true) {
            mCallback.get()?.displayDoneButton()
            displayTutorial = false
        }
        mCallback.get()?.initializeAdapter(displayTutorial)
    }
}
