/*
 * Base for presenters. It holds the activity, context and callback, plus a fragment and a fragment
 * manager that are set later, each only through a weak reference. Views forward their lifecycle
 * calls to the open hooks, which do nothing here. onDestroy clears every reference, after which
 * each get() returns null and the helpers below do nothing. handleRequestError turns an
 * HttpErrorEntity into a dialog shown through the manager given to setFragmentManager. showLoader
 * and hideLoader add or remove one loader dialog in the activity's support manager, found by the
 * loader's class name used as a tag.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.lang.ref.WeakReference

import net.midetia.android.R
import net.midetia.android.core.network.http.entity.HttpErrorEntity
import net.midetia.android.view.fragment.dialog.InvalidGrantDialog
import net.midetia.android.view.fragment.dialog.MentionLoaderDialog
import net.midetia.android.view.fragment.dialog.createErrorRequesDialog

@Suppress("UNUSED_PARAMETER")
open class AbstractPresenter<C>(
    activity : Activity?,
    currentContext : Context?,
    callback : C?)
{
    /**
     * Both stay null until setFragmentReference and setFragmentManager are called; without a
     * manager, handleRequestError shows nothing.
     */
    @JvmField protected var mFragmentRef : WeakReference<Fragment>? = null
    @JvmField protected var mFragmentManager : WeakReference<FragmentManager>? = null

    @JvmField var mContext : WeakReference<Context?> = WeakReference(currentContext)
    @JvmField var mActivity : WeakReference<Activity> = WeakReference(activity)

    @JvmField val mCallback : WeakReference<C?> = WeakReference(callback)

    // Getter forms of the references above, as several presenters call them.
    protected fun getMFragmentRef() = mFragmentRef
    protected fun getMFragmentManager() = mFragmentManager
    fun getMContext() = mContext
    fun getMActivity() = mActivity
    fun getMCallback() = mCallback

    /**
     * Read once, at construction. It is null if the context was already null then, and it is never
     * re-read.
     */
    protected val mIsTablet : Boolean? = mContext.get()?.resources?.getBoolean(R.bool.isTablet)

    @Suppress("MemberVisibilityCanBePrivate")
    val TAG_DIALOG_REQUEST_ERROR = "tag_dialog_request_error"

    /**
     * A null argument still makes a non-null reference whose get() is null, so error dialogs are
     * then skipped.
     */
    fun setFragmentManager(fragmentManager : FragmentManager?) {
        mFragmentManager = WeakReference(fragmentManager)
    }

    fun setFragmentReference(fragment : Fragment) {
        mFragmentRef = WeakReference(fragment)
    }

    open fun onCreate(
        savedInstanceState : Bundle?,
        arguments : Bundle?) {
    }


    open fun onViewCreated(
        savedInstanceState : Bundle?,
        arguments : Bundle?) {
    }

    open fun onSaveInstanceState(outState : Bundle) {}

    open fun onAttach() {}

    open fun onAttach(arguments : Bundle?) {}

    open fun onResume() {}

    /**
     * When an back action occurs.
     * @return boolean If this is set a false, event is stopped
     */
    open fun onBackPressed() : Boolean {
        return true
    }

    open fun onPause() {}

    open fun onStop() {}

    /**
     * Once cleared, mCallback.get() and the other references return null, so later calls made
     * through them are skipped by the ?. chains.
     */
    open fun onDestroy() {
        mCallback.clear()
        mContext.clear()
        mFragmentManager?.clear()
        mFragmentRef?.clear()
        mActivity.clear()
    }

    open fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {}


    /**
     * Picks the dialog by errorType. invalid_grant gets InvalidGrantDialog, and network_issue gets
     * an error dialog with the description. Anything else, a null error included, goes to the text
     * fallback below.
     */
    protected fun handleRequestError(error : HttpErrorEntity?) {
        val dialog : DialogFragment

        dialog = when {
            "invalid_grant" == error?.errorType -> InvalidGrantDialog()
            "network_issue" == error?.errorType -> createErrorRequesDialog(error.error_description)
            else -> {
                // The text is error_description if that is non-empty, otherwise errorType,
                // otherwise an empty string. For example, an empty description with errorType
                // "timeout" gives "timeout".
                var errorString =
                    if (!TextUtils.isEmpty(error?.error_description)) error?.error_description
                        ?: "" else error?.errorType ?: ""
                // The HTTP code is used only when there is no text at all. 400, 403, 404, and 500
                // or 502 map to string resources; any other code, or a null context, leaves the
                // text empty.
                if (errorString.isEmpty()) {
                    val code = error?.code
                    if (code == 400) {
                        errorString = mContext.get()?.getString(R.string.error_request_400) ?: ""
                    } else if (code == 404) {
                        errorString = mContext.get()?.getString(R.string.error_request_404) ?: ""
                    } else if (code == 403) {
                        errorString = mContext.get()?.getString(R.string.error_request_403) ?: ""
                    } else if (code == 500 || code == 502) {
                        errorString = mContext.get()?.getString(R.string.error_request_5OO) ?: ""
                    }
                }
                createErrorRequesDialog(errorString)
            }
        }

        // The dialog is built first, but nothing is shown if the manager has gone. Activity
        // presenters have no fragment, so the manager's own saved state is checked.
        val manager = mFragmentManager?.get() ?: return

        // The tag check keeps at most one error dialog on screen, so an error arriving while one
        // is shown is dropped. executePendingTransactions adds the dialog at once, so the next
        // check finds it.
        if (!manager.isStateSaved && manager.findFragmentByTag(TAG_DIALOG_REQUEST_ERROR) == null) {
            dialog.show(manager, TAG_DIALOG_REQUEST_ERROR)
            manager.executePendingTransactions()
        }
    }

    fun showLoader() {
        // mActivity must hold an AppCompatActivity or null, as the cast throws for any other
        // Activity type.
        val manager = (mActivity.get() as AppCompatActivity?)?.supportFragmentManager
        val fragment =
            manager?.findFragmentByTag(MentionLoaderDialog::class.java.simpleName)
        // If a loader is already under the tag, nothing is added, so repeated calls still leave a
        // single loader.
        if (manager != null && fragment !is MentionLoaderDialog) {
            val loader = MentionLoaderDialog()
            // Added at once, so a hideLoader or showLoader straight after finds it by its tag. While
            // the manager is running transactions (a fragment's view being created) only a plain
            // show is allowed; its add then runs before that run returns.
            try {
                loader.showNow(manager, MentionLoaderDialog::class.java.simpleName)
            } catch (e: IllegalStateException) {
                loader.show(manager, MentionLoaderDialog::class.java.simpleName)
            }
        }
    }

    /**
     * By default, dismissAllowingStateLoss is used, which also works after the state is saved.
     * classicDismiss picks plain dismiss, which the platform rejects once the state is saved. If
     * no loader is found, nothing happens.
     */
    fun hideLoader(classicDismiss : Boolean = false) {
        val manager = (mActivity.get() as AppCompatActivity?)?.supportFragmentManager ?: return
        val fragment =
            manager.findFragmentByTag(MentionLoaderDialog::class.java.simpleName)
        if (fragment is MentionLoaderDialog) {

            if (classicDismiss) {
                fragment.dismiss()
            } else {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
