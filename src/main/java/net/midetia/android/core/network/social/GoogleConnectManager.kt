/*
 * Connects a Google account through a GoogleApiClient that uses the Plus API and two scopes, then
 * sends an OAuth token to the server. connect() starts the client, and onConnected launches
 * GetTokenGoogleTask. That task fetches the token off the main thread, then in onPostExecute
 * notifies the listener and posts the token through ChainHttpRequest. When connecting fails,
 * onConnectionFailed starts the resolution activity with request code 2345, and onActivityResult
 * reconnects on that code, so the host activity must forward its results here. onDestroy
 * disconnects the client and removes this object's callbacks.
 */
package net.midetia.android.core.network.social

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.core.app.ActivityCompat

import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.plus.Plus

import java.io.IOException

import net.midetia.android.R
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.view.component.MentionWebView
import net.midetia.android.view.listener.OnSocialNetworkConnectListener

import timber.log.Timber

class GoogleConnectManager(activity: Activity, listener: OnSocialNetworkConnectListener) : SocialNetworkManager(activity, listener),GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built once per manager with this object registered as both the connection and the failure
     * callback; onDestroy removes both registrations.
     */
    val mGoogleApiClient = GoogleApiClient.Builder(activity)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(Plus.API)
            .addScope(Scope("profile"))
            .addScope(Scope("https://www.googleapis.com/auth/userinfo.email"))
            .build()

    override fun connect() {
        this.mGoogleApiClient.connect()
    }

    override fun onConnected(bundle: Bundle?) {
        // Runs on each successful connect, including the reconnect after a resolved failure, so
        // each connection starts a new token task.
        GetTokenGoogleTask().execute()
    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        try {
            // Request code 2345 must match the branch in onActivityResult that calls connect
            // again. If the activity reference has been cleared, the cast throws before any
            // resolution starts.
            connectionResult.startResolutionForResult(mActivity.get() as Activity, 2345)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }

    }


    inner class GetTokenGoogleTask : AsyncTask<Void, Void, String>() {

        /**
         * Returns null when GET_ACCOUNTS is not granted or when getToken throws, and onPostExecute
         * then tells the listener that the connect was cancelled.
         */
        protected override fun doInBackground(vararg voids: Void): String? {

            val activity = mActivity.get()
            if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
                val accountName = Plus.AccountApi.getAccountName(mGoogleApiClient)

                try {
                    // Scope string for getToken: the oauth2: prefix followed by the same two
                    // scopes requested on the client, separated by spaces.
                    val SCOPES = "oauth2:profile https://www.googleapis.com/auth/userinfo.email"
                    return GoogleAuthUtil.getToken(mActivity.get(), accountName, SCOPES)
                } catch (e: IOException) {
                    // The exception is logged only when a Timber tree is planted; either way it is
                    // swallowed and execution falls through to return null.
                    if (Timber.treeCount() > 0) {


                        Timber.e(e.message.toString())
                    }
                } catch (e: GoogleAuthException) {
                    if (Timber.treeCount() > 0) {


                        Timber.e(e.message.toString())
                    }
                }

            }

            return null
        }

        // The token is null when the permission is missing or the request failed
        override fun onPostExecute(s: String?)
        {
            super.onPostExecute(s)
            // isEmpty treats both null and the empty string as failure, so the s!! below cannot
            // throw.
            if (!TextUtils.isEmpty(s)) {
                val listener = mSocialNetworkConnectListener.get()
                // The listener hears that the request is going out before ChainHttpRequest is
                // built and called.
                listener?.sendRequestSocialNetworkConnectAPIMention()

                val request = ChainHttpRequest()
                // The !! throws if the activity has been collected by the time the task finishes
                // on the main thread.
                request.googleConnect(mActivity.get()!!.getString(R.string.url_web_net), s!!)
            } else {
                mSocialNetworkConnectListener.get()?.socialNetworkConnectCancel()
            }
        }
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of 0 (Activity.RESULT_CANCELED) reports a cancel for any request code and
        // returns before the request-code switch.
        if (resultCode == 0) {
            val listener = mSocialNetworkConnectListener.get()
            listener?.socialNetworkConnectCancel()
            return
        }
        when (requestCode) {
            2344 -> {
                // Request code 2344 carries a Google sign-in result. On success, the account's ID
                // token is appended to an externalauth return URL, which is loaded in a fresh
                // MentionWebView whose handler only logs the result.
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                if (result!!.isSuccess) {
                    val acct = result.signInAccount
                    if (acct != null) {
                        val token = acct.idToken

                        val webView = MentionWebView(mActivity.get()!!)
                        webView.setResultHandler(object : MentionWebView.ResultHandler {
                            override fun handleResult(result: String) {
                                Log.i("GoogleManager", "Handle result : $result")
                            }

                        })

                        webView.loadUrl(mActivity.get()?.getString(R.string.url_web_com) + "/externalauth/return?mention_provider=google&" + "mention_client_id=YOUR_WEB_CLIENT_ID" + "&access_token=" + token)

                    }
                }
            }
            // Retries the connection once the resolution started in onConnectionFailed comes back
            // with a result other than cancel.
            2345 -> mGoogleApiClient.connect()
        }
    }


    fun onDestroy() {
        // Disconnects first, then removes both callbacks that were registered in the builder.
        mGoogleApiClient.disconnect()
        mGoogleApiClient.unregisterConnectionCallbacks(this)
        mGoogleApiClient.unregisterConnectionFailedListener(this)
    }

}
