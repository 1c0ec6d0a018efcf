/*
 * Handles the results of social-account authorization screens and registers the chosen account
 * with the backend. onActivityResult stores the request code and then branches. Twitter results go
 * straight to an add call. Facebook and Instagram results start a pages fetch, whose answer
 * arrives later as a GetFacebookPagesEvent on the RX event bus and opens a page picker. The picked
 * page comes back as a SelectFacebookPageEvent, and its token is sent to the add call for the
 * stored request code. When an add call succeeds, handleAddSocialAccount records tracking, sets
 * the activity result to OK and finishes the activity.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import io.reactivex.disposables.Disposable

import net.midetia.android.core.event.GetFacebookPagesEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SelectFacebookPageEvent
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.network.http.entity.FacebookPageEntity
import net.midetia.android.core.network.http.entity.FacebookSocialAccountTokenAuthorizeEntity
import net.midetia.android.core.network.http.entity.TwitterSocialAccountAuthorizeEntity
import net.midetia.android.view.fragment.dialog.SocialAccountPagePickerDialog

class FeatureSocialAccountConnectPresenter(activity: Activity?, currentContext: Context?, callback: FeatureSocialAccountConnectCallback?): AbstractPresenter<FeatureSocialAccountConnectCallback>(activity, currentContext, callback) {

    /**
     * Account type label, set just before each add call and read by handleAddSocialAccount for
     * tracking.
     */
    private var mSavePropSocialAccountType: String? = null
    private val mDisposable: Disposable
    /**
     * Stays -1 until onActivityResult records a code; while it is -1, a page selection shows the
     * loader but neither add branch runs.
     */
    var mRequestCodeSocialAccountToAdd = -1

    init {
        // The bus subscription is created at construction and exposed through getMDisposable so
        // the owner can dispose it; events of any other type fall through the when and are
        // ignored.
        mDisposable = RXEventBus.instance.toObservable().subscribe {
            when(it){
                is GetFacebookPagesEvent -> handleGetFacebookPagesEvent(it)
                is SelectFacebookPageEvent -> handleSelectFacebookPageEvent(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)
    }

    fun handleResultAddSocialAccountTwitter(resultCode: Int, data: Intent?){
        if(resultCode == Activity.RESULT_OK) {
            // If data or the extra is missing, the entity is null and an empty token is sent.
            val twitterEntity = data?.getParcelableExtra<TwitterSocialAccountAuthorizeEntity>("param_settings_add_social_account_result")
            showLoader()
            mSavePropSocialAccountType = "twitter"
            // On failure only the loader is hidden, so the activity stays open and the user can
            // try again.
            apolloHttpLayer.addMentionSocialAccountTwitter(twitterEntity?.token?: "", success = {
                handleAddSocialAccount()
            },failed = {
                hideLoader()
            })
        }
    }

    fun handleResultAddSocialAccountFacebook(resultCode: Int, data: Intent?){
        if(resultCode == Activity.RESULT_OK) {
            val facebookEntity = data?.getParcelableExtra<FacebookSocialAccountTokenAuthorizeEntity>("param_settings_add_social_account_result")
            showLoader()
            // No callback here: the outcome arrives as a GetFacebookPagesEvent, and the loader
            // stays visible until it does.
            ChainHttpRequest().getFacebookPages(facebookEntity?.token?: "")
        }
    }

    fun handleGetFacebookPagesEvent(event: GetFacebookPagesEvent){
        // Hidden first because both a successful and a failed fetch end the loading.
        hideLoader()
        if(event.success){
            var pages: List<FacebookPageEntity> = event.pages
            // Instagram (request code 12): keep only pages with a linked business account, shown under its name and picture
            if(mRequestCodeSocialAccountToAdd == 12){
                // The filter also overwrites name and picture on the kept entities in place; for
                // example, three pages with one linked business account leave a single entry,
                // shown under the business account's details.
                pages = pages.filter {
                    if (it.instagram_business != null){
                        it.name = it.instagram_business?.name?: ""
                        it.picture = it.instagram_business?.picture?: "http://"
                        true
                    } else {
                        false
                    }
                }.toMutableList()
            }
            // With an empty list no dialog opens and the loader is already hidden.
            if(pages.isNotEmpty()) {
                // No dialog is shown if the activity has been collected or is not an
                // AppCompatActivity.
                val fragmentManager = (mActivity.get() as? AppCompatActivity)?.supportFragmentManager
                fragmentManager?.let {
                    SocialAccountPagePickerDialog.createFacebookDialog(pages).show(it, SocialAccountPagePickerDialog::class.simpleName)
                }
            }
        } else {
            handleRequestError(event.error)
        }
    }

    fun handleSelectFacebookPageEvent(event: SelectFacebookPageEvent){
        showLoader()
        // 11: Facebook page, 12: Instagram business account
        if(mRequestCodeSocialAccountToAdd == 11) {
            mSavePropSocialAccountType = "facebook"
            apolloHttpLayer.addMentionSocialAccountFacebookPage(event.entity.token?: "", success = {
                handleAddSocialAccount()
            },failed = {
                hideLoader()
            })
        } else if(mRequestCodeSocialAccountToAdd == 12) {
            mSavePropSocialAccountType = "instagram"
            apolloHttpLayer.addMentionSocialAccountInstagram(event.entity.token?: "", success = {
                handleAddSocialAccount()
            },failed = {
                hideLoader()
            })
        }
    }

    fun handleAddSocialAccount(){
        hideLoader()
        TrackingManager.addedSocialAccount(mContext.get()!!, "settings", mSavePropSocialAccountType?: "")
        // Cleared so a later addition does not reuse this label.
        mSavePropSocialAccountType = null
        mActivity.get()?.setResult(Activity.RESULT_OK)
        mActivity.get()?.finish()
    }

    fun getMDisposable(): Disposable{
        return mDisposable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Recorded for every request code before routing, so the later bus events know which
        // platform is being added.
        mRequestCodeSocialAccountToAdd = requestCode
        // 10: Twitter, 11: Facebook, 12: Instagram
        when(requestCode){
            10 -> handleResultAddSocialAccountTwitter(resultCode, data)
            11,
            12 -> handleResultAddSocialAccountFacebook(resultCode, data)
        }
    }
}
