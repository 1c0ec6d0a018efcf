/*
 * Works through a queue of PermissionData entries one at a time, asking only for permissions not
 * yet held. checkPermissions takes the head of the queue. If that permission is already held, it
 * reports it as granted, drops it and moves on; otherwise it shows that entry's dialog.
 * requestPermission sends the system request for the head through the fragment if one is set, else
 * through the activity. onRequestPermissionsResult reports grant or denial, drops the head and
 * calls checkPermissions again, so entries are handled in the order they were added. The activity,
 * fragment and listener are held weakly, and an activity must be set before checkPermissions runs.
 */
package net.midetia.android.core.manager.permission

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import kotlin.reflect.full.createInstance
import net.midetia.android.view.fragment.dialog.PermissionDialog

class PermissionManager {

    interface OnPermissionListener {
        fun onPermissionGranted(permissionData: PermissionData, alreadyGranted: Boolean = false)
        fun onPermissionDenied(permissionData: PermissionData)
    }

    /**
     * Pending entries in the order they were added; checkPermissions always takes index 0 as the
     * current entry.
     */
    private val mPermissionDatas = mutableListOf<PermissionData>()
    /**
     * Set only by checkPermissions; requestPermission and onRequestPermissionsResult read it with
     * !!, so calling either before checkPermissions throws.
     */
    private var mCurrentPermissionData: PermissionData? = null
    private var mOnPermissionListener: WeakReference<OnPermissionListener>? = null
    private var mActivity: WeakReference<AppCompatActivity>? = null
    private var mFragmentWeakReference: WeakReference<Fragment>? = null

    fun checkPermissions() {
        if (mPermissionDatas.isNotEmpty()) {
            mCurrentPermissionData = mPermissionDatas[0]
            // The activity must still be alive; a cleared reference throws here.
            if (ContextCompat.checkSelfPermission(mActivity?.get()!!, mCurrentPermissionData!!.permission) != PackageManager.PERMISSION_GRANTED) {

                // The dialog class needs a no-argument constructor and must be a PermissionDialog,
                // or createInstance or the cast throws.
                val dialog = mCurrentPermissionData?.dialogClass?.createInstance() as PermissionDialog
                dialog.show(mActivity?.get()!!.supportFragmentManager, dialog.javaClass.simpleName)

            } else {
                mOnPermissionListener?.get()?.onPermissionGranted(mCurrentPermissionData!!, true)
                mPermissionDatas.remove(mCurrentPermissionData!!)
                // The recursion skips past held permissions until one needs a dialog or the queue
                // is empty. For example, with two held and one missing, the listener gets two
                // alreadyGranted calls before the dialog appears.
                checkPermissions()
            }
        }
    }

    fun requestPermission() {

        // A set fragment wins, so the result is delivered to that fragment's
        // onRequestPermissionsResult instead of the activity's.
        mFragmentWeakReference?.get()?.let {
            it.requestPermissions(arrayOf(mCurrentPermissionData!!.permission), mCurrentPermissionData!!.requestCode)

        } ?: run {
            ActivityCompat.requestPermissions(mActivity?.get()!!, arrayOf(mCurrentPermissionData!!.permission), mCurrentPermissionData!!.requestCode)
        }
    }

    /**
     * Only results whose first permission matches the current head are handled; requestCode is not
     * compared. An empty result, as from an interrupted request, is ignored.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        if (mCurrentPermissionData!!.permission == permissions.firstOrNull()) {
            val activity = mActivity?.get()!!
            // Decides from the actual permission state, not from grantResults.
            if (ContextCompat.checkSelfPermission(activity, mCurrentPermissionData!!.permission) == PackageManager.PERMISSION_GRANTED) {
                mOnPermissionListener?.get()?.onPermissionGranted(mCurrentPermissionData!!)
                mPermissionDatas.remove(mCurrentPermissionData!!)
                checkPermissions()
            } else {
                mOnPermissionListener?.get()?.onPermissionDenied(mCurrentPermissionData!!)
                // Denied entries are removed as well, so one denial does not stop the remaining
                // permissions from being checked.
                mPermissionDatas.remove(mCurrentPermissionData!!)
                checkPermissions()
            }
        }
    }

    class Builder {
        /**
         * Every setter writes straight into this one instance, so each build call returns the same
         * object.
         */
        private val mPermissionManager = PermissionManager()

        fun addPermission(permissionData: PermissionData): Builder {
            mPermissionManager.mPermissionDatas.add(permissionData)
            return this
        }

        fun setActivity(activity: AppCompatActivity): Builder {
            mPermissionManager.mActivity = WeakReference(activity)
            return this
        }

        fun setFragmentInstanceToRequestPermission(fragment: Fragment): Builder {
            mPermissionManager.mFragmentWeakReference = WeakReference(fragment)
            return this
        }

        fun setOnPermissionListener(listener: OnPermissionListener): Builder {
            mPermissionManager.mOnPermissionListener = WeakReference(listener)
            return this
        }

        fun build(): PermissionManager {
            return mPermissionManager
        }
    }

}
