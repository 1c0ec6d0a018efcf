/*
 * Connects the social account selection step to a view model scoped to its fragment. Unlike the
 * account filter presenter, it asks for the accounts on every onViewCreated, including after
 * recreation. A selected account is passed to the host activity only when that activity is a
 * PublishPostEditionActivity; otherwise the click is dropped.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import net.midetia.android.view.activity.PublishPostEditionActivity
import net.midetia.android.view.viewmodel.PublishCreatePostSASelectionViewModel
import net.midetia.android.view.vo.PublishSocialAccountVO

class PublishCreatePostSASelectionPresenter(activity: Activity?, currentContext: Context?, callback: PublishCreatePostSASelectionCallback?) : AbstractPresenter<PublishCreatePostSASelectionCallback>(activity, currentContext, callback) {

    lateinit var mViewModel: PublishCreatePostSASelectionViewModel


    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Both mFragmentRef and its fragment must be non-null here, or the double-bang throws.
        val viewModelProvider = mFragmentRef!!.get()!!
        mViewModel = ViewModelProviders.of(viewModelProvider).get(PublishCreatePostSASelectionViewModel::class.java)
        // Accounts are requested whether or not there is saved state.
        mViewModel.provideSocialAccounts()
    }


    /* ---------- View Listeners Management ---------- */
    fun onClickSocialAccount(socialAccount: PublishSocialAccountVO) {
        (mActivity.get() as? PublishPostEditionActivity)?.onSocialAccountSelected(socialAccount)
    }
}
