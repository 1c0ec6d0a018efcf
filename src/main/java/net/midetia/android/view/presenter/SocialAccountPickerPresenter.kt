/*
 * Presenter for choosing social accounts. It reads a source and a menu id from the arguments,
 * loads the matching accounts off the main thread and shows them. A click toggles an account's
 * selection, and the menu item stays visible only while at least one account is selected. The menu
 * action returns the selection in one of two ways. When the fragment is on a back stack it posts
 * the selection on the RX event bus and goes back. Otherwise it sets it as the activity result and
 * finishes.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import net.midetia.android.core.db.dao.MentionSocialAccountDAL
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SocialAccountPickerSelectionEvent
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.SocialAccountPickerCallback
import net.midetia.android.view.vo.SocialAccountPickerVO

class SocialAccountPickerPresenter(activity: Activity, context: Context, callback: SocialAccountPickerCallback) : AbstractPresenter<SocialAccountPickerCallback>(activity, context, callback) {

    /**
     * Stays -1 when the argument is absent and is passed to displayMenu as is.
     */
    @VisibleForTesting
    var mMenuId = -1

    /**
     * Empty when the argument is absent; used as the query key for the accounts.
     */
    @VisibleForTesting
    var mSource = ""

    @VisibleForTesting
    var mSocialAccounts : MutableList<SocialAccountPickerVO> = arrayListOf()

    @VisibleForTesting
    var mSocialAccountsSelected : MutableList<SocialAccountPickerVO> = arrayListOf()

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        if (arguments?.containsKey("param_mention_details_source") == true) {
            mSource = arguments["param_mention_details_source"] as String
        }

        if (arguments?.containsKey("param_mention_details_pick_social_account_menu") == true) {
            mMenuId = arguments["param_mention_details_pick_social_account_menu"] as Int;
        }

        mCallback.get()?.displayMenu(mMenuId)
        // Hides the menu item when nothing has been selected yet.
        if(mSocialAccountsSelected.isEmpty()) {
            mCallback.get()?.displayMenuItem(false)
        }

        // Loading is skipped when restoring saved state.
        if (savedInstanceState == null) {
            provideSocialAccountPicker()
        }
    }
    
    @VisibleForTesting
    fun provideSocialAccountPicker() {
        // The DAL query runs inside launch. The list is replaced as a whole, and the view is
        // updated back on the UI thread.
        launch {
            mSocialAccounts = MentionSocialAccountDAL().provideSocialAccountsForPickerAction(mSource).toMutableList()
            toUIThread {
                mCallback.get()?.initializeSocialAccounts(mSocialAccounts)
            }
        }
    }

    fun onClickSocialAccount(vo : SocialAccountPickerVO) {
        // The selection flag lives on the VO, so the item view and the selected list stay in step.
        // A second click removes the VO again by equality.
        vo.isSelected.set(!vo.isSelected.get())
        if(vo.isSelected.get()) {
            mSocialAccountsSelected.add(vo)
        }
        else {
            mSocialAccountsSelected.remove(vo)
        }

        if(mSocialAccountsSelected.isEmpty()) {
            mCallback.get()?.displayMenuItem(false)
        }
        else {
            mCallback.get()?.displayMenuItem(true)
        }
    }

    fun onClickMenuAction() {
        // Counts 0 when the fragment, its manager or the reference is missing, which falls through
        // to the activity-result path.
        val count = mFragmentRef?.get()?.fragmentManager?.backStackEntryCount ?: 0
        if (count > 0) {
            RXEventBus.instance.send(SocialAccountPickerSelectionEvent(mSocialAccountsSelected))
            mActivity.get()?.onBackPressed()
        } else {
            val intent = Intent()
            // The cast holds because the list is created with arrayListOf.
            intent.putParcelableArrayListExtra("param_social_account_picker_result_data", mSocialAccountsSelected as ArrayList<out Parcelable>)
            mActivity.get()?.setResult(Activity.RESULT_OK, intent)
            mActivity.get()?.finish()
        }
    }
}
