/*
 * Base for the social connect managers: holds the activity and an optional listener through weak
 * references, so a manager does not keep them alive, and requires subclasses to implement connect.
 */
package net.midetia.android.core.network.social

import android.app.Activity

import java.lang.ref.WeakReference

import net.midetia.android.view.listener.OnSocialNetworkConnectListener

abstract class SocialNetworkManager(activity: Activity, listener: OnSocialNetworkConnectListener?) {

    val mActivity: WeakReference<Activity> = WeakReference(activity)
    val mSocialNetworkConnectListener: WeakReference<OnSocialNetworkConnectListener?> = WeakReference(listener)

    abstract fun connect()
}
