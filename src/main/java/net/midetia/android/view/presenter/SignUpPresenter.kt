/*
 * Presenter for the sign-up screen. It validates email, name, password and confirmation, showing
 * or clearing each field's error through the callback, then starts a signup chain request. Results
 * arrive asynchronously on the RX event bus. Any sign-up or sign-in process event hides the
 * loader, then either opens MainActivity on a fresh task or passes the error to the base class.
 * mSignUpProcessStarted, mEmail and mPassword link onClickCreateAccount, onResume and the result
 * handler: a resume while a request is pending sends a sign-in with the stored credentials. onStop
 * disposes the request and onDestroy the bus subscription.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import net.midetia.android.R
import net.midetia.android.core.event.HttpEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SignInProcessEvent
import net.midetia.android.core.event.SignUpProcessEvent
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.presenter.callback.SignUpCallback

class SignUpPresenter(activity: Activity, context: Context, callback: SignUpCallback) :
        SignInSignUpPresenter<SignUpCallback>(activity, context, callback) {

    @VisibleForTesting
    private var mEmail: String? = null
    @VisibleForTesting
    private var mPassword: String? = null
    @VisibleForTesting
    private var mName: String? = null

    /**
     * Set when a request is sent and cleared only when a result event is handled, so it survives
     * onStop and drives the retry in onResume.
     */
    @VisibleForTesting
    private var mSignUpProcessStarted = false
    /**
     * Holds the subscription of the latest request so onStop can dispose it; each new request
     * overwrites it.
     */
    @VisibleForTesting
    private var mDisposableSignup: Disposable? = null

    /**
     * Subscribed at construction, so events are received from creation until onDestroy. Sign-in
     * events count as sign-up results because onResume may replace a pending signup with a sign-in
     * request; the cast relies on both event types being HttpEvent.
     */
    val mDisposable = RXEventBus.instance.toObservable().subscribe { event ->
        if (event is SignUpProcessEvent || event is SignInProcessEvent) {
            handleResultSignUpProcess(event as HttpEvent)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // Tracked only on a fresh creation, not on a restore after a configuration change.
        if (savedInstanceState == null) {
            TrackingManager.startedSignup(mContext.get()!!)
        }

        val alreadyAccount = mContext.get()?.getString(R.string.connection_redirect_to_signin)!!
        val signin = mContext.get()?.getString(R.string.connection_signin)!!
        mCallback.get()?.initializeRedirectSignIn(createSpannableRedirectSignIn(alreadyAccount,
                signin))
    }

    /**
     * The highlight covers only the second string: +1 skips the joining space. With "Already?" (8
     * chars) and "Sign in" (7), the span runs from 9 to 16. Without a context the text is returned
     * uncoloured.
     */
    fun createSpannableRedirectSignIn(alreadHaveAccount: String, signIn: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder("$alreadHaveAccount $signIn")
        if (mContext.get() != null) {
            val colorHighlight = ContextCompat.getColor(mContext.get()!!, R.color.colorPrimary)
            builder.setSpan(ForegroundColorSpan(colorHighlight), alreadHaveAccount.length + 1,
                    alreadHaveAccount.length + signIn.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    override fun onClickGoogleConnect() {
        TrackingManager.clickedSocialSignupButton(mContext.get()!!, "register",
                "google")
        super.onClickGoogleConnect()
    }

    override fun onClickFacebookConnect() {
        TrackingManager.clickedSocialSignupButton(mContext.get()!!, "register",
                "facebook")
        super.onClickFacebookConnect()
    }

    override fun onClickTwitterConnect() {
        TrackingManager.clickedSocialSignupButton(mContext.get()!!, "register",
                "twitter")
        super.onClickTwitterConnect()
    }

    override fun onClickCreateAccount(email: String, name: String, password: String, confirmPassword: String) {
        // Logged on every click, before validation, so failed attempts are tracked too.
        TrackingManager.clickedSocialSignupButton(mContext.get()!!, "register",
                "email")

        // All four checks run before the condition so every field shows or clears its error in one
        // pass.
        val isEmailValid = isEmailValid(email)
        val isFullnameValid = isFullnameValid(name)
        val isPasswordValid = isPasswordValid(password, false)
        val isConfirmPasswordValid = isPasswordValid(confirmPassword, true)

        // The equality check is reached only when all four pass, so a mismatch message appears
        // only for two well-formed passwords.
        if (isEmailValid && isFullnameValid && isPasswordValid && isConfirmPasswordValid
                && isPasswordAndConfirmPasswordAreEqual(password, confirmPassword)) {
            showLoader()

            // Stored for the sign-in retry in onResume.
            mEmail = email
            mName = name
            mPassword = password
            mSignUpProcessStarted = true
            mDisposableSignup = ChainHttpRequest().signupProcess(email, name, password,
                 null)
        }
    }

    @VisibleForTesting
    override fun onResume() {
        super.onResume()
        // Here a request sent before the screen stopped is still unanswered, and onStop disposed
        // it. It is resent as a sign-in with the stored credentials, or empty strings if none. The
        // flag stays true, so a later resume repeats this until a result arrives.
        if (mSignUpProcessStarted) {
            mSignUpProcessStarted = false
            showLoader()
            mSignUpProcessStarted = true
            mDisposableSignup = ChainHttpRequest().signinProcess(mEmail?:"", mPassword?:"")
        }
    }

    override fun onStop() {
        super.onStop()
        // The pending flag is left set so the request can be resent on resume.
        hideLoader()
        mDisposableSignup?.dispose()
    }

    private fun isEmailValid(email: String): Boolean {
        val context = mContext.get()
        return if (TextUtils.isEmpty(email.trim())) {
            mCallback.get()?.displayEmailError(context?.getString(R.string.connection_error_email_empty)!!)
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mCallback.get()?.displayEmailError(context?.getString(R.string.connection_error_email_invalid)!!)
            false
        } else {
            mCallback.get()?.resetEmailError()
            true
        }
    }

    private fun isFullnameValid(name: String): Boolean {
        // No trim here, so a name of only spaces passes.
        return if (TextUtils.isEmpty(name)) {
            mCallback.get()?.displayFullnameError(mContext.get()?.getString(R.string.connection_error_name_empty)!!)
            false
        } else {
            mCallback.get()?.resetFullnameError()
            true
        }
    }

    /**
     * The flag only picks which field gets the message. Rules run in order: empty, then under 6
     * characters, so "abc12" is too short and "abc123" passes.
     */
    private fun isPasswordValid(password: String, isConfirmPassword: Boolean): Boolean {
        val  context = mContext.get()
        return if (TextUtils.isEmpty(password)) {
            if (isConfirmPassword) {
                mCallback.get()?.displayErrorConfirmPassword(context?.getString(R.string.connection_error_password_empty)!!)
            } else {
                mCallback.get()?.displayPasswordError(context?.getString(R.string.connection_error_password_empty)!!)
            }
            false
        } else if (password.length < 6) {
            if (isConfirmPassword) {
                mCallback.get()?.displayErrorConfirmPassword(context?.getString(R.string.connection_error_password_too_short)!!)
            } else {
                mCallback.get()?.displayPasswordError(context?.getString(R.string.connection_error_password_too_short)!!)
            }
            false
        } else {
            if (isConfirmPassword) {
                mCallback.get()?.resetConfirmPasswordError()
            } else {
                mCallback.get()?.resetPasswordError()
            }
            true
        }
    }

    private fun isPasswordAndConfirmPasswordAreEqual(password: String, confirmPassword: String): Boolean {
        // On a mismatch only the confirmation field shows the error and the password error is
        // cleared. On a match both are cleared.
        return if (password != confirmPassword) {
            mCallback.get()?.displayErrorConfirmPassword(mContext.get()?.getString(R.string.connection_error_password_differ)!!)
            mCallback.get()?.resetPasswordError()
            false
        } else {
            mCallback.get()?.resetPasswordError()
            mCallback.get()?.resetConfirmPasswordError()
            true
        }
    }

    override fun onClickRedirectSignIn() {
        // Switches to the sign-in fragment with no arguments; nothing happens if no listener is
        // set.
        mOnChangeConnectionFragmentListener?.onChangeConnectionFragment(R.id.id_signin_fragment, null)
    }

    private fun handleResultSignUpProcess(event: HttpEvent) {
        hideLoader()
        // Cleared first so a later onResume does not resend.
        mSignUpProcessStarted = false
        if (event.success) {
            TrackingManager.identify(mContext.get()!!)
            // Every successful event handled here is tracked with the "email" label, including
            // sign-in results.
            TrackingManager.signedUp(mContext.get()!!, "email")
            val intent = Intent(mContext.get(), MainActivity::class.java)
            PreferenceManager.instance.putBoolean("preference.notification.activate", true)
            // Clearing the task keeps the user from returning to the connection screens with back.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.get()?.startActivity(intent)
        } else {
            handleRequestError(event.error)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }

    /**
     * The base class obtains the permission fragment and the Google button state through these
     * hooks, which are forwarded to the view.
     */
    override fun getFragmentForPermissions(): Fragment? {
        return mCallback.get()?.getFragmentForPermission();
    }

    override fun disableGoogleConnectButton() {
        mCallback.get()?.disableGoogleConnectButton()
    }
}
