/*
 * Manages the social account management screen, which uses the single container
 * R.id.flRespondSocialAccountManagment. On first creation it adds RespondConnectedSCFragment.
 * updateView then adds the info fragment or the add-account fragment on top, each with a
 * back-stack entry named after its class. onBackPressed unwinds the add-account fragment by that
 * name; for anything else it defers to the superclass.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import net.midetia.android.R
import net.midetia.android.view.fragment.RespondAddSocialAccountFragment
import net.midetia.android.view.fragment.RespondConnectedSCFragment
import net.midetia.android.view.fragment.RespondConnectedSCInfosFragment

class RespondSocialAccountManagmentPresenter(activity: Activity, currentContext: Context, callback: RespondSocialAccountManagmentCallback) :
        AbstractPresenter<RespondSocialAccountManagmentCallback> (activity, currentContext, callback) {

    override fun onCreate(viewState: Bundle?, arguments: Bundle?) {
        super.onCreate(viewState, arguments)
        // Runs only without saved state, because the fragment manager restores its fragments after
        // recreation; the findFragmentById check also keeps a second base fragment from being
        // added.
        if (viewState == null) {
            (mActivity.get() as AppCompatActivity?)?.let {
                it.supportFragmentManager?.let { fm ->
                    val mainFragment = fm.findFragmentById(R.id.flRespondSocialAccountManagment)
                    if (mainFragment == null) {
                        Fragment.instantiate(mContext.get()!!, RespondConnectedSCFragment::class.java.name)?.let { fragment ->
                            fm.beginTransaction().add(R.id.flRespondSocialAccountManagment, fragment).commit()
                        }
                    }
                }
            }
        }
    }

    /**
     * An unknown id leaves fragment null, so nothing is committed. If the requested fragment is
     * already in the container, nothing is added, so repeated requests do not stack copies.
     */
    fun updateView(id: Int) {
        // Add the requested fragment on top of the back stack
        var addToBackStack = false
        var fragment: Fragment? = null
        var fragmentBack = ""
        when (id) {
            R.id.id_fragment_respond_social_account_infos -> {
                val fragmentCurrent = mFragmentManager?.get()?.findFragmentById(R.id.flRespondSocialAccountManagment)
                if (fragmentCurrent !is RespondConnectedSCInfosFragment) {
                    fragment = Fragment.instantiate(mContext.get()!!, RespondConnectedSCInfosFragment::class.java.name)
                    addToBackStack = true
                    // The back-stack name is the class's simple name, so onBackPressed can pop to
                    // this entry by name.
                    fragmentBack = RespondConnectedSCInfosFragment::class.simpleName ?: ""
                }
            }

            R.id.id_fragment_respond_add_social_account -> {
                val fragmentCurrent = mFragmentManager?.get()?.findFragmentById(R.id.flRespondSocialAccountManagment)
                if (fragmentCurrent !is RespondAddSocialAccountFragment) {
                    fragment = Fragment.instantiate(mContext.get()!!, RespondAddSocialAccountFragment::class.java.name)
                    addToBackStack = true
                    fragmentBack = RespondAddSocialAccountFragment::class.simpleName ?: ""
                }
            }
        }

        if (addToBackStack && fragment != null) {
            mFragmentManager?.get()?.beginTransaction()
                    ?.addToBackStack(fragmentBack)
                    ?.add(R.id.flRespondSocialAccountManagment, fragment)
                    ?.commit()
        }
    }

    override fun onBackPressed(): Boolean {
        // Reset fragment if needed
        var fragment: Fragment? = mFragmentManager?.get()?.findFragmentById(R.id.flRespondSocialAccountManagment)
        if (fragment is RespondAddSocialAccountFragment) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry and every
            // entry above it are popped. The pop is immediate, so the next lookup already sees the
            // fragment underneath.
            mFragmentManager?.get()?.popBackStackImmediate(RespondAddSocialAccountFragment::class.simpleName ?: "", 1)
            fragment = mFragmentManager?.get()?.findFragmentById(R.id.flRespondSocialAccountManagment)
            (fragment as? RespondConnectedSCFragment)?.onBackPressed()
            return false
        }
        return super.onBackPressed()
    }
}
