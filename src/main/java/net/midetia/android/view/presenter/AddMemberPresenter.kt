/*
 * Drives a multi-step flow for adding a team member: an information form, then optional
 * alert-sharing and social-account-sharing steps, each a fragment added to one container.
 * onClickNext reads the current fragment, copies its values into the saved fields, and picks the
 * next step from two flags loaded in onCreate. onClickDone collects the last step's selection,
 * then chains requests: add the member, reload mention team members, reload alerts and share the
 * chosen social accounts, reload social accounts, then finish the activity. Any failure in that
 * chain hides the loader, and an event-bus subscription also finishes the activity or reports the
 * error for add-member events.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import io.reactivex.disposables.Disposable
import net.midetia.android.R
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.db.dao.MentionTeamMemberDAO
import net.midetia.android.core.db.dao.TeamMemberDAO
import net.midetia.android.core.db.models.MentionTeamMemberModel
import net.midetia.android.core.event.AddTeamMemberEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.utils.EasyStateSaver
import net.midetia.android.core.utils.SaveField
import net.midetia.android.core.utils.getString
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.core.utils.launch
import net.midetia.android.view.fragment.AddMemberInformationsFragment
import net.midetia.android.view.fragment.AddMemberShareAlertsFragment
import net.midetia.android.view.fragment.AddMemberShareSocialAccountsFragment
import net.midetia.android.view.vo.AlertSharedTeamMemberVO
import net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO
import timber.log.Timber

class AddMemberPresenter(activity: Activity,
                         currentContext: Context,
                         callback: AddMemberCallback)
    : AbstractPresenter<AddMemberCallback>(activity, currentContext, callback) {

    /**
     * Fields tagged with SaveField are written by EasyStateSaver in onSaveInstanceState and read
     * back in onCreate, so the answers gathered across steps survive recreation of the activity.
     */
    @SaveField("String")
    var mFullname: String = ""
    @SaveField("String")
    var mEmail: String = ""
    @SaveField("String")
    var mKind: String = ""
    @SaveField("ParcelableArrayList")
    var mAlertsShared: List<AlertSharedTeamMemberVO> = mutableListOf()
    @SaveField("ParcelableArrayList")
    var mSocialAccountsShared: List<SocialAccountSharedTeamMemberVO> = mutableListOf()

    /**
     * Both are set inside the launch block in onCreate; while they are still false, onClickNext
     * treats the user as having neither alerts nor social accounts.
     */
    private var haveAlerts: Boolean = false
    private var haveSocialAccounts: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)

        val activity: AppCompatActivity? = mActivity.get() as AppCompatActivity?

        if (savedInstanceState == null) {
            // Only on a fresh start: after recreation the fragment manager brings back its own
            // fragments, and adding here again would stack a second information form.
            var fragment: Fragment? = activity?.supportFragmentManager?.findFragmentById(R.id.flAddMemberContainer)
            if (fragment == null) {
                fragment = Fragment.instantiate(mContext.get()!!, AddMemberInformationsFragment::class.java.name)
                activity?.supportFragmentManager?.beginTransaction()?.add(R.id.flAddMemberContainer, fragment)?.commit()
            }
        }

        EasyStateSaver().restoreState(this, savedInstanceState)

        launch {
            haveAlerts = AlertDAO().haveAlerts()
            haveSocialAccounts = MentionSocialAccountDAO().haveSocialAccounts()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        EasyStateSaver().saveState(this, outState)
    }

    fun onClickNext() {
        val activity: AppCompatActivity? = mActivity.get() as AppCompatActivity?
        var fragment: Fragment? = activity?.supportFragmentManager?.findFragmentById(R.id.flAddMemberContainer)
        var fragmentTag: String = ""
        if (fragment is AddMemberInformationsFragment) {
            if (fragment.checkInformationValidity()) {
                if (activity != null) {
                    hideKeyboard(activity)
                }
                val (fullname, email, kind) = fragment.getInformations()
                mFullname = fullname
                mEmail = email
                mKind = kind

                // With alerts, the alerts step comes next, and Done is shown now only if that step
                // is also the last, meaning there are no social accounts. Without alerts and
                // without social accounts there is no next step, so fragment stays the already
                // added information form and the isAdded check below skips the transaction.
                if (haveAlerts) {
                    if (!haveSocialAccounts) {
                        mCallback.get()?.inflateMenuDone()
                    }
                    fragment = Fragment.instantiate(mContext.get()!!, AddMemberShareAlertsFragment::class.java.name)
                    fragmentTag = AddMemberShareAlertsFragment::class.simpleName ?: ""
                } else {
                    if (!haveSocialAccounts) {
                        mCallback.get()?.inflateMenuDone()
                    } else {

                        // Done is shown here as well because the social-accounts step is always
                        // the final one.
                        mCallback.get()?.inflateMenuDone()
                        fragment = Fragment.instantiate(mContext.get()!!, AddMemberShareSocialAccountsFragment::class.java.name)
                        fragmentTag = AddMemberShareSocialAccountsFragment::class.simpleName ?: ""
                    }
                }
            } else {
                // Any failed validity check shows the invalid-email message, whatever field caused
                // it.
                Toast.makeText(mContext.get(), getString(R.string.connection_error_email_invalid), Toast.LENGTH_LONG).show()
            }
        } else if (fragment is AddMemberShareAlertsFragment) {
            val alertsShared = fragment.getSharedAlertsSelected()

            mAlertsShared = alertsShared
            // Without social accounts, fragment stays the already added alerts fragment, so no
            // step is pushed and the user finishes with Done.
            if (haveSocialAccounts) {
                mCallback.get()?.inflateMenuDone()
                fragment = Fragment.instantiate(mContext.get()!!, AddMemberShareSocialAccountsFragment::class.java.name)
                fragmentTag = AddMemberShareSocialAccountsFragment::class.simpleName ?: ""
            }
        }

        // New steps are added on top of the old ones and put on the back stack, so Back pops to
        // the previous step with its state intact.
        if (fragment != null && !fragment.isAdded) {
            activity?.supportFragmentManager?.beginTransaction()?.addToBackStack(fragmentTag)?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)?.add(R.id.flAddMemberContainer, fragment)?.commit()
        }
    }


    fun onClickDone() {

        val activity: AppCompatActivity? = mActivity.get() as AppCompatActivity?
        val fragment: Fragment? = activity?.supportFragmentManager?.findFragmentById(R.id.flAddMemberContainer)
        when (fragment) {
            // The alerts step is the last one when there are no social accounts to share.
            is AddMemberShareAlertsFragment -> mAlertsShared = fragment.getSharedAlertsSelected()
            is AddMemberShareSocialAccountsFragment -> {
                mSocialAccountsShared = fragment.getSocialAccountsShared()

                for (socialAccountVO in mSocialAccountsShared) {
                    Timber.d( "haveSocialAccount => " + socialAccountVO.name)
                }

            }
        }

        // Each shared alert id becomes a key with an empty list, e.g. alerts 3 and 7 give {3=[],
        // 7=[]}; repeated ids collapse into one key.
        val d = mutableMapOf<Long, List<Long>>()
        for (alertVO in mAlertsShared) {
            val listEmpty = mutableListOf<Long>()
            d[alertVO.id.toLong()] = listEmpty
        }

        showLoader()
        ChainHttpRequest().addTeamMember(mFullname, mEmail, mKind, d, {
            apolloHttpLayer.getMentionTeamMembers({ updateAlerts() }, { hideLoader() })
        }, { hideLoader() })
    }

    private fun updateAlerts() {

        ChainHttpRequest().getAlerts({

            // The new member is found by the email entered in step one, then its mention record by
            // that member's id; if either lookup fails, an empty id is passed on to the share
            // request.
            val teamMemberEntity = TeamMemberDAO().getTeamMemberByEmail(mEmail)
            val memberEntity: MentionTeamMemberModel? = MentionTeamMemberDAO().getMentionTeamMemberByRestId(teamMemberEntity?.id ?: "")

            val listSharedAccounts = mSocialAccountsShared.map { it.id }

            apolloHttpLayer.shareMentionSocialAccount(memberEntity?.id ?: "", listSharedAccounts, { updateSocialAccount() }, { hideLoader() })

        }, { hideLoader() })

    }

    private fun updateSocialAccount() {

        apolloHttpLayer.getMentionSocialAccount({
            hideLoader()
            // The activity closes only after the whole request chain has succeeded.
            mActivity.get()?.finish()

        }, { hideLoader() })

    }

    //Rx
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe { event ->
        when (event) {
            is AddTeamMemberEvent -> {
                // Results posted on the bus as AddTeamMemberEvent end the wait the same way: the
                // loader is hidden, then the screen closes or the error is reported.
                hideLoader()
                if (event.success) {
                    mActivity.get()?.finish()
                } else {
                    handleRequestError(event.error)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription made at construction, so events no longer reach this presenter
        // after destroy.
        mDisposable.dispose()
    }
}
