/*
 * Decides which connection screen (sign in, sign up, MFA confirm or social network connect) fills
 * the activity's flConnection container, and keeps the toolbar title in step.
 * initializeFragmentByAction picks the first screen from an action string, and pushFragment adds
 * it only on a fresh start with an empty container. onChangeConnectionFragment swaps sign in and
 * sign up in place with replace. The MFA and social screens are added on top under back-stack
 * entries named by their class, which onBackPressed later pops. Activity results are handed to the
 * social connect fragment, found by its tag.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import net.midetia.android.R
import net.midetia.android.view.fragment.SignInFragment
import net.midetia.android.view.fragment.SignInMfaFragment
import net.midetia.android.view.fragment.SignUpFragment
import net.midetia.android.view.fragment.SocialNetworkConnectFragment
import net.midetia.android.view.presenter.callback.ConnectionCallback

class ConnectionPresenter constructor(_activity: Activity,
                                      _currentContext: Context,
                                      _callback: ConnectionCallback) : AbstractPresenter<ConnectionCallback>(_activity, _currentContext, _callback) {

    /**
     * An unknown action does nothing; for example "action_connection_signin" sets the sign-in
     * title and then pushes SignInFragment.
     */
    fun initializeFragmentByAction(savedInstanceState: Bundle?, action: String) {
        when (action) {
            "action_connection_signin" -> {
                mCallback.get()?.updateToolbarTitle(mContext.get()?.getString(R.string.toolbar_connection_sign_in_title)!!)
                pushFragment(savedInstanceState, SignInFragment::class.java.name)
            }
            "action_connection_create_account" -> {
                mCallback.get()?.updateToolbarTitle(mContext.get()?.getString(R.string.toolbar_connection_sign_up_title)!!)
                pushFragment(savedInstanceState, SignUpFragment::class.java.name)
            }
        }
    }

    /**
     * The activity must be an AppCompatActivity, or the cast throws. With a saved state the
     * fragment manager restores the previous fragment itself, so adding another here would stack a
     * duplicate; an already filled container is also left untouched.
     */
    fun pushFragment(savedInstanceState: Bundle?, fragmentClassName: String) {
        if (savedInstanceState == null) {
            val activity = mActivity.get() as AppCompatActivity
            val previousFragment = activity.supportFragmentManager.findFragmentById(R.id.flConnection)
            if (previousFragment == null) {
                val firstFragment = Fragment.instantiate(activity, fragmentClassName)
                activity.supportFragmentManager.beginTransaction()
                        .add(R.id.flConnection, firstFragment)
                        .commit()
            }
        }
    }

    fun onChangeConnectionFragment(fragmentId: Int, bundle: Bundle?) {
        val activity = mActivity.get() as AppCompatActivity
        // Current screen in the container; it is replaced only when a different screen type is
        // requested.
        var fragment = activity.supportFragmentManager.findFragmentById(R.id.flConnection)
        when (fragmentId) {
            R.id.id_signup_fragment -> {
                if (fragment !is SignUpFragment) {
                    updateToolbarTitleFrom(R.string.toolbar_connection_sign_up_title)
                    fragment = Fragment.instantiate(mContext.get()!!, SignUpFragment::class.java.name)
                }
            }

            R.id.id_signin_fragment -> {
                if (fragment !is SignInFragment) {
                    updateToolbarTitleFrom(R.string.toolbar_connection_sign_in_title)
                    fragment = Fragment.instantiate(mContext.get()!!, SignInFragment::class.java.name)
                }
            }

            // MFA is added on top of the current screen with the given bundle, not swapped in; its
            // back-stack name lets onBackPressed pop it, and the return skips the replace below.
            R.id.id_signin_mfa_confirm_fragment -> {
                if (fragment !is SignInMfaFragment) {
                    mCallback.get()?.updateToolbarTitle("")
                    val mfaFragment = Fragment.instantiate(mContext.get()!!, SignInMfaFragment::class.java.name, bundle)
                    activity.supportFragmentManager
                            .beginTransaction()
                            .addToBackStack(SignInMfaFragment::class.simpleName)
                            .add(R.id.flConnection, mfaFragment, SignInMfaFragment::class.simpleName)
                            .commit()
                    return
                }
            }

            // Added with a tag equal to the class's simple name, which onActivityResult uses to
            // find it; its back-stack entry is what onBackPressed pops.
            R.id.id_social_network_connect_fragment -> {
                if (fragment !is SocialNetworkConnectFragment) {
                    updateToolbarTitleFrom(R.string.toolbar_connection_social_network_title)
                    fragment = Fragment.instantiate(mContext.get()!!, SocialNetworkConnectFragment::class.java.name, bundle)
                    activity.supportFragmentManager
                            .beginTransaction()
                            .addToBackStack(SocialNetworkConnectFragment::class.simpleName)
                            .add(R.id.flConnection, fragment, SocialNetworkConnectFragment::class.java.simpleName)
                            .commit()
                    return
                }
            }
        }
        // Null only when the container is empty and the id matches none of the cases, in which
        // case nothing changes.
        if (fragment != null) {
            activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.flConnection, fragment)
                    .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = mActivity.get() as AppCompatActivity
        // Found by tag rather than by container, so it still gets the result even if it is not the
        // top fragment.
        val fragmentSocialNetworkConnect = activity.supportFragmentManager.findFragmentByTag(SocialNetworkConnectFragment::class.java.simpleName)
        if (fragmentSocialNetworkConnect is SocialNetworkConnectFragment) {
            fragmentSocialNetworkConnect.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * @return false if the back press was handled here by popping a fragment, true otherwise
     */
    override fun onBackPressed(): Boolean {
        val activity = mActivity.get() as AppCompatActivity
        val tmpFragment = activity.supportFragmentManager.findFragmentById(R.id.flConnection)
        // Inclusive pop by name removes the social screen's back-stack entry and any entries added
        // after it, uncovering the screen beneath.
        if (tmpFragment is SocialNetworkConnectFragment) {
            mFragmentManager?.get()?.popBackStackImmediate(
                SocialNetworkConnectFragment::class.simpleName,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            return false
        }
        if (tmpFragment is SignInMfaFragment) {
            mFragmentManager?.get()?.popBackStackImmediate(
                SignInMfaFragment::class.simpleName,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            return false
        }
        return true
    }


    /**
     * Only sign-in and sign-up have a title here; with any other screen the toolbar keeps its
     * current title.
     */
    fun updateToolbarTitle() {
        val activity = mActivity.get() as AppCompatActivity
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.flConnection)
        if (fragment is SignInFragment) {
            updateToolbarTitleFrom(R.string.toolbar_connection_sign_in_title)
        } else if (fragment is SignUpFragment) {
            updateToolbarTitleFrom(R.string.toolbar_connection_sign_up_title)
        }
    }

    /**
     * Does nothing when the callback or context has been collected, unlike the direct calls above
     * that assert the context is present.
     */
    private fun updateToolbarTitleFrom(resId: Int) {
        val callback = mCallback.get() ?: return
        val context = mContext.get() ?: return
        callback.updateToolbarTitle(context.getString(resId))
    }
}
