/*
 * Shows the password-reset screen, whose layout binding talks to the presenter directly, while the
 * presenter calls back here to show or clear the email field's error.
 */
package net.midetia.android.view.activity

import android.os.Bundle

import com.google.android.material.textfield.TextInputLayout

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.ActivityForgetPasswordBinding
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.presenter.ForgetPasswordPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.ForgetPasswordCallback

@PresenterProcessor(ForgetPasswordPresenter::class)
class ForgetPasswordActivity: AbstractActivity<ForgetPasswordCallback, ForgetPasswordPresenter>(), ForgetPasswordCallback {

    override fun getContentView(): Int {
        return R.layout.activity_forget_password
    }

    override fun getViewCallback(): ForgetPasswordCallback {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (mBinding as ActivityForgetPasswordBinding?)?.presenter = mPresenter
        // The presenter is put into the binding so layout expressions can call it, and
        // executePendingBindings applies this at once, not on the next frame.
        mBinding?.executePendingBindings()

        findViewById<MentionToolbar>(R.id.toolbar).let {
            it.title = getString(R.string.forgot_password_reset)
            it.setNavigation(R.drawable.ic_back_blue) { onBackPressed() }
        }
    }

    /**
     * Setting a non-null error shows the message under the email field.
     */
    override fun displayEmailError(error: String) {
        findViewById<TextInputLayout>(R.id.tilForgetPasswordEmail).error = error
    }

    /**
     * Besides clearing the text, turning the error off removes the space kept for the error line.
     */
    override fun resetEmailError() {
        findViewById<TextInputLayout>(R.id.tilForgetPasswordEmail).let {
            it.error = null
            it.isErrorEnabled = false
        }
    }
}
