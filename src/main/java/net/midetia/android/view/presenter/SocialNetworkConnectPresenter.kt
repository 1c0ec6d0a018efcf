/*
 * Drives a social sign-in screen from the network's web authorization to the signed-in main
 * screen. connect() picks a web-view manager from the connect type and lets it run. Its result
 * comes back through the shared RXEventBus as a connect-process event, which handleConnectProcess
 * turns into a stored session plus an account fetch, or into a pre-filled sign-up form.
 * onClickCreateAccount validates that form and sends the sign-up, and both the sign-up and the
 * account fetch end in handleResultConnection. Email, name, external id and the form flag are the
 * shared state, carried across recreation by onSaveInstanceState and onViewCreated.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns


import io.reactivex.disposables.Disposable

import java.util.UUID

import net.midetia.android.R
import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.event.FacebookConnectProcessEvent
import net.midetia.android.core.event.GetMeProcessEvent
import net.midetia.android.core.event.GoogleConnectProcessEvent
import net.midetia.android.core.event.HttpEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SignUpProcessEvent
import net.midetia.android.core.event.TwitterConnectProcessEvent
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.response.AuthHandler
import net.midetia.android.core.network.social.GoogleConnectWebViewManager
import net.midetia.android.core.network.social.TwitterConnectManager
import net.midetia.android.core.network.social.WebViewSocialNetworkManager
import net.midetia.android.core.serialization.SocialNetworkConnectTypeAdapter
import net.midetia.android.core.utils.fromJson
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.fragment.dialog.SocialNetworkConnectErrorDialog
import net.midetia.android.view.listener.OnSocialNetworkConnectListener
import net.midetia.android.view.presenter.callback.SocialNetworkConnectCallback

/**
 * Sign in or sign up through a social network (argument "param_social_network_connect_type":
 * social_network_connect_twitter / _google / _facebook). The network's authorization runs in the
 * screen's web view; its result either carries a token (known identity: the user is signed in) or
 * the identity's email and name, which fill the form to create the account.
 */
class SocialNetworkConnectPresenter(activity: Activity, context: Context, callback: SocialNetworkConnectCallback) :
        AbstractPresenter<SocialNetworkConnectCallback>(activity, context, callback), OnSocialNetworkConnectListener {

    /**
     * Key of the chosen network, read from the arguments. It stays empty when the argument is
     * missing, and connect() then starts nothing.
     */
    var mConnectType: String = ""
    /**
     * Network-side id of a new identity. Only handleConnectProcess sets it, and it is sent with
     * the sign-up; it stays null when the network returned none.
     */
    var mExternalId: String? = null
    var mEmail: String = ""
    var mName: String = ""
    /**
     * True once the form has been filled from a network answer. On recreation it decides between
     * showing the form and replaying the web flow.
     */
    var mDisplayForm = false

    /**
     * Handle of the pending sign-up request, kept so onDestroy can dispose of it.
     */
    private var mDisposableRequest: Disposable? = null

    /**
     * Subscribes as soon as the presenter is built, so events sent before onViewCreated already
     * arrive here. The three networks share one handler, and sign-up and account fetch share the
     * finishing handler; other event types are ignored. The cast assumes both finishing events are
     * HttpEvent subtypes. The subscription lives until onDestroy disposes of it.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe { event ->
        when (event) {
            is TwitterConnectProcessEvent -> handleConnectProcess(event, event.model)
            is GoogleConnectProcessEvent -> handleConnectProcess(event, event.model)
            is FacebookConnectProcessEvent -> handleConnectProcess(event, event.model)
            is SignUpProcessEvent, is GetMeProcessEvent -> handleResultConnection(event as HttpEvent)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        mConnectType = arguments?.getString("param_social_network_connect_type") ?: ""

        // A fresh screen starts the network's authorization at once.
        if (savedInstanceState == null) {
            connect()
        } else {
            // The web flow is replayed until the form is shown; the form comes back with what the network returned.
            mEmail = savedInstanceState.getString("save_social_network_connect_email") ?: ""
            mName = savedInstanceState.getString("save_social_network_connect_name") ?: ""
            mExternalId = savedInstanceState.getString("save_social_network_connect_external_id")
            mDisplayForm = savedInstanceState.getBoolean("save_social_network_connect_display_form", false)
            if (mDisplayForm) {
                mCallback.get()?.initializeView(mEmail, mName)
            } else {
                connect()
            }
            // Runs last in both branches, so the form's visibility matches the saved flag even
            // after connect() has hidden it.
            mCallback.get()?.restoreFormVisibility(mDisplayForm)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match the ones read in onViewCreated. A null external id is stored as null and
        // read back as null.
        outState.putString("save_social_network_connect_email", mEmail)
        outState.putString("save_social_network_connect_name", mName)
        outState.putString("save_social_network_connect_external_id", mExternalId)
        outState.putBoolean("save_social_network_connect_display_form", mDisplayForm)
    }

    /**
     * Starts the web authorization of the chosen network. An unknown type does nothing.
     */
    private fun connect() {
        // Returns without any action when the activity or the callback is gone.
        val activity = mActivity.get() ?: return
        val callback = mCallback.get() ?: return
        // The form is hidden while the network's page is shown in the web view.
        mCallback.get()?.displayForm(false)
        // Only exact keys match; any other value, including the empty default, starts no flow.
        when (mConnectType) {
            "social_network_connect_twitter" ->
                TwitterConnectManager(activity, this, callback.getWebView(), callback.getProgressBar()).connect()
            "social_network_connect_google" ->
                GoogleConnectWebViewManager(activity, this, callback.getWebView(), callback.getProgressBar()).connect()
            "social_network_connect_facebook" ->
                FacebookConnectWebViewManager(activity, this, callback).connect()
        }
    }

    /**
     * Same web flow as Twitter and Google, with the Facebook identity.
     */
    private class FacebookConnectWebViewManager(activity: Activity, listener: OnSocialNetworkConnectListener, callback: SocialNetworkConnectCallback)
        : WebViewSocialNetworkManager(activity, listener, callback.getWebView(), callback.getProgressBar()) {

        /**
         * Parses the web view's answer, and a parse exception counts as failure. Success goes out
         * on the bus as a FacebookConnectProcessEvent, which this presenter's subscription passes
         * to handleConnectProcess. A failed parse and a model with success false both call
         * socialNetworkConnectCancel, which closes the screen.
         */
        override fun handleResultWebView(response: String) {
            val model = try {
                fromJson(response, SocialNetworkConnectModel::class.java, SocialNetworkConnectTypeAdapter())
            } catch (e: Exception) {
                null
            }
            if (model != null && model.success) {
                RXEventBus.instance.send(FacebookConnectProcessEvent(model, true, null))
            } else {
                mSocialNetworkConnectListener.get()?.socialNetworkConnectCancel()
            }
        }

        /**
         * Address the web view opens: the base from the url_web_net resource, then the authorize
         * path and the identity parameter.
         */
        override fun buildUrl(): String {
            return mActivity.get()?.getString(R.string.url_web_net) + "/externalauth/authorize?" +
                    "client_id=YOUR_WEB_CLIENT_ID" +
                    "&identity=http://facebook.com&display=touch"
        }
    }

    /**
     * Shared end of all three web flows. The loader is hidden first. An unsuccessful event or a
     * missing model goes to handleRequestError with the event's error.
     */
    private fun handleConnectProcess(event: HttpEvent, model: SocialNetworkConnectModel?) {
        hideLoader()
        if (!event.success || model == null) {
            handleRequestError(event.error)
            return
        }

        // A missing token entity or an empty token selects the new-identity branch. A token such
        // as "abc" signs in, while null or "" fills the form.
        val token = model.token_entity?.access_token
        if (!TextUtils.isEmpty(token)) {
            // Known identity: the answer holds the session token, the account is then fetched.
            AuthHandler().execute(model.token_entity)
            // Shown again for the account fetch; its GetMeProcessEvent reaches
            // handleResultConnection, which hides it.
            showLoader()
            ChainHttpRequest().getMeProcess()
        } else {
            // New identity: the account is created from the form, pre-filled with what the
            // network returned.
            mExternalId = model.id
            mEmail = model.email ?: ""
            // Falls back from name to screen_name to empty: name null and screen_name "abc" gives
            // "abc".
            mName = model.name ?: model.screen_name ?: ""
            mDisplayForm = true
            mCallback.get()?.initializeView(mEmail, mName)
        }
    }

    /**
     * Button of the form: the account is created with the social identity. Its password is a
     * random one, since the user signs in through the social network.
     */
    fun onClickCreateAccount(email: String, name: String) {
        // Both checks run before the test, so a bad email and an empty name show their errors
        // together instead of stopping at the first.
        val isEmailValid = isEmailValid(email)
        val isFullnameValid = isFullnameValid(name)
        if (isEmailValid && isFullnameValid) {
            // The tracking label is the key without its prefix, so "social_network_connect_google"
            // becomes "google".
            mContext.get()?.let { TrackingManager.clickedSocialSignupButton(it, "register", mConnectType.removePrefix("social_network_connect_")) }
            mEmail = email
            mName = name
            showLoader()
            // The answer arrives as a SignUpProcessEvent and is handled by handleResultConnection.
            mDisposableRequest = ChainHttpRequest().signupProcess(email, name, UUID.randomUUID().toString(), mExternalId)
        }
    }

    /**
     * Shows or clears the email error as a side effect. A blank or whitespace-only value reports
     * empty; any other value must match Patterns.EMAIL_ADDRESS as typed. Without a context the
     * error text is empty.
     */
    private fun isEmailValid(email: String): Boolean {
        val context = mContext.get()
        return if (TextUtils.isEmpty(email.trim())) {
            mCallback.get()?.displayEmailError(context?.getString(R.string.connection_error_email_empty) ?: "")
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mCallback.get()?.displayEmailError(context?.getString(R.string.connection_error_email_invalid) ?: "")
            false
        } else {
            mCallback.get()?.resetEmailError()
            true
        }
    }

    /**
     * Shows or clears the name error; a name of only whitespace counts as empty.
     */
    private fun isFullnameValid(name: String): Boolean {
        return if (TextUtils.isEmpty(name.trim())) {
            mCallback.get()?.displayFullnameError(mContext.get()?.getString(R.string.connection_error_name_empty) ?: "")
            false
        } else {
            mCallback.get()?.resetFullnameError()
            true
        }
    }

    /**
     * Common end of sign-up and account fetch. On success the user is identified for tracking,
     * notifications are switched on in preferences and the main screen starts. On failure the
     * error goes to handleRequestError.
     */
    private fun handleResultConnection(event: HttpEvent) {
        hideLoader()
        if (event.success) {
            mContext.get()?.let { TrackingManager.identify(it) }
            val intent = Intent(mContext.get(), MainActivity::class.java)
            PreferenceManager.instance.putBoolean("preference.notification.activate", true)
            // Clears the task so Back cannot return to the connection screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.get()?.startActivity(intent)
        } else {
            handleRequestError(event.error)
        }
    }

    // ----------------------------------
    // OnSocialNetworkConnectListener
    // ----------------------------------

    override fun sendRequestSocialNetworkConnectAPIMention() {
        // Called by the web-view manager when it sends its request. handleConnectProcess, an error
        // or a cancel hides the loader again.
        showLoader()
    }

    /**
     * Hides the loader and shows the error in a dialog under the "message" argument. Without a
     * fragment manager no dialog is shown.
     */
    override fun socialNetworkConnectError(error: String) {
        hideLoader()
        val manager = mFragmentManager?.get() ?: return
        val dialog = SocialNetworkConnectErrorDialog()
        val bundle = Bundle()
        bundle.putString("message", error)
        dialog.arguments = bundle
        dialog.show(manager, SocialNetworkConnectErrorDialog::class.java.simpleName)
    }

    /**
     * Cancelling closes the screen through the activity's back handling.
     */
    override fun socialNetworkConnectCancel() {
        hideLoader()
        mActivity.get()?.onBackPressed()
    }

    /**
     * Disposes of the sign-up request and the bus subscription, so no later event reaches this
     * presenter. The isDisposed check skips a second dispose.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposableRequest?.dispose()
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }
}
