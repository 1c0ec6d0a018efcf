/*
 * Loads the social accounts the current user can share with a new team member, shows them through
 * the callback and tracks the user's picks. It works like the alerts presenter. The difference is
 * that on a fresh start the load is launched before EasyStateSaver runs its restore, and on
 * recreation the saved list is passed straight to the view. Selection lives in each item's enable
 * flag and is read back by getSocialAccountsShared.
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
import net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO

class AddMemberShareSocialAccountsPresenter(
    activity: Activity?,
    currentContext: Context?,
    callback: AddMemberShareSocialAccountsCallback?
) : AbstractPresenter<AddMemberShareSocialAccountsCallback>(activity, currentContext, callback) {


    @SaveField("ParcelableArrayList")
    var mSocialAccounts: List<SocialAccountSharedTeamMemberVO>? = null

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        if (savedInstanceState == null) {
            provideSocialAccounts()
        }
        // Runs on both paths; only a non-null bundle leads to the view being fed from saved state
        // below.
        EasyStateSaver().restoreState(this, savedInstanceState)
        if (savedInstanceState != null) {
            mCallback.get()?.initializeList(mSocialAccounts.orEmpty())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        EasyStateSaver().saveState(this, outState)
    }

    private fun provideSocialAccounts() {
        launch {
            mSocialAccounts = TeamMemberDAL().provideYourSocialAccountsToShareToANewMember()
            toUIThread { mCallback.get()?.initializeList(mSocialAccounts.orEmpty()) }
        }
    }

    fun onClickSocialAccountToShared(vo: SocialAccountSharedTeamMemberVO) {
        // Flips the item's own flag, so the list held here sees the change without being rebuilt.
        vo.enable.set(!vo.enable.get())
    }

    fun getSocialAccountsShared(): List<SocialAccountSharedTeamMemberVO> {
        // Returns only the enabled items as a new list, or an empty one if the accounts have not
        // loaded.
        return mSocialAccounts?.filter { it.enable.get() }?.toMutableList() ?: ArrayList()
    }

}
