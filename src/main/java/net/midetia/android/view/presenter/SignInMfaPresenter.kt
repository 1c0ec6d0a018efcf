package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

import io.reactivex.disposables.Disposable

import net.midetia.android.core.event.MfaConfirmEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.view.presenter.callback.SignInMfaCallback

/**
 * Presenter for the mfa code confirmation on sign in
 */
class SignInMfaPresenter
/**
 * Constructor
 *
 * @param activity Current activity
 * @param context  Current context
 * @param callback Specific callback for this presenter
 */
(activity: Activity, context: Context, callback: SignInMfaCallback) :
        SignInSignUpPresenter<SignInMfaCallback>(activity, context, callback) {
    /**
     * Disposable for mfa confirmation
     */
    private var disposableMfaConfirm: Disposable? = null

    /**
     * Disposable event bus
     */
    private val resultDisposable: Disposable

    // The subscription lives from construction until onDestroy, so results posted while the
    // presenter is stopped still reach the handler.
    init {

        // Subscribe on event bus
        resultDisposable = RXEventBus.instance.toObservable().subscribe {
            // Every event type passes through the shared bus; only MfaConfirmEvent is handled here
            // and the rest are ignored.
            if (it is MfaConfirmEvent) {
                handleResultMfaConfirm(it)
            }
        }
    }

    /**
     * Handle completion of the mfa code
     * Call webservice for mfa confirmation
     *
     * @param code User code
     */
    fun onMfaCodeCompletion(code: String) {
        showLoader()
        // The outcome arrives later as an MfaConfirmEvent on the bus. The disposable is kept only
        // so that onStop and onDestroy can cancel the request.
        disposableMfaConfirm = ChainHttpRequest().confirmMfaProcess(code)
    }

    /**
     * Handle result of mfa confirmation
     *
     * @param eventMfaConfirm Contains the result of the mfa confirmation
     */
    private fun handleResultMfaConfirm(eventMfaConfirm: MfaConfirmEvent) {
        // The loader is hidden before branching, so both the success path and the error path clear
        // it.
        hideLoader()
        if (eventMfaConfirm.success) {
            mCallback.get()?.performMainNavigation()
        } else {
            handleRequestError(eventMfaConfirm.error)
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
        disposableMfaConfirm?.dispose()
    }

    /**
     * Called on activity destroy
     */
    override fun onDestroy() {
        super.onDestroy()

        // Dispose for mfa confirmation
        disposableMfaConfirm?.dispose()

        // Dispose eventbus
        if (!resultDisposable.isDisposed)
            resultDisposable.dispose()
    }
}
