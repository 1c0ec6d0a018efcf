/*
 * Coordinates the main screen. It swaps the fragments in the main container and the menu-drawer
 * container as bottom-navigation items are chosen, and slides the bottom navigation bar in or out
 * when visibility events arrive on the app-wide event bus. On creation it registers for push
 * messages when Play Services are available, identifies the user with Intercom on a fresh start,
 * sets up the initial feed and drawer fragments, and then acts on any push extras. The event-bus
 * subscription opened at construction lasts until onDestroy disposes it, and the bar's tag holds
 * the last applied visibility between events.
 */
package net.midetia.android.view.presenter

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import net.midetia.android.R
import net.midetia.android.core.event.BottomNavigationVisibilityEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.IntercomManager
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.push.PushStorage
import net.midetia.android.core.utils.ofFloat
import net.midetia.android.core.utils.isRunningOnEmulator
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.putBooleanExt
import net.midetia.android.core.utils.putStringExt
import net.midetia.android.core.utils.registerGCM
import net.midetia.android.core.utils.GoogleUtils
import net.midetia.android.view.fragment.AbstractFragment
import net.midetia.android.view.fragment.AlertsMenuDrawerFragment
import net.midetia.android.view.fragment.FeedContainerFragment
import net.midetia.android.view.fragment.PublishPostFeedFragment
import net.midetia.android.view.fragment.ReportsFragment
import net.midetia.android.view.fragment.RespondFeedContainerFragment
import net.midetia.android.view.fragment.RespondMenuDrawerFragment
import net.midetia.android.view.fragment.SettingsContainerFragment
import net.midetia.android.view.fragment.SettingsFragment
import net.midetia.android.view.presenter.callback.MainCallback

/**
 * Presenter used to manage main container.
 *
 * Create the new object.
 *
 * @param activity the activity instance.
 * @param context  the context instance.
 * @param listener the callback instance.
 */
class MainPresenter(activity: Activity,
                    context: Context,
                    listener: MainCallback)
    : AbstractPresenter<MainCallback>(activity, context, listener) {

    /**
     * Animator of the bar's current slide, kept so a later event can cancel it before starting
     * another; null when no animation is tracked.
     */
    var mAnimatorBottomNavigation: ObjectAnimator? = null
    /**
     * Subscription to the event bus made in init; disposed in onDestroy so the bus stops calling
     * into this presenter afterwards.
     */
    val mDisposable: Disposable

    /**
     * Events of other types are ignored, and the bar only moves while the activity is still
     * referenced and in portrait.
     */
    init {
        mDisposable =
            RXEventBus.instance
                .toObservable()
                .subscribe(Consumer { event ->
                    if (event is BottomNavigationVisibilityEvent) {
                        val activity: Activity? = this.getMActivity().get()
                        if (activity != null && activity.isPortrait()) {
                            // Cancels an animation still in progress so two animators never drive
                            // translationY at the same time.
                            if (mAnimatorBottomNavigation != null && mAnimatorBottomNavigation?.isRunning()!!) {
                                mAnimatorBottomNavigation?.cancel()
                                mAnimatorBottomNavigation = null
                            }
                            // Slide the bottom navigation in or out when the requested visibility changes.
                            if (activity.findViewById<BottomNavigationView>(R.id.btNavigation)?.getTag() != event.visibility) {
                                if (event.visibility == View.VISIBLE) {
                                    // Showing passes 0 as the translationY value, which brings the
                                    // bar back to its resting position.
                                    mAnimatorBottomNavigation = activity.findViewById<BottomNavigationView>(R.id.btNavigation)?.ofFloat("translationY",
                                        200L,
                                        null,
                                        (0).toFloat())
                                } else {
                                    // Hiding passes the bar's height dimension as the translationY
                                    // value, which pushes it down by its own height; if the
                                    // context is gone it falls back to 0.
                                    mAnimatorBottomNavigation = activity.findViewById<BottomNavigationView>(R.id.btNavigation)?.ofFloat("translationY",
                                        200L,
                                        null,
                                        getMContext().get()?.getResources()?.getDimension(R.dimen.height_bottom_navigation) ?: 0f)
                                }
                                // Stores the applied visibility as the tag so the comparison above
                                // skips a later event asking for the same state; the tag starts
                                // unset, so the first event always animates.
                                activity.findViewById<BottomNavigationView>(R.id.btNavigation)?.setTag(event.visibility)
                                mAnimatorBottomNavigation?.start()
                            }
                        }
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?,
                          arguments: Bundle?) {

        super.onCreate(savedInstanceState, arguments)

        // The Play Services check and push registration are skipped on an emulator.
        var activity: Activity?
        if (!isRunningOnEmulator()) {
            activity = getMActivity().get()
            if (GoogleUtils.checkPlayServices(activity)) {
                activity = getMActivity().get()
                registerGCM(activity?.applicationContext)
            }
        }

        // A null saved state means a fresh start, so the user is registered with Intercom then and
        // not again after recreation; a missing account id is sent as an empty string.
        if (savedInstanceState == null) {
            IntercomManager.registerIdentifiedUser(PreferenceManager.instance.getString("preference.account.id", "") ?: "")
        }

        // Skipped for a publish push, because handleNotifications then switches straight to the
        // publish screen.
        if (needToInitializeInitialFragment(arguments)) {
            initializeInitialFragment(savedInstanceState)
        }

        // Runs after the initial fragments are queued, so a push can still switch the selected
        // screen.
        handleNotifications(arguments)
    }

    // Push type 3 opens the publish screen, so no initial fragment is needed.
    private fun needToInitializeInitialFragment(params: Bundle?): Boolean {
        // Null arguments, or a missing push type read as -1, both lead to the initial fragments
        // being set up.
        return params == null || params.getInt("PARAM_PUSH_TYPE", -1) != 3
    }

    /**
     * Acts only when the arguments mark a launch from a push. A publish push hides the loader,
     * selects the publish item through the callback and opens the publish screen with a flag and
     * the post id from the push, which is empty when absent. Any other push type deletes the
     * stored pushes for the alert id carried in the extras.
     */
    fun handleNotifications(arguments: Bundle?) {
        if (arguments != null && arguments.containsKey("PARAM_OPEN_ACTIVITY_FROM_PUSH")) {
            if (arguments.getInt("PARAM_PUSH_TYPE", -1) == 3) {
                hideLoader()
                Toast.makeText(getMContext().get(), "Publish", Toast.LENGTH_SHORT).show()
                getMCallback().get()?.performNavigationClick(R.id.action_publish)
                changeNavigationFragment(R.id.action_publish,
                    Bundle().putBooleanExt("PARAM_OPEN_PUBLISH_POST_FROM_PUSH", true)
                            .putStringExt("PARAM_PUBLISH_POST_ID_FROM_PUSH",
                                arguments.getString("PARAM_PUBLISH_POST_ID_FROM_PUSH", ""))
                )
            } else {
                val alertIdSelectedFromPush = arguments.getString("PARAM_ALERT_ID_SELECTED_FROM_PUSH")
                PushStorage.instance.deletePushs(alertIdSelectedFromPush)
            }
        }
    }

    /**
     * Adds the feed container and the alerts drawer in one transaction, but only on a fresh start
     * and only when both containers are still empty; after recreation the fragment manager
     * restores what was there.
     */
    private fun initializeInitialFragment(saveInstanceState: Bundle?) {
        val activity = getMActivity().get() as AppCompatActivity?
        val feedContainerFragment =
            if (activity != null && activity!!.supportFragmentManager != null) activity!!.supportFragmentManager.findFragmentById(R.id.flMainContainer) else null
        val menuDrawerFragment: Fragment?
        if (saveInstanceState == null) {
            menuDrawerFragment =
                if (activity != null) activity!!.supportFragmentManager.findFragmentById(R.id.flMainMenuContainer) else null
            if (feedContainerFragment == null && menuDrawerFragment == null) {
                val newFeedContainerFragment =
                    Fragment.instantiate(getMContext().get()!!, FeedContainerFragment::class.java.name)
                val newMenuDrawerFragment =
                    Fragment.instantiate(getMContext().get()!!, AlertsMenuDrawerFragment::class.java.name)
                activity?.supportFragmentManager?.beginTransaction()?.add(R.id.flMainContainer, newFeedContainerFragment)
                    ?.add(R.id.flMainMenuContainer, newMenuDrawerFragment)
                    ?.commit()
            }
        }
    }

    /**
     * A navigation item was selected.
     *
     * @param item the selected item.
     * @return whether the navigation item was changed or not.
     */
    fun navigationItemSelected(item: MenuItem): Boolean {
        // Returns true for the bottom-navigation items and false for anything else.
        when (item.getItemId()) {
            // All five items route through changeNavigationFragment with no bundle; only the
            // publish screen ever receives one, from a push.
            R.id.action_dashboard -> {
                changeNavigationFragment(item.getItemId(), null)
                return true
            }

            R.id.action_publish -> {
                changeNavigationFragment(item.getItemId(), null)
                return true
            }

            R.id.action_feed -> {
                changeNavigationFragment(item.getItemId(), null)
                return true
            }

            R.id.action_settings -> {
                changeNavigationFragment(item.getItemId(), null)
                return true
            }

            R.id.action_respond -> {
                changeNavigationFragment(item.getItemId(), null)
                return true
            }

            else -> return false
        }
    }

    /**
     * Builds a new main fragment only when the container does not already hold that screen's type.
     * Dashboard, publish and settings disable the drawer and mark the drawer fragment for removal;
     * respond and feed enable it and create a fresh drawer fragment. For example, going from
     * dashboard to feed finds a ReportsFragment, so it creates a FeedContainerFragment and an
     * AlertsMenuDrawerFragment, and the new drawer, not yet added, is placed in the menu
     * container; going back to dashboard then removes that drawer.
     */
    private fun changeNavigationFragment(viewId: Int, params: Bundle?) {

        var mainFragment: Fragment?
        var sliderFragment: Fragment?
        val activity = getMActivity().get() as AppCompatActivity
        // Both containers are read first so an unchanged screen keeps its existing instances.
        mainFragment = activity.supportFragmentManager.findFragmentById(R.id.flMainContainer)
        sliderFragment = activity.supportFragmentManager.findFragmentById(R.id.flMainMenuContainer)

        // Set only for the screens that are shown without a drawer.
        var isExpectedToHideMenuDrawer = false
        when (viewId) {
            R.id.action_dashboard -> if (mainFragment !is ReportsFragment) {
                getMCallback().get()?.disableMenuDrawer()
                mainFragment =
                    Fragment.instantiate(getMContext().get()!!, ReportsFragment::class.java.name)
                isExpectedToHideMenuDrawer = true
            }

            R.id.action_publish -> if (mainFragment !is PublishPostFeedFragment) {
                getMCallback().get()?.disableMenuDrawer()
                mainFragment = Fragment.instantiate(getMContext().get()!!,
                    PublishPostFeedFragment::class.java.name,
                    params)
                isExpectedToHideMenuDrawer = true
            }

            R.id.action_settings -> if (mainFragment !is SettingsFragment) {
                getMCallback().get()?.disableMenuDrawer()
                mainFragment =
                    Fragment.instantiate(getMContext().get()!!, SettingsContainerFragment::class.java.name)
                isExpectedToHideMenuDrawer = true
            }

            R.id.action_respond -> if (mainFragment !is RespondFeedContainerFragment) {
                // The respond inbox comes with its own drawer of social accounts, like the feed.
                getMCallback().get()?.enableMenuDrawer()
                sliderFragment =
                    Fragment.instantiate(getMContext().get()!!, RespondMenuDrawerFragment::class.java.name)
                mainFragment =
                    Fragment.instantiate(getMContext().get()!!, RespondFeedContainerFragment::class.java.name)
            }

            R.id.action_feed -> if (mainFragment !is FeedContainerFragment) {
                getMCallback().get()?.enableMenuDrawer()
                sliderFragment =
                    Fragment.instantiate(getMContext().get()!!, AlertsMenuDrawerFragment::class.java.name)
                mainFragment =
                    Fragment.instantiate(getMContext().get()!!, FeedContainerFragment::class.java.name)
            }
        }

        val transaction = activity.supportFragmentManager.beginTransaction()

        if (mainFragment != null) {
            transaction.replace(R.id.flMainContainer, mainFragment)
        }

        // The existing drawer is removed when the new screen has none. A drawer is only placed
        // when it is not already added, so reselecting feed while on feed leaves its drawer
        // untouched.
        if (isExpectedToHideMenuDrawer && sliderFragment != null) {
            transaction.remove(sliderFragment)
        } else if (!isExpectedToHideMenuDrawer && sliderFragment != null && !sliderFragment.isAdded()) {
            transaction.replace(R.id.flMainMenuContainer, sliderFragment)
        }

        transaction.commit()
    }

    /**
     * The feed and settings containers get first say on back presses and their own result is
     * returned; every other screen falls back to the base presenter.
     */
    override fun onBackPressed(): Boolean {
        val activity = getMActivity().get() as AppCompatActivity?
        val feedContainerFragment =
            if (activity != null && activity!!.supportFragmentManager != null) activity!!.supportFragmentManager.findFragmentById(R.id.flMainContainer) else null
        return if (feedContainerFragment is FeedContainerFragment || feedContainerFragment is SettingsContainerFragment) {
            (feedContainerFragment as AbstractFragment<*, *>).onBackPressed()
        } else super.onBackPressed()

    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // When the Play Services resolution flow returns, the check runs again, and push
        // registration follows if the services are now usable.
        var activity: Activity?
        if (requestCode == GoogleUtils.PLAY_SERVICES_RESOLUTION_REQUEST) {
            activity = getMActivity().get()
            if (GoogleUtils.checkPlayServices(activity)) {
                activity = getMActivity().get()
                registerGCM(activity?.applicationContext)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the event-bus subscription, so later visibility events no longer reach this
        // presenter or its activity.
        mDisposable.dispose()
    }
}
