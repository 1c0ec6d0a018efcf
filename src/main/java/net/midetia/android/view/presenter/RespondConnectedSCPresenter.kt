/*
 * Routes two click actions to the host activity's navigation, asking it to show either the social
 * account information fragment or the add social account fragment. The navigation target is picked
 * up in onAttach, so clicks before then, or on a host without that interface, do nothing.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

import net.midetia.android.R

class RespondConnectedSCPresenter(activity: Activity,
                                  currentContext: Context,
                                  callback: RespondConnectedSCCallback) : AbstractPresenter<RespondConnectedSCCallback>(activity, currentContext, callback) {

    var mCallbackNavigation : RespondSocialAccountManagmentNavigation? = null

    override fun onAttach() {
        super.onAttach()

        // The cast runs only when it cannot fail. A null activity gives a null target, and a host
        // that is not a RespondSocialAccountManagmentNavigation leaves the field unchanged.
        if (this.mActivity.get() ==  null || this.mActivity.get() is RespondSocialAccountManagmentNavigation)
            this.mCallbackNavigation = this.mActivity.get()  as RespondSocialAccountManagmentNavigation?
    }

    // OnClick
    fun onClickRespondSocialAccount() {
        mCallbackNavigation?.updateView(R.id.id_fragment_respond_social_account_infos)
    }

    fun onClickAddRespondSocialAccount() {
        mCallbackNavigation?.updateView(R.id.id_fragment_respond_add_social_account)
    }

}
