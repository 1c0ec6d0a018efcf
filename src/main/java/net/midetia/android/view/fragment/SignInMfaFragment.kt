/*
 * Handles the one-time-code step of sign-in. The OTP field opens with the keyboard shown, and a
 * finished code goes to SignInMfaPresenter. The presenter can then call performMainNavigation
 * through SignInMfaCallback, which records tracking, sets a preference and replaces the task with
 * MainActivity.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import kotlinx.android.synthetic.main.fragment_signin_mfa.view.*

import net.midetia.android.R
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.core.utils.showKeyboard
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SignInMfaPresenter
import net.midetia.android.view.presenter.callback.SignInMfaCallback

import timber.log.Timber

@PresenterProcessor(presenterClass = SignInMfaPresenter::class)
class SignInMfaFragment : AbstractFragment<SignInMfaCallback, SignInMfaPresenter>(), SignInMfaCallback {

    override fun getContentView(): Int = R.layout.fragment_signin_mfa

    override fun getViewCallback(): SignInMfaCallback = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().otpMfaCode.showKeyboard()

        // Fires only when the OTP view reports the code complete, so the presenter gets the whole
        // code rather than each digit.
        requireView().otpMfaCode.setOtpCompletionListener { otp ->
            Timber.d("onOtpCompleted")
            mPresenter?.onMfaCodeCompletion(otp)
        }
    }

    override fun performMainNavigation() {
        requireView().otpMfaCode.hideKeyboard()

        // Tracking runs before the activity starts, and context!! needs the fragment to still be
        // attached.
        TrackingManager.identify(context!!)
        TrackingManager.signedIn(context!!, "email", true)

        val intent = Intent(context, MainActivity::class.java)
        PreferenceManager.getInstance().putBoolean("preference.notification.activate", true)
        // NEW_TASK together with CLEAR_TASK empties the current task first, so pressing Back in
        // MainActivity cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
