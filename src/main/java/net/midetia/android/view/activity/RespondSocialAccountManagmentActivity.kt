/*
 * Screen for responding to social account management, whose presenter class is named by the
 * PresenterProcessor annotation. The activity serves as its own view callback and navigation, and
 * passes view updates to the presenter.
 */
package net.midetia.android.view.activity

import net.midetia.android.R
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondSocialAccountManagmentCallback
import net.midetia.android.view.presenter.RespondSocialAccountManagmentNavigation
import net.midetia.android.view.presenter.RespondSocialAccountManagmentPresenter

@PresenterProcessor(presenterClass = RespondSocialAccountManagmentPresenter::class)
class RespondSocialAccountManagmentActivity: AbstractActivity<RespondSocialAccountManagmentCallback, RespondSocialAccountManagmentPresenter>(), RespondSocialAccountManagmentCallback, RespondSocialAccountManagmentNavigation {

    override fun getViewCallback(): RespondSocialAccountManagmentCallback {
        return this
    }

    override fun updateView(id: Int) {
        mPresenter?.updateView(id)
    }

    override fun onBackPressed() {
        // Back closes the screen only when a presenter exists and its onBackPressed returns true.
        // A false result, or no presenter, leaves the screen open.
        if (mPresenter != null && mPresenter?.onBackPressed()!!) {
            super.onBackPressed()
        }
    }

    override fun getContentView(): Int = R.layout.activity_respond_social_account_managment
}
