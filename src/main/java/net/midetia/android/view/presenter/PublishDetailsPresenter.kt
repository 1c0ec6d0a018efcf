/*
 * When the hosting activity is first created, picks a details fragment from the action of the
 * intent that started it and adds that fragment to the flPublishDetails container. It reads the
 * activity, context and fragment manager through references held by the base presenter.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import net.midetia.android.R
import net.midetia.android.view.fragment.PublishAccountFilterFragment
import net.midetia.android.view.fragment.PublishPostDetailsFragment

class PublishDetailsPresenter(activity: Activity?, currentContext: Context, callback: PublishDetailsCallback) : AbstractPresenter<PublishDetailsCallback>(activity, currentContext, callback) {

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)

        // A missing activity, intent or action becomes an empty string, which matches neither
        // action below, so no fragment is added.
        val action = this.mActivity?.get()?.intent?.action ?: ""

        // If layout has already been recreated skip initialization
        if (savedInstanceState == null) {
            // A fragment already in the container is kept as it is, so a second one is never
            // stacked on top.
            var fragment = this.mFragmentManager?.get()?.findFragmentById(R.id.flPublishDetails);
            if (fragment == null) {
                // Add a specific fragment according to the publish intent that triggered the activity
                when {
                    action == "net.midetia.android.PUBLISH_POST_DETAILS" -> {
                        // Display the post details
                        fragment = Fragment.instantiate(this.mContext?.get()!!, PublishPostDetailsFragment::class.java.name)
                    }
                    action == "net.midetia.android.PUBLISH_ACCOUNT_FILTER" -> {
                        // Display the account filter
                        fragment = Fragment.instantiate(this.mContext?.get()!!, PublishAccountFilterFragment::class.java.name)
                    }
                }
                // Any other action leaves fragment null, so nothing is committed.
                if(fragment != null) {
                    // If the fragment manager is gone, the safe calls skip the add without an
                    // error.
                    this.mFragmentManager?.get()?.beginTransaction()?.add(R.id.flPublishDetails, fragment)?.commit()
                }
            }
        }
    }
}
