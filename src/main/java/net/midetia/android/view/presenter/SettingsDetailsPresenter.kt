/*
 * Shows one of three settings detail fragments in flSettingsDetailsContainer, picked by a menu id.
 * onCreate reads the id from the arguments and shows the first fragment without a back-stack
 * entry. Each later updateFragment call pushes an entry tagged with the fragment's simple class
 * name. A new fragment is made only when the current one is of a different type.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import net.midetia.android.R
import net.midetia.android.view.fragment.SettingsAddSocialAccountsFragment
import net.midetia.android.view.fragment.SettingsAlertNotificationFragment
import net.midetia.android.view.fragment.SettingsForgetPasswordFragment
import net.midetia.android.view.presenter.callback.SettingsDetailsCallback

class SettingsDetailsPresenter(activity: Activity, context: Context, callback: SettingsDetailsCallback) : AbstractPresenter<SettingsDetailsCallback>(activity, context, callback) {

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)
        arguments?.let {
            if (it.containsKey("param_settings_details_fragment_inject")) {
                // The cast throws if the stored value is not an Int.
                val idFragment = it.get("param_settings_details_fragment_inject") as Int
                // Passes the whole arguments bundle, inject key included, as the new fragment's
                // arguments.
                updateFragment(idFragment, it, true)
            }
        }
    }

    /**
     * An unrecognised id leaves isCreateNew false, so nothing changes. The forget-password
     * fragment never receives params.
     */
    fun updateFragment(id: Int, params: Bundle? = null, isInitialFragment: Boolean = false) {
        val manager = mFragmentManager?.get()
        var detailsFragment = manager?.findFragmentById(R.id.flSettingsDetailsContainer)
        var tagFragment: String? = null
        var isCreateNew = false

        when (id) {
            R.id.id_settings_add_social_account ->
                if (detailsFragment !is SettingsAddSocialAccountsFragment) {
                    detailsFragment = Fragment.instantiate(mContext.get() as Context, SettingsAddSocialAccountsFragment::class.java.name, params)
                    tagFragment = SettingsAddSocialAccountsFragment::class.java.simpleName
                    isCreateNew = true
                }
            R.id.id_settings_alert_notification ->
                if (detailsFragment !is SettingsAlertNotificationFragment) {
                    detailsFragment = Fragment.instantiate(mContext.get() as Context, SettingsAlertNotificationFragment::class.java.name, params)
                    tagFragment = SettingsAlertNotificationFragment::class.java.simpleName
                    isCreateNew = true
                }
            R.id.id_settings_forget_password -> {
                if (detailsFragment !is SettingsForgetPasswordFragment) {
                    detailsFragment = Fragment.instantiate(mContext.get() as Context, SettingsForgetPasswordFragment::class.java.name)
                    tagFragment = SettingsForgetPasswordFragment::class.java.simpleName
                    isCreateNew = true
                }
            }
        }
        if (isCreateNew) {
            // Nothing happens if the manager is no longer available.
            mFragmentManager?.get()?.beginTransaction()?.let {
                if (!isInitialFragment) {
                    it.addToBackStack(tagFragment)
                }

                // The new fragment is added rather than replaced, so the previous one stays
                // underneath and is shown again when the entry is popped.
                detailsFragment?.let { fragment ->
                    it.add(R.id.flSettingsDetailsContainer, fragment)
                }?.commit()
            }
        }
    }

}
