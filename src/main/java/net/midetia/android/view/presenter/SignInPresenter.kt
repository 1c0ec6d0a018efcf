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

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.event.MfaStatusEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.presenter.callback.SignInCallback

/**
 * Presenter for the sign in fragment
 */
class SignInPresenter
/**
 * Constructor
 *
 * @param activity Current activity
 * @param context  Current context
 * @param callback Specific callback for this presenter
 */
(activity: Activity, context: Context, callback: SignInCallback) : SignInSignUpPresenter<SignInCallback>(activity, context, callback) {

    /**
     * Disposable event bus
     */
    val mDisposable: Disposable

    /**
     * Disposable for signin process
     */
    private var mDisposableSignin: Disposable? = null

    /**
     * Email a user signin process
     */
    private var mEmail: String? = null

    /**
     * Password a user signin process
     */
    private var mPassword: String? = null

    /**
     * Required to restart a sign in process on resume
     */
    private var mSignInProcessStarted: Boolean = false

    // This stays subscribed until onDestroy. The sign-in result comes back through this bus and
    // not through mDisposableSignin.
    init {
        // Subscribe on event bus
        mDisposable = RXEventBus
                .instance
                .toObservable()
                .subscribe {
                    if (it is MfaStatusEvent)
                        handleResultSignInProcess(it)
                }
    }

    /**
     * On view created
     */
    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Signin tracking event
        if (savedInstanceState == null) {
            // This runs only on first creation. A restored state, such as after rotation, skips it
            // so the start of sign-in is not tracked twice.
            TrackingManager.startedSignin(mContext.get()!!)
        }

        // Create span
        val spannable = createSpannableRedirectSignUp(
                mContext.get()!!.getString(R.string.connection_redirect_to_signup),
                mContext.get()!!.getString(R.string.connection_signup))

        // Initialize fragment
        mCallback.get()?.initializeRedirectSignUp(spannable)
    }

    /**
     * Create a span for a textview for redirection to signup
     *
     * @param alreadHaveAccount Part 1 of the signup msg
     * @param signIn Part 2 of the signup msg
     * @return Created span
     */
    fun createSpannableRedirectSignUp(alreadHaveAccount: String, signIn: String): SpannableStringBuilder {
        // The parts are joined by exactly one space, and the span offsets below depend on that.
        // For example, a 10-char first part and a 7-char second part give an 18-char message, and
        // the colored range is 11 to 18 with the end exclusive.
        val message = "$alreadHaveAccount $signIn"
        val spannableString = SpannableStringBuilder(message)

        // Get color
        val color = mContext.get()?.let {
            ContextCompat.getColor(it, R.color.colorPrimary)
        }

        // If the context is gone, the message is returned uncolored.
        if (color != null) {
            spannableString.setSpan(
                    ForegroundColorSpan(color),
                    alreadHaveAccount.length + 1,
                    alreadHaveAccount.length + signIn.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /* Implement SignInSignUpPresenter */

    override fun onClickFacebookConnect() {
        // Sign tracking event
        TrackingManager.clickedSocialSignupButton(mContext.get()!!, "login", "facebook")

        super.onClickFacebookConnect()
    }

    override fun onClickGoogleConnect() {
        // Sign tracking event
        TrackingManager.clickedSocialSignupButton(mContext.get()!!, "login", "google")

        super.onClickGoogleConnect()
    }

    override fun onClickTwitterConnect() {
        // Sign tracking event
        TrackingManager.clickedSocialSignupButton(mContext.get()!!, "login", "twitter")

        super.onClickTwitterConnect()
    }

    /**
     * Start sign in API request
     *
     * @param email    Email address
     * @param password Password
     */
    override fun onClickSignIn(email: String, password: String) {
        // Sign tracking event
        TrackingManager.clickedSocialSignupButton(mContext.get()!!, "login", "email")

        // Check email and password
        val emailValid = isEmailValid(email)
        // Both checks run before the combined test, so the email and password errors are shown
        // together, not one at a time.
        val passwordValid = isPasswordValid(password)

        // Start Mfa process if email and password are valid
        if (emailValid && passwordValid) {
            mEmail = email
            mPassword = password
            showLoader()
            // The flag is set before the request starts. If onStop disposes the request midway,
            // onResume sees the flag and restarts it.
            mSignInProcessStarted = true
            mDisposableSignin = ChainHttpRequest().signinMfaProcess(email, password)
        }
    }

    /**
     * Restart a pending sign in process
     */
    override fun onResume() {
        super.onResume()
        // Restart signin process with the same email and password
        if (mSignInProcessStarted) {
            // The flag is cleared first because onClickSignIn sets it again once validation
            // passes. The restart also repeats the tracking event and the validation.
            mSignInProcessStarted = false
            onClickSignIn(mEmail ?: "", mPassword ?: "")
        }
    }

    /**
     * Called on activity stop
     */
    override fun onStop() {
        super.onStop()

        // Hide loader
        hideLoader()

        // Dispose pending processes
        mDisposableSignin?.dispose()
    }

    /**
     * Check validity of the email
     *
     * @param email Email address of the user
     * @return True if valid, False otherwise
     */
    private fun isEmailValid(email: String): Boolean {
        val context = mContext.get()

        // Only this empty check trims the input. The pattern check uses the raw email, so an
        // address with surrounding spaces is reported as invalid, not empty.
        if (TextUtils.isEmpty(email.trim())) {
            mCallback.get()?.displayEmailError(context!!.getString(R.string.connection_error_email_empty))
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mCallback.get()?.displayEmailError(context!!.getString(R.string.connection_error_email_invalid))
            return false
        }

        // Remove error
        mCallback.get()?.resetEmailError()

        return true
    }

    /**
     * Check validity of the password
     *
     * @param password Password of the user
     * @return True if valid, False otherwise
     */
    private fun isPasswordValid(password: String): Boolean {
        val context = mContext.get()

        if (TextUtils.isEmpty(password)) {
            mCallback.get()?.displayPasswordError(context!!.getString(R.string.connection_error_password_empty))
            return false
        }

        // Remove error
        mCallback.get()?.resetPasswordError()

        return true
    }

    /**
     * Called on redirection to sign up requested
     */
    override fun onClickRedirectSignUp() {
        // Notify activity to change fragment
        mOnChangeConnectionFragmentListener?.onChangeConnectionFragment(
                R.id.id_signup_fragment, null
        )
    }

    /**
     * Handle result of the sign in process
     *
     * @param eventMfa Contains data about sign in process
     */
    private fun handleResultSignInProcess(eventMfa: MfaStatusEvent) {
        hideLoader()
        // The flag is cleared on every result, so a finished process is never replayed on resume.
        mSignInProcessStarted = false
        if (eventMfa.success) {
            if (!eventMfa.needMfa) {

                // Identify tracking user
                TrackingManager.identify(mContext.get()!!)

                // Signed in tracking event
                TrackingManager.signedIn(mContext.get()!!, "email", eventMfa.mfaEnabled)

                // Navigate to main activity
                val mainIntent = Intent(mContext.get(), MainActivity::class.java)

                // Initialize preference for notification activation
                PreferenceManager.getInstance().putBoolean("preference.notification.activate", true)
                // The existing task is cleared, so going back from the main activity does not
                // return to sign-in.
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                mActivity.get()?.startActivity(mainIntent)
            } else {
                // Navigate to Mfa confirm fragment
                mOnChangeConnectionFragmentListener?.onChangeConnectionFragment(
                        R.id.id_signin_mfa_confirm_fragment)
            }
        } else {
            handleRequestError(eventMfa.error)
        }
    }

    /**
     * Called on activity finish
     */
    override fun onDestroy() {
        // The parent disposes its own permission subscription; this one disposes the request and
        // the sign-in event bus subscription.
        super.onDestroy()

        // Dispose pending request
        mDisposableSignin?.dispose()

        // Dispose event bus
        if (!mDisposable.isDisposed) mDisposable.dispose()
    }

    /**
     * Get fragment from callback to handle permission with it
     *
     * @return Fragment instance or null if callback fragment reference is null
     */
    override fun getFragmentForPermissions(): Fragment? {
        return mCallback.get()?.getFragmentForPermission()
    }

    /**
     * This method is called on permission denied to disable start google connect button
     */
    override fun disableGoogleConnectButton() {
        mCallback.get()?.disableGoogleConnectButton()
    }
}
