/*
 * Runs the sign-in screen for email and password. Typed input goes to SignInPresenter, and the
 * presenter answers through the SignInCallback methods here, which set field errors, fill in the
 * sign-up redirect text and disable the Google button. Both sides use mBinding and mPresenter from
 * AbstractFragment, and onViewCreated relies on them once its super call returns.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment

import kotlinx.android.synthetic.main.fragment_signin.view.*

import net.midetia.android.R
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.databinding.FragmentSigninBinding
import net.midetia.android.view.activity.ForgetPasswordActivity
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SignInPresenter
import net.midetia.android.view.presenter.callback.SignInCallback

@PresenterProcessor(presenterClass = SignInPresenter::class)
class SignInFragment : AbstractFragment<SignInCallback, SignInPresenter>(), SignInCallback {

    override fun getViewCallback(): SignInCallback {
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_signin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (mBinding as FragmentSigninBinding).presenter = mPresenter

        // Any editor action hides the keyboard, but only IME_ACTION_DONE submits. The lambda's
        // view is the password field, whose window token is used. Both fields are read as plain
        // strings with no checking here, so validation is left to the presenter.
        view.etSignInPassword
            .setOnEditorActionListener { view, actionId, _ ->
            hideKeyboard(activity, view.windowToken)

            if (actionId == EditorInfo.IME_ACTION_DONE) mPresenter?.onClickSignIn(
                requireView().etSignInEmail.text.toString(),
                requireView().etSignInPassword.text.toString()
            )
            // Returning true only for DONE marks that action as handled. Other actions return
            // false and keep their default behaviour, such as moving focus.
            actionId == EditorInfo.IME_ACTION_DONE
        }

        // Opens ForgetPasswordActivity on top, so this screen stays in the back stack.
        view.tvSignInForget.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    ForgetPasswordActivity::class.java
                )
            )
        }
    }

    override fun initializeRedirectSignUp(spannable: SpannableStringBuilder) {
        // 46 is the generated binding variable id for the redirect text
        mBinding?.setVariable(46, spannable)
        // Pushes the spannable into the views at once instead of on the next frame. Both calls are
        // skipped if mBinding is null.
        mBinding?.executePendingBindings()
    }

    override fun displayEmailError(error: String) {
        requireView().tilSignInEmail.error = error
    }

    override fun resetEmailError() {
        // Setting a null error still keeps the error area reserved. Turning errorEnabled off
        // collapses it, and a later non-empty error enables it again automatically.
        requireView().tilSignInEmail.error = null
        requireView().tilSignInEmail.isErrorEnabled = false
    }

    override fun displayPasswordError(error: String) {
        requireView().tilSignInPassword.error = error
    }

    override fun resetPasswordError() {
        requireView().tilSignInPassword.error = null
        requireView().tilSignInPassword.isErrorEnabled = false
    }

    override fun getFragmentForPermission(): Fragment {
        return this
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The base class sees the result first, then the presenter gets the same arguments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPresenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun disableGoogleConnectButton() {
        requireView().llGoogleConnect.isEnabled = false
    }
}
