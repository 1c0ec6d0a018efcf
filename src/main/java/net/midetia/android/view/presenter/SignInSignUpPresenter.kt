package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.event.AllowPermissionEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.permission.PermissionData
import net.midetia.android.core.manager.permission.PermissionManager
import net.midetia.android.view.fragment.dialog.AccountsPermissionDialog
import net.midetia.android.view.listener.OnChangeConnectionFragmentListener

/**
 * Presenter for sign in, sign up and sign up mfa code confirm fragments
 */
open class SignInSignUpPresenter<C> : AbstractPresenter<C>, PermissionManager.OnPermissionListener {
    /**
     * Listener to change the current fragment
     */
    var mOnChangeConnectionFragmentListener: OnChangeConnectionFragmentListener? = null

    /**
     * Permission manager to ask for specific permission
     */
    private var mPermissionManager: PermissionManager? = null

    /**
     * On activity resume, update connect with google fragment
     */
    private var mUpdateFragmentAfterGoogleConnectPermGranted: Boolean = false

    /**
     * Disposable for permission
     */
    private val mDisposePermissions: Disposable

    /**
     * This subscription lasts until onDestroy. An AllowPermissionEvent asks the current permission
     * manager to request again.
     */
    constructor(activity: Activity, context: Context, callback: C) : super(activity, context, callback) {

        // Subscribe on event bus
        mDisposePermissions = RXEventBus
                .instance
                .toObservable()
                .subscribe {
                    if (it is AllowPermissionEvent) {
                        // mPermissionManager is null until Google connect has been clicked, so
                        // earlier AllowPermissionEvents do nothing.
                        mPermissionManager?.requestPermission()
                    }
                }
    }

    /**
     * Called on Fragment or AppCompatActivity attached in constructor
     */
    override fun onAttach() {
        super.onAttach()
        // Initialize fragment listener
        if (mActivity.get() is OnChangeConnectionFragmentListener)
            // The listener is set only when the activity implements it. Otherwise every fragment
            // change below is a no-op.
            mOnChangeConnectionFragmentListener = mActivity.get() as OnChangeConnectionFragmentListener?
    }

    /**
     * Called on activity resume
     */
    override fun onResume() {
        super.onResume()
        // A grant that arrives through the system dialog is applied here, on resume, by moving to
        // the Google connect fragment.
        if (mUpdateFragmentAfterGoogleConnectPermGranted) {
            updateSocialNetworkConnectForGoogle()
        }
    }

    /**
     * Update social network fragment for google connect
     */
    private fun updateSocialNetworkConnectForGoogle() {
        val googleBundle = Bundle()
        googleBundle.putString(
                "param_social_network_connect_type",
                "social_network_connect_google")

        mOnChangeConnectionFragmentListener?.onChangeConnectionFragment(
                R.id.id_social_network_connect_fragment,
                googleBundle)

        // The flag is reset so the deferred navigation happens once per grant.
        mUpdateFragmentAfterGoogleConnectPermGranted = false
    }


    /**
     * User want to connect via facebook
     */
    open fun onClickFacebookConnect() {
        // Prepare extra data
        val bundle = Bundle()
        bundle.putString(
                "param_social_network_connect_type",
                "social_network_connect_facebook")

        // Change current fragment
        mOnChangeConnectionFragmentListener?.onChangeConnectionFragment(
                R.id.id_social_network_connect_fragment,
                bundle)
    }

    /**
     * User want to connect via twitter
     */
    open fun onClickTwitterConnect() {
        // Prepare extra data
        val bundle = Bundle()
        bundle.putString(
                "param_social_network_connect_type",
                "social_network_connect_twitter")

        // Change current fragment
        mOnChangeConnectionFragmentListener?.onChangeConnectionFragment(
                R.id.id_social_network_connect_fragment,
                bundle)
    }

    /**
     * User want to connect via google
     */
    open fun onClickGoogleConnect() {
        // Check permission
        mPermissionManager = PermissionManager.Builder()
                .addPermission(
                        PermissionData(
                                "android.permission.GET_ACCOUNTS",
                                1,
                                AccountsPermissionDialog::class)
                )
                .setActivity(mActivity.get() as AppCompatActivity)
                .setFragmentInstanceToRequestPermission(getFragmentForPermissions()!!)
                .setOnPermissionListener(this)
                .build()
        // Run the permission check
        mPermissionManager?.checkPermissions()
    }

    /**
     * Get fragment to handle permission result
     */
    open fun getFragmentForPermissions(): Fragment? {
        // Will be overrided in subclasse
        return null
    }

    /**
     * @param requestCode request code
     * @param permissions permissions granted or denied
     * @param grantResults permission result
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results are dropped if Google connect never created a permission manager.
        mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionDenied(permissionData: PermissionData) {
        // Only GET_ACCOUNTS is acted on; denials of other permissions are ignored.
        when (permissionData.permission) {
            "android.permission.GET_ACCOUNTS" -> disableGoogleConnectButton()
        }
    }

    override fun onPermissionGranted(permissionData: PermissionData, alreadyGranted: Boolean) {
        when (permissionData.permission) {
            "android.permission.GET_ACCOUNTS" -> {
                // When the permission was already held, navigation runs immediately. Otherwise the
                // flag set below makes the next onResume navigate while it is true.
                if (alreadyGranted)
                    updateSocialNetworkConnectForGoogle()
                else
                    mUpdateFragmentAfterGoogleConnectPermGranted = true
            }
        }
    }

    /**
     * Will be overriden in subclasse
     * This method is called on permission denied to disable start google connect button
     */
    open fun disableGoogleConnectButton() {}

    /**
     * Will be overriden in subclasse
     */
    open fun onClickCreateAccount(email: String, name: String, password: String, confirmPassword: String) {

    }

    /**
     * Will be overriden in subclasse
     */
    open fun onClickSignIn(email: String, password: String) {

    }


    /**
     * Will be overriden in subclasse
     */
    open fun onClickRedirectSignUp() {

    }

    /**
     * Will be overriden in subclasse
     */
    open fun onClickRedirectSignIn() {

    }

    override fun onDestroy() {
        super.onDestroy()

        // Dispose rxBus
        if (!mDisposePermissions.isDisposed)
            // Subclasses dispose their own subscriptions in their onDestroy, after calling this
            // one.
            mDisposePermissions.dispose()
    }
}
