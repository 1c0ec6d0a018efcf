/*
 * Presents one conversation's detail screen. onCreate reads the conversation and social account
 * ids from the arguments, binds a view model shared at activity scope, and on first creation fills
 * the posts container with a fragment chosen by conversation type. The open/closed toggle and
 * member assignment change local state first, then call apolloHttpLayer, and restore state in the
 * failure callback on the UI thread. updateView stacks an information fragment over the posts, and
 * onBackPressed packs the final id, open state and assignee into a result Intent. onCreate must
 * run before any other method, because mViewModel is lateinit.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import net.midetia.android.R
import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.utils.putStringExt
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.fragment.RespondConversationInformationsFragment
import net.midetia.android.view.fragment.RespondFacebookPostFragment
import net.midetia.android.view.fragment.RespondPrivateMessageFragment
import net.midetia.android.view.viewmodel.RespondConversationDetailsViewModel
import net.midetia.android.view.vo.RespondMemberAssignementVO

import type.RespondConversationAssignInput
import type.RespondConversationCloseInput
import type.RespondConversationReopenInput

class RespondConversationDetailsPresenter(activity: Activity, currentContext: Context, callback: RespondConversationDetailsCallback)
    : AbstractPresenter<RespondConversationDetailsCallback>(activity, currentContext, callback) {

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel : RespondConversationDetailsViewModel

    /**
     * A missing argument leaves an empty id, which is still passed on to the view model and to the
     * server inputs.
     */
    var mRespondConversationId = ""
    var mRespondSocialAccountId = ""

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)

        // The view model is scoped to the host activity, so other callers in that activity that
        // ask for the same class get the same instance and its LiveData.
        this.mViewModel  = ViewModelProviders.of(this.mActivity.get() as FragmentActivity)
            .get(RespondConversationDetailsViewModel::class.java)

        this.mRespondConversationId = arguments?.getString("PARAM_RESPOND_CONVERSATION_ID") ?: ""
        this.mRespondSocialAccountId = arguments?.getString("PARAM_RESPOND_SOCIAL_ACCOUNT_ID_SELECTED") ?: ""

        // Display fragnet posts due to the conversation type
        if (savedInstanceState == null) {
            // After a configuration change the fragment manager restores the existing post
            // fragment, so one is added only on first creation and only into an empty container.
            // This avoids stacking two.
            val mFragmentPost = this.mFragmentManager?.get()?.findFragmentById(R.id.flRespondConversationPostsContainer)

            // replace by FragmentFacebookPost or FragmentPrivateMessage
            if (mFragmentPost == null) {
                // For example, "RespondFacebookCommentInbox" selects RespondFacebookPostFragment.
                // Any other value, including the one for an unknown id, selects
                // RespondPrivateMessageFragment.
                val tmpRespondConversationType = mViewModel.getConversationType(this.mRespondConversationId)

                val tmpFragment : Fragment

                if (tmpRespondConversationType == "RespondFacebookVisitorPostInbox" ||
                    tmpRespondConversationType == "RespondFacebookCommentInbox")
                    tmpFragment = Fragment.instantiate(
                        mContext.get()!!,
                        RespondFacebookPostFragment::class.java.name
                    )
                else
                    tmpFragment = Fragment.instantiate(
                        mContext.get()!!,
                        RespondPrivateMessageFragment::class.java.name
                    )

                // If the fragment manager reference is missing or cleared, nothing is added.
                this.mFragmentManager?.get()?.beginTransaction()?.add(R.id.flRespondConversationPostsContainer, tmpFragment)?.commit()
            }
        }

    }

    /**
     * Needs both ids set by onCreate.
     */
    fun initializeHeader() {
        this.mViewModel.initializeHeader(this.mRespondConversationId, this.mRespondSocialAccountId)
    }

    // OnClick
    fun onClickOpenedClosedRespondConversation() {
        // The request is chosen from the state at click time: true closes the conversation, while
        // false or null reopens it. For example, with the state true, a close request is sent and
        // the state drops to false at once. If the request fails, the failure callback sets it
        // back to true.
        if (this.mViewModel.mConversationIsOpened.value == true) {
            val tmpRespondConversationCloseInput = RespondConversationCloseInput.builder()
                .respondConversationId(this.mRespondConversationId)
                .build()

            apolloHttpLayer.closeRespondConversation(
                tmpRespondConversationCloseInput,
                success = {
                    toUIThread {
                        Toast.makeText(this.mContext.get(), "Conversation closed",Toast.LENGTH_SHORT)
                            .show()
                    }
                },
                failed = {
                    toUIThread {
                        this.mViewModel.setConversationIsOpen(true)
                        Toast.makeText(this.mContext.get(), "Conversation could not be closed",Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            )
        } else {
            val tmpRespondConversationReopenInput = RespondConversationReopenInput.builder()
                .respondConversationId(this.mRespondConversationId)
                .build()

            apolloHttpLayer.reopenRespondConversation(
                tmpRespondConversationReopenInput,
                success = {
                    toUIThread {
                        Toast.makeText(this.mContext.get(), "Conversation reopened",Toast.LENGTH_SHORT)
                            .show()
                    }
                },
                failed = {
                    toUIThread {
                        // This restores false even when the state before the click was null.
                        this.mViewModel.setConversationIsOpen(false)
                        Toast.makeText(this.mContext.get(), "Conversation could not be reopened",Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            )
        }

        // The local open state flips right after the request is sent, without waiting for either
        // callback, and is set back if the request fails. A null value becomes true.
        this.mViewModel.setConversationIsOpen(!(this.mViewModel.mConversationIsOpened.value ?: false))
    }
    /**
     * Applies a member choice optimistically. It sets the assigned id, writes the database and
     * reloads the member list before the server answers.
     */
    fun selectAssigmementMember(vo : RespondMemberAssignementVO) {
        // The member assigned before this choice, stored and shown again if the server refuses it.
        val previousMember = this.mViewModel.mAssigments.value?.firstOrNull { it.restId == this.mViewModel.mAssigmentMemberId.value }
        this.mViewModel.mAssigmentMemberId.value = vo.restId

        // save the new assignement member in local database
        RespondConversationDAO().updateRespondConversationAssign(this.mRespondConversationId, vo)
        // The local database and view model are updated before the server call, and set back if
        // the request fails. An empty vo.id is sent as a null accountId rather than an empty
        // string.
        this.mViewModel.provideAssignementMembers(this.mRespondConversationId, this.mRespondSocialAccountId)

            // update asignement on the server
        val tmpRespondConversationAssignInput = RespondConversationAssignInput.builder()
            .respondConversationId(this.mRespondConversationId)
            .accountId(if (vo.id.isEmpty()) null else vo.id)
            .build()

        // The success path only shows a toast using vo.name, because the local changes are already
        // in place.
        apolloHttpLayer.assignRespondConversationToMember(
            tmpRespondConversationAssignInput,
            success = {
                toUIThread {
                    Toast.makeText(this.mContext.get(), "Assigned to "+vo.name, Toast.LENGTH_SHORT)
                        .show()
                }
            },
            failed = {
                toUIThread {
                    // The database is rolled back only when a previous member was found. With no
                    // prior assignee, the list is just reloaded.
                    previousMember?.let { RespondConversationDAO().updateRespondConversationAssign(this.mRespondConversationId, it) }
                    this.mViewModel.provideAssignementMembers(this.mRespondConversationId, this.mRespondSocialAccountId)
                    Toast.makeText(this.mContext.get(), "Conversation could not be assigned", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        )
    }

    // Forward navigation requested by a child fragment
    fun updateView(id: Int, params: Bundle?) {
        // Set only when a new fragment was actually built for the requested id.
        var tmpUpdateExist =  false

        // The fragment currently on top of the posts container, used to avoid pushing a duplicate.
        var tmpFragment = this.mFragmentManager?.get()?.findFragmentById(R.id.flRespondConversationPostsContainer)

        // Conversation informations fragment has been chosen
        if (id == R.id.id_fragment_conversation_informations && tmpFragment !is RespondConversationInformationsFragment) {
            // Only this id is handled. Any other id, or a request while the information fragment
            // is already on top, leaves the fragment stack untouched.
            tmpFragment = Fragment.instantiate(
                mContext.get()!!,
                RespondConversationInformationsFragment::class.java.name, params)

            tmpUpdateExist = true
        }

        if (tmpUpdateExist && tmpFragment != null) {
            // The fragment is added on top of the post fragment, not replacing it, and recorded on
            // the back stack. Back therefore pops it and shows the posts again.
            this
                .mFragmentManager?.get()
                ?.beginTransaction()
                ?.addToBackStack(RespondConversationInformationsFragment::class.simpleName)
                ?.add(R.id.flRespondConversationPostsContainer, tmpFragment)?.commit()
        }
    }
    /**
     * Opens the information fragment, passing the conversation id as its argument.
     */
    fun onClickHeaderConversationUsersNames() {
        this.updateView(R.id.id_fragment_conversation_informations, Bundle().putStringExt(
            "PARAM_RESPOND_CONVERSATION_ID_INFORMATIONS_CONV",
            this.mRespondConversationId
        ))
    }

    // -----------------------------------------------
    // -------------- PRESENTER / BACK NAV -----------
    // -----------------------------------------------
    override fun onBackPressed(): Boolean {
        // sending intent with the new data update (opened / closed / user assigned)
        val pIntent = Intent()

        pIntent.putExtra("PARAM_RESPOND_CONVERSATION_ID_BACK_POSTS", this.mRespondConversationId)
        // A null open state is reported as true and a null assignee as an empty string.
        pIntent.putExtra("PARAM_RESPOND_CONVERSATION_OPENED_BACK_POSTS", this.mViewModel.mConversationIsOpened.value ?: true)
        pIntent.putExtra("PARAM_RESPOND_CONVERSATION_ASSIGN_ID_BACK_POSTS", this.mViewModel.mAssigmentMemberId.value ?: "")

        // The extras are attached under RESULT_CANCELED, so the receiver must read them without
        // checking for RESULT_OK.
        this.mActivity.get()?.setResult(Activity.RESULT_CANCELED, pIntent)

        // The result is set before delegating, so it is in place whatever the base handler then
        // does.
        return super.onBackPressed()
    }
}
