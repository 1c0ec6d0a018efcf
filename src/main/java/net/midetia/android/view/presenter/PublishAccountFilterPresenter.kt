/*
 * Connects the account filter screen to a view model scoped to its fragment. The view model is
 * fetched in onViewCreated, which must run before clickSocialAccount because mViewModel is
 * lateinit. Social accounts are requested only on a fresh start, and clicks are passed straight
 * through to the view model.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import net.midetia.android.view.viewmodel.PublishAccountFilterViewModel

class PublishAccountFilterPresenter(activity: Activity?, currentContext: Context?, callback: PublishAccountFilterCallback?) : AbstractPresenter<PublishAccountFilterCallback>(activity, currentContext, callback) {

    lateinit var mViewModel: PublishAccountFilterViewModel

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Both mFragmentRef and the fragment it refers to must be non-null here, or the
        // double-bang throws.
        val viewModelProvider = mFragmentRef!!.get()!!
        mViewModel = ViewModelProviders.of(viewModelProvider).get(PublishAccountFilterViewModel::class.java)
        // After a recreation the retained view model already holds the loaded accounts, so they
        // are not requested again.
        if (savedInstanceState == null) {
            mViewModel.getSocialAccounts()
        }
    }


    /* ---------- View Listeners Management ---------- */
    fun clickSocialAccount(position: Int) {
        mViewModel.clickSocialAccount(position)
    }
}
