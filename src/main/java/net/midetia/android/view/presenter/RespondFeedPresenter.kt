/*
 * Presents the feed screen and owns the member-assignment filter. On attach it keeps the activity
 * if it implements the content listener. On view creation it sets up the pager and, on first
 * creation only, announces on the event bus that social accounts can be fetched. It then hands the
 * toolbar to the listener for the menu drawer. Selecting a member stores that member's id as the
 * filter, reloads the spinner for the last account and broadcasts the new filter.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.core.db.dao.RespondSocialAccountsDAL
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RXEventFullDiffuseBus
import net.midetia.android.core.event.ReadyFetchSocialAccountRespondEvent
import net.midetia.android.core.event.UpdateRespondFeedAssignementFilter
import net.midetia.android.view.listener.OnMainActivityContentListener
import net.midetia.android.view.vo.RespondMemberAssignementVO

class RespondFeedPresenter(activity: Activity, currentContext: Context, callback: RespondFeedCallback) : AbstractPresenter<RespondFeedCallback>(activity, currentContext, callback) {

    var mMainActivityContentListener: OnMainActivityContentListener? = null
    /**
     * Empty until a member is selected, and passed to the data layer on every spinner reload.
     */
    var mRespondMemberAssignementFilter:String = ""
    var mSocialAccountId:String = ""

    override fun onAttach() {
        super.onAttach()


        if(this.getMActivity().get() is OnMainActivityContentListener){
            mMainActivityContentListener = this.getMActivity().get() as OnMainActivityContentListener
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        val callback = this.getMCallback().get()
        callback?.initializePagerAdapter()

        if(savedInstanceState == null){
            RXEventBus.getInstance().send(ReadyFetchSocialAccountRespondEvent())
        }

        val callback2 = this.getMCallback().get()
        val toolbar = callback2?.getToolbar()
        if(toolbar != null){
            mMainActivityContentListener?.initializeMenuDrawerView(toolbar)
        }
    }

    /**
     * The account id is kept so a later selection can reload the same account; the spinner is
     * filled in the data layer's callback.
     */
    fun provideAssigmentMembers(socialAccountId: String){
        mSocialAccountId = socialAccountId

        val dal = RespondSocialAccountsDAL()
        dal.provideRespondMembersAssignement(socialAccountId, mRespondMemberAssignementFilter) {
            val callback = this.getMCallback().get()
            callback?.initializeAssignementSpinner(it)
        }
    }

    fun selectAssigmementMember(vo:RespondMemberAssignementVO){

        mRespondMemberAssignementFilter = vo.restId
        this.provideAssigmentMembers(mSocialAccountId)
        RXEventFullDiffuseBus.getInstance().send(UpdateRespondFeedAssignementFilter(vo.restId))
    }

    fun getAssigmentMemberId(): String{
        return mRespondMemberAssignementFilter
    }
}
