/*
 * Drives the screen for editing one team member. onCreate reads the member from the arguments and
 * pushes the title and three permission flags to the callback. It then loads the role list, shared
 * alerts and shared social accounts inside launch, posting each result through toUIThread. Role
 * changes and alert toggles go out through ChainHttpRequest, and social account toggles go through
 * the Apollo layer. Deleting takes two steps over RXEventBus: a dialog confirms, and the result
 * event closes the screen. The bus subscription is opened in the constructor and closed in
 * onDestroy.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import net.midetia.android.R
import net.midetia.android.core.db.dal.TeamMemberDAL
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.db.dao.MentionTeamMemberDAO
import net.midetia.android.core.db.dao.TeamMemberDAO
import net.midetia.android.core.db.models.TeamMemberDataModel
import net.midetia.android.core.db.models.TeamMemberPermission
import net.midetia.android.core.event.ConfirmDeleteMemberEvent
import net.midetia.android.core.event.DeleteTeamMemberEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.getApolloHttpLayer
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.core.utils.SaveField
import net.midetia.android.view.fragment.dialog.DeleteMemberDialog
import net.midetia.android.view.vo.AlertSharedTeamMemberVO
import net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO
import net.midetia.android.view.vo.TeamMemberRoleVO
import net.midetia.android.view.vo.TeamMembersVO

class EditTeamMemberPresenter(activity: Activity, currentContext: Context, callback: EditTeamMemberCallback) :
    AbstractPresenter<EditTeamMemberCallback>(activity, currentContext, callback) {

    /**
     * Set only in onCreate; while it is null, the requests below fall back to an empty member id.
     */
    var mMember: TeamMembersVO? = null
    // Roles
    @SaveField("ParcelableArrayList")
    var mRoles: List<TeamMemberRoleVO>? = null
    // Alerts
    @SaveField("ParcelableArrayList")
    var mAlertsShare: List<AlertSharedTeamMemberVO>? = null
    // Social Accounts
    @SaveField("ParcelableArrayList")
    var mSocialAccountsShare: List<SocialAccountSharedTeamMemberVO>? = null
    /**
     * Keeps the bus subscription made in init so onDestroy can dispose it; until then the
     * presenter keeps reacting to bus events.
     */
    val mDisposable: Disposable

    init {
        // The subscription receives every event on the shared bus, but only the two delete events
        // are handled here; any other type falls to the empty else branch.
        mDisposable = RXEventBus.instance.toObservable().subscribe(Consumer{
            when (it) {

                is ConfirmDeleteMemberEvent -> {
                    showLoader()
                    // The loader is shown before the request, and the outcome arrives later as a
                    // DeleteTeamMemberEvent, whose branch hides the loader again.
                    ChainHttpRequest().deleteTeamMember(it.memberAccountId)
                }

                is DeleteTeamMemberEvent -> {
                    hideLoader()
                    if(it.success) {
                        // On success the activity gets result code 1 and is closed; on failure it
                        // stays open and the error goes to handleRequestError.
                        mActivity.get()?.setResult(1)
                        mActivity.get()?.finish()
                    } else {
                        this.handleRequestError(it.error)
                    }
                }

                else -> {}
            }
        })
    }

    override fun onCreate(savedInstanceState : Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)
        // Without this argument the title is empty and initialize is skipped, but the permission
        // flags below are still sent.
        mMember = arguments?.getParcelable<TeamMembersVO>("PARAM_EDIT_TEAM_MEMBER")
        // Initialize Title Page
        mCallback.get()?.initializeToolbarTitle(mMember?.name ?: "")
        // Handle member permissions
        val dal = TeamMemberDAL()
        // These flags come from TeamMemberDAL and do not depend on which member is being edited.
        mCallback.get()?.canRemoveMember(dal.canDeleteTeamMember())
        mCallback.get()?.canEditKind(dal.canEditKindTeamMember())
        mCallback.get()?.canEdit(dal.canEditTeamMember())
        mMember?.let {
            this.initialize(it)
        }
    }

    private fun initialize(member: TeamMembersVO) {
        // The three sections run in order inside one launch block, and each one posts its own UI
        // update, so the lists appear one after another.
        launch {
            // Initialize Roles
            mRoles = initializeRoles()
            // Positions follow initializeRoles: admin 0, user 1, restricted 2. If no key matches,
            // indexOfFirst gives -1, which is passed on unchanged, because the fallback of 0 only
            // covers a null list.
            val index = mRoles?.indexOfFirst{ it.key == member.roleKey }
            toUIThread {
                mCallback.get()?.initializeRoleList(mRoles ?: arrayListOf(), index ?: 0)
            }
            // Initialize Alerts
            mAlertsShare = TeamMemberDAL().provideYourAlertsShareWithTeamMemberId(member.id)
            toUIThread {
                mCallback.get()?.initializeAlertsShare(mAlertsShare ?: arrayListOf())
            }
            // Initialize Social Accounts
            mSocialAccountsShare = TeamMemberDAL().provideYourSocialAccountsShareWithTeamMemberId(member.id)
            toUIThread {
                mCallback.get()?.initializeSocialAccountShare(mSocialAccountsShare ?: arrayListOf())
            }
        }
    }



    /**
     * Each label and description is read from the context and falls back to an empty string if the
     * context is gone.
     */
    internal fun initializeRoles() : List<TeamMemberRoleVO> {
        // Initialize Roles
        val roles: MutableList<TeamMemberRoleVO> = mutableListOf()
        val roleAdmin = TeamMemberRoleVO(
            mContext.get()?.getString(R.string.admin) ?: "",
            mContext.get()?.getString(R.string.manage_team_role_admin) ?: ""
        )
        roles.add(roleAdmin)
        val roleUser = TeamMemberRoleVO(
            mContext.get()?.getString(R.string.user) ?: "", mContext.get()?.getString(R.string.manage_team_role_user) ?: ""
        )
        roles.add(roleUser)
        val roleRestricted = TeamMemberRoleVO(
            mContext.get()?.getString(R.string.restricted) ?: "", mContext.get()?.getString(R.string.manage_team_role_guest) ?: ""
        )
        roles.add(roleRestricted)
        return roles
    }

    /**
     * Copies the stored account's permission flags unchanged (false if the account is not found)
     * and replaces only kind with the chosen role's key before sending the update.
     */
    fun updateMember(role: TeamMemberRoleVO) {
        val database = TeamMemberDAO()
        val account = database.getTeamMemberById(mMember?.id ?: "")
        val model = TeamMemberDataModel()
        model.account = account
        model.account_id = account?.id ?: ""
        model.id = account?.id ?: ""
        model.kind = role.key
        val permissions = TeamMemberPermission(
            delete = account?.perm_delete ?: false,
            edit = account?.perm_edit ?: false,
            edit_kind = account?.perm_edit_kind ?: false
        )
        model.permissions = permissions
        ChainHttpRequest().updateTeamMember(model)
    }

    fun onClickAlert(alert: AlertSharedTeamMemberVO) {
        // The flag is flipped first and the branch then acts on the new value: now enabled shares
        // the alert, now disabled unshares it. The flag is not reverted here if the request fails.
        alert.enable?.set(!alert?.enable?.get()!!)
        when (alert?.enable?.get()!!) {
            // Share
            true -> {
                ChainHttpRequest().shareAlertWithMember(alert.id, mMember?.id ?: "")
            }
            // Unshare
            false -> {
                ChainHttpRequest().removeAlertWithMember(alert.id, mMember?.id ?: "")
            }
        }
    }

    fun onClickSocialAccount(socialAccount: SocialAccountSharedTeamMemberVO) {
        // Optimistic toggle: the checkbox changes at once, and the failure callbacks below restore
        // it.
        socialAccount.enable?.set(!socialAccount.enable?.get()!!)
        val mentionTeamMemberDAO = MentionTeamMemberDAO()
        // The Apollo calls use the mention team member's own id, found through the member's REST
        // id; it is empty if no match is stored.
        val member = mentionTeamMemberDAO.getMentionTeamMemberByRestId(restId = mMember?.id ?: "")
        val mentionTeamMemberId = member?.id ?: ""
        when (socialAccount.enable?.get()!!) {
            // Share
            true -> {
                // On success the social accounts are fetched again; on failure the flag is reset
                // to false.
                getApolloHttpLayer().shareMentionSocialAccount(
                    mentionTeamMemberId,
                    arrayListOf(socialAccount.id),
                    {
                        // BG Saved Succeed
                        getApolloHttpLayer().getMentionSocialAccount({

                        }, {

                        })
                    }, {
                        socialAccount.enable?.set(false)
                    })
            }
            // Unshare
            false -> {
                val database: MentionSocialAccountDAO = MentionSocialAccountDAO()
                // Unsharing needs the share's id, taken from the first stored share of this social
                // account whose account restId equals the member id, or empty if none matches.
                val shares = database.getSharesSocialAccountBySocialAccountId(id = socialAccount.id)
                val share = shares?.firstOrNull{
                    it.account?.restId == mMember?.id
                }
                getApolloHttpLayer().unshareMentionSocialAccount(arrayListOf(share?.id ?: ""), {
                    // BG Saved Succeed
                    getApolloHttpLayer().getMentionSocialAccount({

                    }, {

                    })
                }, {
                    // Restores the enabled state when the unshare request fails.
                    socialAccount.enable?.set(true)
                })
            }
        }
    }

    /**
     * The dialog only collects confirmation; the actual delete starts when its
     * ConfirmDeleteMemberEvent reaches the subscription in init.
     */
    fun onClickDeleteMember() {
        // Present Dialog
        val supportFragmentManager = mActivity.get() as AppCompatActivity?
        DeleteMemberDialog.createDialog(mMember?.id ?: "", mMember?.name ?: "")
            .show(supportFragmentManager?.supportFragmentManager!!, DeleteMemberDialog::class.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the bus subscription, so delete events that arrive later no longer reach
        // this presenter or its activity.
        mDisposable.dispose()
    }
}
