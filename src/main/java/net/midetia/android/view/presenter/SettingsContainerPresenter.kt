/*
 * Manages the settings screen's child fragments, with one pane in portrait and two panes in
 * landscape. A subscription to RXEventBus, made at construction, passes each
 * OnClickSettingsCategory event to updateContentSettingsDetails. That method records the chosen
 * fragment class name and bundle, then shows the fragment. onSaveInstanceState writes these two
 * values, and onViewCreated hands them to restoreViewState, which rebuilds the layout for the new
 * orientation. In portrait, onBackPressed pops a shown details fragment and brings the bottom
 * navigation back. onDestroy ends the subscription.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import net.midetia.android.R
import net.midetia.android.core.event.OnClickSettingsCategory
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.utils.isLandscape
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.ofFloat
import net.midetia.android.view.fragment.SettingsFragment
import net.midetia.android.view.fragment.SettingsUserProfileFragment
import net.midetia.android.view.presenter.callback.SettingsContainerCallback

class SettingsContainerPresenter(activity: Activity, context: Context, callback: SettingsContainerCallback) : AbstractPresenter<SettingsContainerCallback>(activity, context, callback) {
    /**
     * Fully qualified class name of the selected details fragment, compared against
     * javaClass.name. Null means nothing is selected; a portrait back press resets it to null.
     */
    var mSelectionViewName: String? = null
    /**
     * Arguments bundle for the selected details fragment. It is kept when the selection is
     * cleared.
     */
    var mBundleParam: Bundle? = null
    val mDisposable: Disposable

    init {
        // Subscribed in the constructor, so events are handled even before onViewCreated runs.
        // Event types other than OnClickSettingsCategory are ignored.
        mDisposable = RXEventBus.instance.toObservable().subscribe(Consumer {
            it?.let {
                if (it is OnClickSettingsCategory) {
                    updateContentSettingsDetails(it)
                }
            }
        })
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // A saved state means a recreation, so the layout is rebuilt from the saved selection.
        // Without one, this is the first creation and the default fragments are added.
        savedInstanceState?.let {
            restoreViewState(it)
        } ?: run {
            mActivity.get().also {
                // Throws if the fragment reference or its child manager is unavailable.
                val childFragmentManager = mFragmentRef?.get()?.childFragmentManager ?: throw TypeCastException("null cannot be cast to non-null type androidx.fragment.app.FragmentManager")
                if (it != null && it.isPortrait()) {
                    val fragment = childFragmentManager.findFragmentById(R.id.flSettingsContainer)
                    // Adds the list only when the container is empty, so a fragment the manager
                    // already restored is not added twice.
                    fragment ?: run {
                        val settingFragment = Fragment.instantiate(mContext.get() as Context, SettingsFragment::class.java.name)
                        childFragmentManager.beginTransaction().add(R.id.flSettingsContainer, settingFragment).commit()
                    }
                } else if (it != null && it.isLandscape()) {
                    val settingsFragment = childFragmentManager.findFragmentById(R.id.flSettingsContainer)
                    val detailsFragment = childFragmentManager.findFragmentById(R.id.flSettingsDetailsContainer)
                    // Both panes must be empty. If only one is filled, nothing is added.
                    if (settingsFragment == null && detailsFragment == null) {
                        val settingFragment = Fragment.instantiate(mContext.get() as Context, SettingsFragment::class.java.name)
                        val detailsSettingFragment = Fragment.instantiate(mContext.get() as Context, SettingsUserProfileFragment::class.java.name)
                        // A single transaction puts the list in the left pane and the user-profile
                        // fragment in the right pane as the default details.
                        childFragmentManager.beginTransaction().add(R.id.flSettingsContainer, settingFragment).add(R.id.flSettingsDetailsContainer, detailsSettingFragment).commit()
                    }
                }
            }
        }
    }

    fun restoreViewState(savedInstanceState: Bundle) {
        // The keys match those written in onSaveInstanceState.
        savedInstanceState.let { stateBundle ->
            if (stateBundle.containsKey("save_settings_user_selection")) {
                this.mSelectionViewName = stateBundle["save_settings_user_selection"] as String?
            }
            if (stateBundle.containsKey("save_settings_user_selection_bundle")) {
                this.mBundleParam = stateBundle.getBundle("save_settings_user_selection_bundle")
            }
        }

        mActivity.get().let {
            val childFragmentManager = mFragmentRef?.get()?.childFragmentManager
            // One transaction serves both branches and is committed at the end, even when nothing
            // was added to it.
            val transaction: FragmentTransaction? = childFragmentManager?.beginTransaction()
            if (it != null && it.isPortrait()) {
                // With a selection in portrait, the bottom navigation is shifted down by its
                // dimension height (0 if the context is gone). The details fragment is then pushed
                // over the list.
                if (!TextUtils.isEmpty(mSelectionViewName)) {
                    it.findViewById<BottomNavigationView>(R.id.btNavigation).ofFloat("translationY", 300, null, (mContext.get() as Context?)?.resources?.getDimension(R.dimen.height_bottom_navigation) ?: 0F).start()
                    // Example: after rotating from landscape to portrait, the container holds
                    // SettingsFragment and the selection is another class name, so the selection
                    // is added on top.
                    if (childFragmentManager?.findFragmentById(R.id.flSettingsContainer)?.javaClass?.name != mSelectionViewName) {
                        val fragment = Fragment.instantiate(mContext.get() as Context, this@SettingsContainerPresenter.mSelectionViewName!!, mBundleParam)
                        transaction?.addToBackStack(this@SettingsContainerPresenter.mSelectionViewName)?.add(R.id.flSettingsContainer, fragment)
                    }
                }
            } else if (it != null && it.isLandscape()) {
                // Pops right away so that a details fragment pushed in portrait leaves
                // flSettingsContainer before the details pane is checked.
                mFragmentRef?.get()?.childFragmentManager?.popBackStackImmediate()
                if (childFragmentManager?.findFragmentById(R.id.flSettingsDetailsContainer) == null) {
                    // With no selection, the user-profile fragment is the default, given
                    // mBundleParam, which may be null.
                    val detailsFragment = if (mSelectionViewName != null) Fragment.instantiate(mContext.get() as Context, mSelectionViewName!!, mBundleParam) else Fragment.instantiate(mContext.get() as Context, SettingsUserProfileFragment::class.java.name, mBundleParam)
                    transaction?.add(R.id.flSettingsDetailsContainer, detailsFragment)
                }
            }
            transaction?.commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mSelectionViewName?.let {
            outState.putString("save_settings_user_selection", it)
        }

        mBundleParam?.let {
            outState.putBundle("save_settings_user_selection_bundle", it)
        }
    }

    fun updateContentSettingsDetails(event: OnClickSettingsCategory) {
        val activity = mActivity.get()
        val childFragmentManager = mFragmentRef?.get()?.childFragmentManager
        // Stored before the layout branch, so the selection is saved even if the activity is gone.
        mSelectionViewName = event.viewName
        mBundleParam = event.bundle
        activity?.also {
            if (it.isPortrait()) {
                // Shifts by the navigation view's current height, whereas restoreViewState uses
                // the dimension resource.
                activity.findViewById<BottomNavigationView>(R.id.btNavigation).ofFloat("translationY", 300, null, activity.findViewById<BottomNavigationView>(R.id.btNavigation).height.toFloat()).start()
                val settingsDetailsFragment = Fragment.instantiate(mContext.get() as Context, event.viewName, event.bundle)
                // Each click pushes a new back-stack entry with no duplicate check. Clicking the
                // same category twice therefore stacks two fragments.
                childFragmentManager?.beginTransaction()?.addToBackStack(event.viewName)?.add(R.id.flSettingsContainer, settingsDetailsFragment)?.commit()
            } else if (it.isLandscape()) {
                val currentDetailsFragment = childFragmentManager?.findFragmentById(R.id.flSettingsDetailsContainer)
                val currentViewName = currentDetailsFragment?.javaClass?.name

                // Clicking the category already shown does nothing, even if its bundle differs.
                if (currentViewName != event.viewName) {
                    val settingsDetailsFragment = Fragment.instantiate(mContext.get() as Context, event.viewName, event.bundle)
                    // Replaced without a back-stack entry, so back presses do not step through
                    // earlier details.
                    childFragmentManager?.beginTransaction()?.replace(R.id.flSettingsDetailsContainer, settingsDetailsFragment)?.commit()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        val activity = mActivity.get()
        activity?.let {
            if (it.isPortrait()) {
                val currentContainerFragment = mFragmentRef?.get()?.childFragmentManager?.findFragmentById(R.id.flSettingsContainer)
                currentContainerFragment?.let { detailsFragment ->
                    if (detailsFragment !is SettingsFragment) {
                        // Clearing the name stops a later save and restore from reopening this
                        // fragment.
                        mSelectionViewName = null
                        mFragmentRef?.get()?.childFragmentManager?.popBackStackImmediate()
                        val fb = it.findViewById<BottomNavigationView>(R.id.btNavigation)
                        // Moves the navigation back to its resting position at translation 0.
                        fb.ofFloat("translationY", 300, null, 0F).start()
                        // Returns false instead of delegating to super once a details fragment has
                        // been popped.
                        return false
                    } else {
                        return super.onBackPressed()
                    }
                } ?: return super.onBackPressed()
            } else return super.onBackPressed()
        } ?: return super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ending the subscription stops the event bus from calling into this presenter after
        // destruction.
        if (!mDisposable.isDisposed)
            mDisposable.dispose()
    }

}
