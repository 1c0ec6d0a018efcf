/*
 * Lets the user ask for a password recovery email. It loads or restores a ForgetPasswordVO holding
 * the email, keeps the view's edits in it, checks the address and starts the recovery request. The
 * result does not come back from the request call. It arrives as a RecoverPasswordEvent on the
 * shared event bus, where the subscription hides the loader and either leaves the screen or
 * reports the error. That pairing is why showLoader runs just before the request. onDestroy
 * disposes both the request and the bus subscription.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dal.AccountDAL
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RecoverPasswordEvent
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.SettingsForgetPasswordCallback
import net.midetia.android.view.vo.ForgetPasswordVO

/**
 * Presenter for the Settings Forget Password Layout.
 */
class SettingsForgetPasswordPresenter(activity: Activity, context: Context, callback: SettingsForgetPasswordCallback) :
    AbstractPresenter<SettingsForgetPasswordCallback>(activity, context, callback) {

    companion object {
        private val SAVE_SETTINGS_FORGET_PASSWORD_EMAIL_PARAM = "save_settings_forget_password_email"
    }

    /** RxJava Request  */
    var mDisposableRequestRecover: Disposable? = null

    var mForgetPassword: ForgetPasswordVO = ForgetPasswordVO()

    /** RxJava Event  */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe { o ->
        when (o) {
            is RecoverPasswordEvent -> {
                hideLoader()
                if (o.success) {
                    mActivity.get()?.let { activity ->
                        activity.onBackPressed()
                    }
                } else {
                    handleRequestError(o.error)
                }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(SAVE_SETTINGS_FORGET_PASSWORD_EMAIL_PARAM)) {
                // The restored email is shown as is, without reading the database again.
                mForgetPassword = savedInstanceState.getParcelable(SAVE_SETTINGS_FORGET_PASSWORD_EMAIL_PARAM)!!
            }

            mCallback.get()?.initializeEmail(mForgetPassword)
        } else {
            // On a fresh start the stored email is read in the background and given to the view on
            // the UI thread.
            launch {
                mForgetPassword = AccountDAL().provideForgetPasswordVO()

                toUIThread {
                    mCallback.get()?.initializeEmail(mForgetPassword)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.let {
            it.putParcelable(SAVE_SETTINGS_FORGET_PASSWORD_EMAIL_PARAM, mForgetPassword)
        }
    }

    /**
     * Update the current email.
     *
     * @param email
     */
    fun updateEmail(email: String) {
        mForgetPassword.email = email
    }

    /**
     * Reset button has been clicked.
     */
    fun onClickResetPassword() {
        // An invalid email only shows an error; no loader is shown and no request is sent.
        if (isEmailValid(mForgetPassword.email)) {
            showLoader()
            // Kept so that onDestroy can cancel a request still in flight.
            mDisposableRequestRecover = ChainHttpRequest().recoverPassword(mForgetPassword.email)
        }
    }

    /**
     * Check the validity of the current email, and notify the view.
     *
     * @param email : string to check.
     * @return true if the email is valid, false otherwise.
     */
    private fun isEmailValid(email: String?): Boolean {
        val context = mContext.get()
        val sequence = email as CharSequence

        return if (TextUtils.isEmpty(sequence.trim().toString())) {
            mCallback.get()?.displayEmailError(if (context != null) context.getString(R.string.connection_error_email_empty) else null!!)
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(sequence).matches()) {
            mCallback.get()?.displayEmailError(if (context != null) context.getString(R.string.connection_error_email_invalid) else null!!)
            false
        } else {
            // Clears any error shown by an earlier failed check.
            mCallback.get()?.resetEmailError()
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mDisposableRequestRecover?.dispose()
        // The subscription lives as long as the presenter, so it must be released here or it keeps
        // receiving bus events.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }
}
