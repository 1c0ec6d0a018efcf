/*
 * Drives the forgotten-password screen. It checks the typed e-mail, shows a loader and fires the
 * recovery request, then reacts to the result, which arrives later on the app-wide event bus. A
 * success opens a confirmation dialog and a failure goes to the shared error handler. A later
 * confirmation event closes the screen through the back action. The bus subscription is made at
 * construction and is released in onDestroy.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import io.reactivex.disposables.Disposable
import net.midetia.android.R
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RecoverPasswordEvent
import net.midetia.android.core.event.RecoverPasswordOkEvent
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.view.fragment.dialog.RecoverPasswordDialog
import net.midetia.android.view.presenter.callback.ForgetPasswordCallback

class ForgetPasswordPresenter(activity: Activity, currentContext: Context, callback: ForgetPasswordCallback) : AbstractPresenter<ForgetPasswordCallback>(activity, currentContext, callback) {

    val mDisposable: Disposable

    init {
        // The subscription receives every bus event, but only the two recovery event types are
        // acted on and all others are ignored.
        mDisposable = RXEventBus.instance.toObservable()
                .subscribe { o ->
                    if (o is RecoverPasswordEvent) {
                        // The loader started by onClickResetPassword is hidden before either
                        // outcome is handled.
                        hideLoader(true)
                        if (o.success) {
                            val recoverPasswordDialog = RecoverPasswordDialog()
                            recoverPasswordDialog.show(mFragmentManager?.get()!!, RecoverPasswordDialog::class.simpleName)
                        } else {
                            handleRequestError(o.error)
                        }
                    } else if (o is RecoverPasswordOkEvent) {
                        // The activity is held weakly, so if it is already gone nothing happens.
                        val activity = mActivity.get()
                        activity?.onBackPressed()
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)
    }

    /**
     * Invalid input stops here with no loader and no request; isEmailValid has already shown the
     * error text.
     */
    fun onClickResetPassword(email: String) {
        if (isEmailValid(email)) {
            showLoader()
            ChainHttpRequest().recoverPassword(email)
        }
    }

    private fun isEmailValid(email: String): Boolean {
        val currentContext = mContext.get()
        // Blank or whitespace-only input, e.g. "   ", gets the empty message rather than the
        // invalid one.
        if (TextUtils.isEmpty(email.trim())) {
            mCallback.get() ?.displayEmailError(currentContext ?.getString(R.string.connection_error_email_empty)!!)
            return false

        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // The pattern is matched against the untrimmed text, so spaces around an otherwise
            // valid address fail here.
            mCallback.get() ?.displayEmailError(currentContext ?.getString(R.string.connection_error_email_invalid)!!)
            return false

        }
        // The error is cleared only once both checks pass.
        mCallback.get()?.resetEmailError()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
    }

}
