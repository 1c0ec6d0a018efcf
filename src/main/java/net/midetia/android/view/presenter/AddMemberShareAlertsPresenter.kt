/*
 * Loads the alerts the current user can share with a new team member, hands them to the view
 * through the callback, and tracks which ones the user has picked. On a fresh start the list is
 * fetched inside launch and delivered through toUIThread. After recreation it is restored from the
 * saved bundle instead. Each item's enable flag holds its selection, so getSharedAlertsSelected
 * reflects the flags at the moment it is called.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import net.midetia.android.core.db.dal.TeamMemberDAL
import net.midetia.android.core.utils.EasyStateSaver
import net.midetia.android.core.utils.SaveField
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.vo.AlertSharedTeamMemberVO

class AddMemberShareAlertsPresenter(
    activity: Activity?,
    currentContext: Context?,
    callback: AddMemberShareAlertsCallback?
) : AbstractPresenter<AddMemberShareAlertsCallback>(activity, currentContext, callback) {


    /**
     * Written and read by EasyStateSaver as a parcelable array list, so recreation reuses the
     * loaded list instead of querying again.
     */
    @SaveField("ParcelableArrayList")
    var mAlerts: List<AlertSharedTeamMemberVO>? = null

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        EasyStateSaver().restoreState(this, savedInstanceState)
        if (savedInstanceState != null) {
            // A null restored list reaches the view as an empty list.
            mCallback.get()?.initializeAlertsToShared(mAlerts.orEmpty())
        } else {
            provideAlertsToShared()
        }
    }

    private fun provideAlertsToShared() {
        launch {
            mAlerts = TeamMemberDAL().provideYourAlertsToShareToANewMember()
            toUIThread { mCallback.get()?.initializeAlertsToShared(mAlerts.orEmpty()) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        EasyStateSaver().saveState(this, outState)
    }

    fun onClickAlertToShared(vo: AlertSharedTeamMemberVO) {
        // Toggles the item in place; the list itself is not copied or replaced.
        vo.enable.set(!vo.enable.get())
    }

    fun getSharedAlertsSelected(): List<AlertSharedTeamMemberVO> {
        // Returns a new list, which is empty while nothing has loaded yet.
        return mAlerts?.filter { it.enable.get() }?.toMutableList() ?: ArrayList()
    }

}
