/*
 * Runs the settings screen that lists linked social accounts, loads them from the local store, and
 * lets the user add new accounts or delete existing ones. Adding starts SettingsDetailsActivity
 * for a result and records the request code it returns. A page list is then fetched: Facebook and
 * Instagram pages arrive later as a GetFacebookPagesEvent on RXEventBus, and LinkedIn pages arrive
 * through a callback. A picker dialog follows, the chosen page triggers the add call, and the list
 * is reloaded. Deleting removes the row at once, keeps it pending with its position, and sends the
 * server call only when the snackbar is dismissed by swipe or timeout.
 * mRequestCodeSocialAccountToAdd and mSavePropSocialAccountType carry state between these steps.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.google.android.material.snackbar.BaseTransientBottomBar

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import net.midetia.android.R
import net.midetia.android.core.db.dao.MentionSocialAccountDAL
import net.midetia.android.core.event.GetFacebookPagesEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SelectFacebookPageEvent
import net.midetia.android.core.event.SelectLinkedinPageEvent
import net.midetia.android.core.event.SnackbarSocialAccountEvent
import net.midetia.android.core.event.SocialAccountSwipedEvent
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.network.http.entity.FacebookPageEntity
import net.midetia.android.core.network.http.entity.FacebookSocialAccountTokenAuthorizeEntity
import net.midetia.android.core.network.http.entity.LinkedinSocialAccountTokenAuthorizeEntity
import net.midetia.android.core.network.http.entity.TwitterSocialAccountAuthorizeEntity
import net.midetia.android.core.network.ws.WSMentionSocialAccountAddedEvent
import net.midetia.android.core.network.ws.WSMentionSocialAccountDeletedEvent
import net.midetia.android.view.activity.SettingsDetailsActivity
import net.midetia.android.view.fragment.dialog.SocialAccountPagePickerDialog
import net.midetia.android.view.presenter.callback.SettingsSocialAccountsCallback
import net.midetia.android.view.vo.SettingsSocialAccountVO

/**
 * Presenter whose event handlers and activity-result handlers share the fields below, so the order
 * in which they fire matters.
 */
class SettingsSocialAccountsPresenter(activity: Activity, context: Context, callback: SettingsSocialAccountsCallback) : AbstractPresenter<SettingsSocialAccountsCallback>(activity, context, callback) {

    companion object {

        /**
         * Keys written by onSaveInstanceState and read back by onViewCreated, so a recreated
         * screen keeps its list, the pending deletion and the account type being added.
         */
        private const val BUNDLE_SETTINGS_SOCIAL_ACCOUNTS = "save_settings_social_accounts"
        private const val BUNDLE_SETTINGS_SOCIAL_ACCOUNTS_ATTEMPT_TO_DELETE = "save_settings_social_accounts_attempt_to_delete"
        private const val BUNDLE_SETTINGS_SOCIAL_ACCOUNTS_POSITION_ATTEMPT_TO_DELETE = "save_settings_social_accounts_position_attempt_to_delete"
        private const val BUNDLE_SETTINGS_SOCIAL_ACCOUNT_SAVE_ACCOUNT_TYPE = "SAVE_SETTINGS_SOCIAL_ACCOUNT_SAVE_ACCOUNT_TYPE"

        /**
         * onActivityResult stores whichever of these comes back, and later page events compare
         * against it to tell Facebook from Instagram, because both go through the same
         * page-picking flow.
         */
        private const val REQUEST_CODE_ADD_SOCIAL_ACCOUNT_TWITTER = 10
        private const val REQUEST_CODE_ADD_SOCIAL_ACCOUNT_FACEBOOK = 11
        private const val REQUEST_CODE_ADD_SOCIAL_ACCOUNT_INSTAGRAM = 12
        private const val REQUEST_CODE_ADD_SOCIAL_ACCOUNT_LINKEDIN = 13

        /**
         * Extra keys shared with SettingsDetailsActivity: one carries the category sent there, the
         * other holds the token entity it returns.
         */
        private const val PARAM_ADD_SOCIAL_ACCOUNT_TYPE = "param_settings_add_social_account_type"
        private const val PARAM_ADD_SOCIAL_ACCOUNT_RESULT = "param_settings_add_social_account_result"
        private const val TRACKING_SOURCE_SETTINGS = "settings"
    }

    /**
     * Subscription to RXEventBus made in init and disposed in onDestroy.
     */
    val mDisposable: Disposable
    /**
     * Set just before an add request and read in that request's success callback for tracking,
     * then reset to null; it is also saved across recreation.
     */
    private var mSavePropSocialAccountType: String? = null

    //-1 is the default/not init value
    var mRequestCodeSocialAccountToAdd: Int = -1

    /**
     * Mirrors the rows in the view; positions from SocialAccountSwipedEvent index straight into
     * this list.
     */
    var mSocialAccounts: MutableList<SettingsSocialAccountVO> = arrayListOf()
    /**
     * The swiped row and its old index, kept so an undo can put it back in the same place; -1
     * means nothing is pending.
     */
    var mSocialAccountAttemptToDelete: SettingsSocialAccountVO? = null
    var mPositionAttemptToDelete: Int = -1
    var mDisposableAddSocialAccounts: Disposable? = null

    init {
        // Subscribed from construction, so events arrive before onViewCreated too; event types not
        // listed in the when are ignored. Socket add/delete events only reload the list from the
        // local store.
        mDisposable = RXEventBus.instance.toObservable()
                .subscribe(Consumer { event ->
                    when (event) {
                        is GetFacebookPagesEvent -> {
                            handleGetFacebookPagesEvent(event)
                        }
                        is SelectFacebookPageEvent -> {
                            handleSelectFacebookPageEvent(event)
                        }
                        is SelectLinkedinPageEvent -> {
                            handleSelectLinkedinPageEvent(event)
                        }
                        is SocialAccountSwipedEvent -> {
                            handleSocialAccountSwipedEvent(event)
                        }
                        is SnackbarSocialAccountEvent -> {
                            handleSnackbarSocialAccountEvent(event)
                        }
                        is WSMentionSocialAccountAddedEvent,
                        is WSMentionSocialAccountDeletedEvent -> {
                            provideSocialAccounts()
                        }
                    }
                })
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Restore path: the saved list is shown as is, with no store read and no network call.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(BUNDLE_SETTINGS_SOCIAL_ACCOUNTS)) {
                mSocialAccounts = savedInstanceState.getParcelableArrayList(BUNDLE_SETTINGS_SOCIAL_ACCOUNTS)
            }

            if (savedInstanceState.containsKey(BUNDLE_SETTINGS_SOCIAL_ACCOUNTS_ATTEMPT_TO_DELETE)) {
                mSocialAccountAttemptToDelete = savedInstanceState.getParcelable(BUNDLE_SETTINGS_SOCIAL_ACCOUNTS_ATTEMPT_TO_DELETE)
            }

            if (savedInstanceState.containsKey(BUNDLE_SETTINGS_SOCIAL_ACCOUNTS_POSITION_ATTEMPT_TO_DELETE)) {
                // Present only when a deletion was pending at save time, since -1 is never
                // written.
                mPositionAttemptToDelete = savedInstanceState.get(BUNDLE_SETTINGS_SOCIAL_ACCOUNTS_POSITION_ATTEMPT_TO_DELETE) as Int
            }

            if (savedInstanceState.containsKey(BUNDLE_SETTINGS_SOCIAL_ACCOUNT_SAVE_ACCOUNT_TYPE)) {
                mSavePropSocialAccountType = savedInstanceState.get(BUNDLE_SETTINGS_SOCIAL_ACCOUNT_SAVE_ACCOUNT_TYPE) as String
            }

            mCallback.get()?.initializeSocialAccountsList(mSocialAccounts)
        } else {

            // Tracking fires only on a fresh start, not on recreation.
            TrackingManager.socialAccountsManagement(mContext.get()!!)

            // The local list is shown at once, then the server fetch reloads it whether it
            // succeeds or fails, so the screen ends up matching the store either way.
            provideSocialAccounts()
            apolloHttpLayer.getMentionSocialAccount({
                provideSocialAccounts()
            }, {
                provideSocialAccounts()
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The whole list is saved so the restore path can show it without reloading.
        outState.putParcelableArrayList(BUNDLE_SETTINGS_SOCIAL_ACCOUNTS,
                mSocialAccounts as ArrayList<SettingsSocialAccountVO>)

        if (mSocialAccountAttemptToDelete != null) {
            outState.putParcelable(BUNDLE_SETTINGS_SOCIAL_ACCOUNTS_ATTEMPT_TO_DELETE, mSocialAccountAttemptToDelete)
        }

        if (mPositionAttemptToDelete != -1) {
            outState.putInt(BUNDLE_SETTINGS_SOCIAL_ACCOUNTS_POSITION_ATTEMPT_TO_DELETE,
                    mPositionAttemptToDelete)
        }

        if (mSavePropSocialAccountType != null) {
            outState.putString(BUNDLE_SETTINGS_SOCIAL_ACCOUNT_SAVE_ACCOUNT_TYPE, mSavePropSocialAccountType)
        }
    }

    /**
     * Asks the DAL for the settings rows; the callback replaces mSocialAccounts and hands that
     * same list to the view, so presenter and adapter agree on positions.
     */
    private fun provideSocialAccounts() {
        MentionSocialAccountDAL().provideSocialAccountsForSettingsList(mContext.get(), { socialAccounts ->
            mSocialAccounts = socialAccounts as MutableList<SettingsSocialAccountVO>
            mCallback.get()?.initializeSocialAccountsList(socialAccounts)
        })
    }

    /**
     * Receives the page list produced by ChainHttpRequest.getFacebookPages. The loader is hidden
     * first because handleResultAddSocialAccountFacebook showed it.
     */
    fun handleGetFacebookPagesEvent(event: GetFacebookPagesEvent) {
        hideLoader()

        if (event.success) {
            var pages = event.pages

            //Instagram handling
            if (mRequestCodeSocialAccountToAdd == REQUEST_CODE_ADD_SOCIAL_ACCOUNT_INSTAGRAM) {

                val instaPages = arrayListOf<FacebookPageEntity>()
                pages.forEach { page ->
                    if (page.instagram_business != null) {
                        page.name = page.instagram_business?.name
                                ?: ""
                        page.picture = page.instagram_business?.picture
                                ?: "http://"
                        instaPages.add(page)
                    }
                }

                pages = instaPages.toMutableList()
            }

            // An empty list shows a toast instead of an empty picker.
            if (pages.isNotEmpty()) {
                SocialAccountPagePickerDialog
                        .createFacebookDialog(pages)
                        .show(mFragmentRef?.get()?.fragmentManager!!,
                                SocialAccountPagePickerDialog::class.simpleName)
            } else {
                Toast.makeText(mActivity.get(),
                        R.string.connect_pages_empty,
                        Toast.LENGTH_LONG).show()
            }
        } else {
            handleRequestError(event.error)
        }
    }

    /**
     * Handles the page chosen in the picker. The stored request code picks the endpoint; any other
     * value, such as the LinkedIn code or the initial -1, just hides the loader shown here.
     */
    private fun handleSelectFacebookPageEvent(event: SelectFacebookPageEvent) {
        showLoader()
        if (mRequestCodeSocialAccountToAdd == REQUEST_CODE_ADD_SOCIAL_ACCOUNT_FACEBOOK) {
            // Set before the call so the success callback can report the type.
            mSavePropSocialAccountType = "facebook"
            apolloHttpLayer.addMentionSocialAccountFacebookPage(
                    event.entity.token ?: "",
                    {
                        hideLoader()
                        provideSocialAccounts()

                        TrackingManager.addedSocialAccount(mContext.get()!!,
                                TRACKING_SOURCE_SETTINGS,
                                mSavePropSocialAccountType ?: "")

                        // Cleared so a later add starts without a stale type.
                        mSavePropSocialAccountType = null
                    },
                    {
                        // On failure only the loader is hidden; the list and the stored type are
                        // left as they are.
                        hideLoader()
                    })
        } else if (mRequestCodeSocialAccountToAdd == REQUEST_CODE_ADD_SOCIAL_ACCOUNT_INSTAGRAM) {
            mSavePropSocialAccountType = "instagram"
            apolloHttpLayer.addMentionSocialAccountInstagram(event.entity.token ?: "", {
                hideLoader()
                provideSocialAccounts()

                TrackingManager.addedSocialAccount(mContext.get()!!,
                        TRACKING_SOURCE_SETTINGS,
                        mSavePropSocialAccountType ?: "")

                mSavePropSocialAccountType = null
            }, {
                hideLoader()
            })
        } else {
            hideLoader()
        }
    }

    /**
     * Removes the row locally before anything reaches the server. Example: swiping index 2 of 5
     * leaves 4 rows, with the removed item and index 2 kept pending. A second swipe overwrites the
     * pending fields.
     */
    fun handleSocialAccountSwipedEvent(event: SocialAccountSwipedEvent) {
        // Called before the new snackbar is shown.
        mCallback.get()?.verifySnackbarVisibility()

        mSocialAccountAttemptToDelete = mSocialAccounts[event.position]
        mPositionAttemptToDelete = event.position
        mSocialAccounts.removeAt(event.position)
        mCallback.get()?.notifyRemoveSocialAccount(event.position)

        if (mSocialAccountAttemptToDelete != null) {
            mCallback.get()?.displaySnackbar(mSocialAccountAttemptToDelete!!)
        }
    }

    /**
     * event.event carries the snackbar dismiss code.
     */
    fun handleSnackbarSocialAccountEvent(event: SnackbarSocialAccountEvent) {
        //A timeout or a swipe confirms the deletion
        when (event.event) {
            // Only these values delete. Any other value leaves the item pending.
            BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT -> {
                confirmDeleteSocialAccount()
            }
        }
    }

    /**
     * Undo reinserts the item at its saved index, so swiping index 2 and then cancelling puts it
     * back at 2. It then clears the pending fields, and does nothing when no item is pending.
     */
    fun cancelSocialAccountAttemptToDelete() {
        if (mSocialAccountAttemptToDelete != null) {
            mSocialAccounts.add(mPositionAttemptToDelete, mSocialAccountAttemptToDelete!!)
            mCallback.get()?.notifyAddSocialAccount(mPositionAttemptToDelete)
            mSocialAccountAttemptToDelete = null
            mPositionAttemptToDelete = -1
        }
    }

    /**
     * Sends the pending item's id, or "" when none is pending. Both callbacks are empty, so the
     * list is not reloaded here; a WSMentionSocialAccountDeletedEvent on the bus is what triggers
     * provideSocialAccounts.
     */
    fun confirmDeleteSocialAccount() {
        apolloHttpLayer.deleteMentionSocialAccount(
                mSocialAccountAttemptToDelete?.id ?: "",
                {
                    //Do nothing
                },
                {
                })
    }

    /**
     * Categories 3 to 6 open SettingsDetailsActivity on the add-account fragment. The category is
     * passed as the type extra, and each category has its own request code.
     */
    fun onClickSocialAccountContent(vo: SettingsSocialAccountVO) {
        //Categories 1 and 2 can't be clicked
        if (vo.category != 2
                && vo.category != 1) {
            val intent = Intent(mContext.get(), SettingsDetailsActivity::class.java)
            val requestCode: Int

            intent.putExtra("param_settings_details_fragment_inject",
                    R.id.id_settings_add_social_account)

            when (vo.category) {
                3 -> {
                    intent.putExtra(PARAM_ADD_SOCIAL_ACCOUNT_TYPE, 3)
                    requestCode = REQUEST_CODE_ADD_SOCIAL_ACCOUNT_TWITTER
                }
                4 -> {
                    intent.putExtra(PARAM_ADD_SOCIAL_ACCOUNT_TYPE, 4)
                    requestCode = REQUEST_CODE_ADD_SOCIAL_ACCOUNT_FACEBOOK
                }
                5 -> {
                    intent.putExtra(PARAM_ADD_SOCIAL_ACCOUNT_TYPE, 5)
                    requestCode = REQUEST_CODE_ADD_SOCIAL_ACCOUNT_INSTAGRAM
                }
                6 -> {
                    intent.putExtra(PARAM_ADD_SOCIAL_ACCOUNT_TYPE, 6)
                    requestCode = REQUEST_CODE_ADD_SOCIAL_ACCOUNT_LINKEDIN
                }
                else -> {
                    // Any other category starts with code 0, which onActivityResult matches to no
                    // branch.
                    requestCode = 0
                }
            }

            // Started from the fragment, and skipped when the fragment reference is gone.
            mFragmentRef?.get()?.startActivityForResult(intent, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Stored before the result code is checked, so even a cancelled result replaces the code
        // that later page events compare against.
        mRequestCodeSocialAccountToAdd = requestCode

        when (requestCode) {

            REQUEST_CODE_ADD_SOCIAL_ACCOUNT_TWITTER -> {
                handleResultAddSocialAccountTwitter(resultCode, data)
            }
            // Facebook and Instagram both fetch Facebook pages; the stored code tells them apart
            // later.
            REQUEST_CODE_ADD_SOCIAL_ACCOUNT_FACEBOOK,
            REQUEST_CODE_ADD_SOCIAL_ACCOUNT_INSTAGRAM -> {
                handleResultAddSocialAccountFacebook(resultCode, data)
            }

            REQUEST_CODE_ADD_SOCIAL_ACCOUNT_LINKEDIN -> {
                handleResultAddSocialAccountLinkedin(resultCode, data)
            }
        }
    }

    /**
     * Twitter needs no page step: the returned token is added directly, or "" if the result held
     * no entity.
     */
    private fun handleResultAddSocialAccountTwitter(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val entity = data
                    ?.getParcelableExtra<TwitterSocialAccountAuthorizeEntity>(PARAM_ADD_SOCIAL_ACCOUNT_RESULT)
            showLoader()
            mSavePropSocialAccountType = "twitter"
            apolloHttpLayer.addMentionSocialAccountTwitter(entity?.token
                    ?: "", {
                hideLoader()
                provideSocialAccounts()
                TrackingManager.addedSocialAccount(mContext.get()!!,
                        TRACKING_SOURCE_SETTINGS,
                        mSavePropSocialAccountType ?: "")

                mSavePropSocialAccountType = null
            }, {
                hideLoader()
            })
        }
    }

    /**
     * Only starts the fetch; the outcome arrives as a GetFacebookPagesEvent, and
     * handleGetFacebookPagesEvent hides the loader.
     */
    private fun handleResultAddSocialAccountFacebook(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val entity = data
                    ?.getParcelableExtra<FacebookSocialAccountTokenAuthorizeEntity>(PARAM_ADD_SOCIAL_ACCOUNT_RESULT)
            showLoader()
            ChainHttpRequest().getFacebookPages(entity?.token ?: "")
        }
    }

    /**
     * LinkedIn pages come back through a callback rather than the bus. The token is handed to the
     * dialog so the later SelectLinkedinPageEvent carries both the token and the page urn.
     */
    private fun handleResultAddSocialAccountLinkedin(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val entity = data
                    ?.getParcelableExtra<LinkedinSocialAccountTokenAuthorizeEntity>(PARAM_ADD_SOCIAL_ACCOUNT_RESULT)
            showLoader()
            apolloHttpLayer.getLinkedinPages(entity?.token
                    ?: "", {
                hideLoader()
                if (it.isNotEmpty()) {
                    SocialAccountPagePickerDialog
                            .createLinkedinDialog(entity?.token, it)
                            .show(mFragmentRef?.get()?.fragmentManager!!,
                                    SocialAccountPagePickerDialog::class.simpleName)
                } else {
                    Toast.makeText(mActivity.get(),
                            R.string.connect_pages_empty,
                            Toast.LENGTH_LONG).show()
                }
            }, {
                hideLoader()
            })
        }
    }

    /**
     * Unlike the Facebook handler, this one does not check the stored request code before adding.
     */
    private fun handleSelectLinkedinPageEvent(event: SelectLinkedinPageEvent) {
        showLoader()
        mSavePropSocialAccountType = "linkedin"
        apolloHttpLayer.addMentionSocialAccountLinkedinPage(event.entity.token
                ?: "", event.entity.urn ?: "", {
            hideLoader()
            provideSocialAccounts()
            TrackingManager.addedSocialAccount(mContext.get()!!,
                    TRACKING_SOURCE_SETTINGS,
                    mSavePropSocialAccountType ?: "")

            mSavePropSocialAccountType = null
        }, {
            hideLoader()
        })
    }

    /**
     * Disposing the bus subscription stops every handler above from running after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }

        if (mDisposableAddSocialAccounts != null && !mDisposableAddSocialAccounts!!.isDisposed) {
            mDisposableAddSocialAccounts!!.dispose()
        }
    }
}
