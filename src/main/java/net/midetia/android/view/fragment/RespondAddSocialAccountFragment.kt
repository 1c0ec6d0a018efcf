/*
 * A screen for connecting social accounts to Respond. It lists the accounts that are not yet
 * connected, as observed from an activity-scoped RespondManageSCViewModel, and connects one when
 * its row is tapped, removing that row on success. Two buttons open SettingsDetailsActivity to
 * authorize a new Facebook or Twitter account, and the result returns through onActivityResult.
 * Twitter results are linked directly, while Facebook tokens start a page fetch whose events
 * arrive over RXEventBus. A newly linked account is then connected and the screen goes back, with
 * the presenter's loader shown around each asynchronous step.
 */
package net.midetia.android.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding2.view.layoutChanges

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.event.GetFacebookPagesEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SelectFacebookPageEvent
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.entity.FacebookSocialAccountTokenAuthorizeEntity
import net.midetia.android.core.network.http.entity.TwitterSocialAccountAuthorizeEntity
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.databinding.CellRespondConnectedSocialAccountBinding
import net.midetia.android.view.activity.SettingsDetailsActivity
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.fragment.dialog.SocialAccountPagePickerDialog
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondAddSocialAccountCallback
import net.midetia.android.view.presenter.RespondAddSocialAccountPresenter
import net.midetia.android.view.viewmodel.RespondManageSCViewModel
import net.midetia.android.view.vo.RespondSocialAccountVO

@PresenterProcessor(presenterClass = RespondAddSocialAccountPresenter::class)
class RespondAddSocialAccountFragment : AbstractFragment<RespondAddSocialAccountCallback, RespondAddSocialAccountPresenter>(),
    RespondAddSocialAccountCallback {

    override fun getContentView() = R.layout.fragment_respond_add_social_account

    override fun getViewCallback(): RespondAddSocialAccountCallback {
        return this
    }

    lateinit var mViewModel: RespondManageSCViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MentionToolbar>(R.id.toolbar).setTitle(
            getString(R.string.respond_add_social_account)
        )
        requireView().findViewById<MentionToolbar>(R.id.toolbar).setNavigation(
            iconRes = R.drawable.ic_back_blue,
            onClick = {
                activity?.onBackPressed()
            }
        )
        // ViewModelProviders.of(requireActivity()) keeps the instance in the host activity, so
        // other fragments of that activity share this view model; the observer is tied to this
        // fragment's lifecycle.
        this.mViewModel =
            ViewModelProviders.of(requireActivity())[RespondManageSCViewModel::class.java].also {
                it.observeSocialAccountLinked(this, observerSocialAccountLinked)
            }

        mBinding?.lifecycleOwner = this
        // The load is requested only after the observer above has been registered.
        mViewModel.loadSocialAccountNotConnectedToRespond()
        // Social account type 4 with request code 11 for Facebook, type 3 with request code 10 for Twitter
        requireView().findViewById<TextView>(R.id.tvConnectFacebookAccount).setOnClickListener {
            addNewSocialAccount(4, 11)
        }
        requireView().findViewById<TextView>(R.id.tvConnectTwitterAccount).setOnClickListener {
            addNewSocialAccount(3, 10)
        }

    }

    /**
     * The first extra selects the screen that SettingsDetailsActivity shows, and the second
     * selects the account type. The result comes back to onActivityResult under the given request
     * code.
     */
    private fun addNewSocialAccount(socialAccountType: Int, requestCode: Int) {
        val intent = Intent(context, SettingsDetailsActivity::class.java)
        intent.putExtra(
            "param_settings_details_fragment_inject",
            R.id.id_settings_add_social_account
        )
        intent.putExtra(
            "param_settings_add_social_account_type",
            socialAccountType
        )
        startActivityForResult(intent, requestCode)
    }

    /**
     * Each emission rebuilds the list from scratch, so stale rows never survive a new list. Every
     * account inflates one cell attached directly to llSocialAccountLinked because attachToParent
     * is true. A null list leaves the container empty.
     */
    private val observerSocialAccountLinked =
        Observer<List<RespondSocialAccountVO>> { t ->
            requireView().findViewById<LinearLayout>(R.id.llSocialAccountLinked).removeAllViews()
            t?.let { list ->
                list.forEach { socialAccount ->
                    val binding: CellRespondConnectedSocialAccountBinding =
                        CellRespondConnectedSocialAccountBinding.inflate(
                            LayoutInflater.from(context),
                            requireView().findViewById(R.id.llSocialAccountLinked),
                            true
                        )
                    // The tag lets a connected account's row be found and removed later
                    binding.root.tag = socialAccount.socialAccountId
                    // The tapped account is read back from the row's binding, which holds the
                    // value set below. The view model reports back through success with the
                    // connected account's id, or through failed.
                    binding.root.setOnClickListener { v ->
                        DataBindingUtil.getBinding<CellRespondConnectedSocialAccountBinding>(v)?.socialAccount?.let {
                            mPresenter?.showLoader()
                            mViewModel.connectSocialAccountLinkedToMention(
                                it,
                                success = { socialAccountId ->
                                    successConnectSocialAccount(socialAccountId)
                                },
                                failed = {
                                    failedConnectSocialAccount()
                                }
                            )
                        }
                    }
                    // This is set after the listener is attached, but a click can only happen
                    // later, so the listener always finds it.
                    binding.socialAccount = socialAccount
                }
            }
        }

    /**
     * The callback may arrive off the main thread, so the view work is posted to the UI thread; if
     * the fragment is detached, activity is null and nothing runs. The row is found by its tag, so
     * id must equal the socialAccountId stored as the tag.
     */
    fun successConnectSocialAccount(id: String) {
        activity?.runOnUiThread {
            mPresenter?.hideLoader()
            val view: View? =
                requireView().findViewById<LinearLayout>(R.id.llSocialAccountLinked).findViewWithTag(
                    id
                )
            requireView().findViewById<LinearLayout>(R.id.llSocialAccountLinked).removeView(view)
            requireView().findViewById<LinearLayout>(R.id.llSocialAccountLinked).invalidate()
            requireView().findViewById<LinearLayout>(R.id.llSocialAccountLinked).layoutChanges()
        }
    }

    /**
     * Only the loader is hidden, and the row stays in the list so the user can tap it again.
     */
    fun failedConnectSocialAccount() {
        activity?.runOnUiThread {
            mPresenter?.hideLoader()
        }
    }

    /**
     * The subscription is made when the fragment object is constructed and lasts until onDestroy.
     * A GetFacebookPagesEvent answers getFacebookPages: the loader is hidden, and only on success
     * a page picker opens. A SelectFacebookPageEvent carries the page the user chose, whose token
     * is linked as a new account.
     */
    val mDisposableEvent: Disposable =
        RXEventBus.getInstance().toObservable().subscribe {
            if (it is GetFacebookPagesEvent) {
                mPresenter?.hideLoader()
                it.takeIf { event ->
                    event.success
                }?.let { GetFacebookPagesEvent ->
                    SocialAccountPagePickerDialog
                        .createFacebookDialog(GetFacebookPagesEvent.pages)
                        .show(fragmentManager!!, SocialAccountPagePickerDialog::class.simpleName)
                }
            } else if (it is SelectFacebookPageEvent) {
                mPresenter?.showLoader()
                // A null page token is sent as an empty string. On success the new account id goes
                // straight to the connect step.
                mViewModel.linkedNewFacebookSocialAccountToMention(
                    token_id = it.entity.token ?: "",
                    success = {
                        connectSocialAccountAfterLinkedToMention(it)
                    },
                    failed = {
                        toUIThread { mPresenter?.hideLoader() }
                    }
                )
            }
        }

    /**
     * This second step connects an account that was just linked. On success the loader is hidden
     * and the screen is popped, returning the user to the previous screen.
     */
    fun connectSocialAccountAfterLinkedToMention(socialAccountId: String) {
        mViewModel.connectSocialAccountAfterLinkedToMention(
            socialAccountId,
            success = {
                activity?.runOnUiThread {
                    mPresenter?.hideLoader()
                    activity?.onBackPressed()
                }
            },
            failed = {
                activity?.runOnUiThread {
                    mPresenter?.hideLoader()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 10 and 11 are the Twitter and Facebook request codes used by addNewSocialAccount;
            // other request codes are ignored.
            10, 11 -> {
                handleResultAddSocialAccount(resultCode, data)
            }
        }
    }

    fun handleResultAddSocialAccount(resultCode: Int, data: Intent?) {
        // A cancelled or failed authorization does nothing and never shows the loader.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter?.showLoader()
            // A TwitterSocialAccountAuthorizeEntity or a missing result starts linking; a Facebook
            // token loads the pages for the picker. Any other parcelable type does nothing further.
            data?.getParcelableExtra<Parcelable>(
                "param_settings_add_social_account_result"
            ).let { result ->
                // A missing result is handled like a Twitter result with an empty token
                when (result) {
                    is TwitterSocialAccountAuthorizeEntity? -> {
                        // This links the Twitter token as a new account, and on success hands its
                        // id to connectSocialAccountAfterLinkedToMention.
                        mViewModel.linkedNewTwitterSocialAccountToMention(
                            token = result?.token ?: "",
                            success = {
                                connectSocialAccountAfterLinkedToMention(it)
                            },
                            failed = {
                                toUIThread { mPresenter?.hideLoader() }
                            }
                        )
                    }
                    // The loader is hidden by the GetFacebookPagesEvent, success or failure.
                    is FacebookSocialAccountTokenAuthorizeEntity -> ChainHttpRequest().getFacebookPages(result.token ?: "")
                    else -> {}
                }

            }
        }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops bus events from reaching a fragment that is being
        // destroyed.
        mDisposableEvent.dispose()
        super.onDestroy()
    }

}
