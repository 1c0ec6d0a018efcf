/*
 * Keeps a list of conversations for the selected social account, filtered by opened state and by
 * assignee, and passes it to the callback for display. A subscription to RXEventBus is made at
 * construction and lasts until onDestroy, while a second one on RXEventFullDiffuseBus exists only
 * between onResume and onPause. Full reloads go through provideRespondConversationsFeed, which
 * reads the local DAL inside launch and hands the result to the UI inside toUIThread. Websocket
 * events change mConversations in place and report position-level changes to the callback.
 * EasyStateSaver saves and restores the selected account and the list across recreation.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import net.midetia.android.core.db.dao.RespondConversationDAL
import net.midetia.android.core.db.dao.RespondSocialAccountsDAO
import net.midetia.android.core.event.GetRespondConversationsEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RXEventFullDiffuseBus
import net.midetia.android.core.event.SelectSocialAccountRespondEvent
import net.midetia.android.core.event.UpdateRespondConversationFeedDiffBucketEvent
import net.midetia.android.core.event.UpdateRespondFeedAssignementFilter
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.network.ws.WSRespondConversationAssignedEvent
import net.midetia.android.core.network.ws.WSRespondConversationOpenedClosedEvent
import net.midetia.android.core.network.ws.WSRespondConversationReceivedEvent
import net.midetia.android.core.utils.EasyStateSaver
import net.midetia.android.core.utils.SaveField
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.activity.AbstractActivity
import net.midetia.android.view.fragment.RespondFeedFragment
import net.midetia.android.view.vo.RespondConversationFeedVO

class RespondConversationsFeedPresenter(activity: Activity, currentContext: Context, callback: RespondConversationsFeedCallback)
    : AbstractPresenter<RespondConversationsFeedCallback>(activity, currentContext, callback) {

    /**
     * Created in init and disposed only in onDestroy, so this subscription lasts through pause and
     * resume.
     */
    var mDisposable: Disposable
    /**
     * Subscribed in onResume and disposed in onPause and onDestroy, so full-bus events reach this
     * presenter only while it is resumed.
     */
    var mDisposableFull: Disposable? = null

    /**
     * Opened state a conversation must have to appear here, compared against the event opened
     * flags and passed to the DAL as a filter.
     */
    var mFilterOpenedConversation : Boolean = false

    /**
     * Stays empty until a SelectSocialAccountRespondEvent arrives or saved state is restored.
     */
    @SaveField("String")
    var mSocialAccountIdSelected = ""
    /**
     * Stays null until an UpdateRespondFeedAssignementFilter arrives; DAL queries receive "" in
     * its place.
     */
    var mRespondMemberAssignementFilter: String? = null
    /**
     * Positions passed to the callback's notify methods index into this list, so each in-place
     * change here is followed by a notify call.
     */
    @SaveField("ParcelableArrayList")
    var mConversations: MutableList<RespondConversationFeedVO> = ArrayList()

    init {
        // Only the three event types below are handled; anything else on the bus is ignored.
        mDisposable = RXEventBus.instance.toObservable().subscribe { o ->
            when (o) {
                is SelectSocialAccountRespondEvent -> {
                    mSocialAccountIdSelected = o.respondSocialAccountId
                    apolloHttpLayer.getRespondSocialAccountShareById(mSocialAccountIdSelected)
                    // The network fetch is optional, but the steps below run either way.
                    if (o.fetchConversations) {
                        apolloHttpLayer.getRespondConversations(mSocialAccountIdSelected)
                    }
                    // With no assignee filter chosen yet, the parent RespondFeedFragment is asked
                    // for the assignment members; once a filter exists, the feed is rebuilt
                    // directly.
                    if(mRespondMemberAssignementFilter == null) {
                        (this.mFragmentRef?.get()?.parentFragment as RespondFeedFragment?)?.provideAssigmentMembers(mSocialAccountIdSelected)
                    } else {
                        provideRespondConversationsFeed(mSocialAccountIdSelected)
                    }
                    (this.mActivity.get() as AbstractActivity<*, *>?)?.syncService?.sendRespondConversationSubscription(mSocialAccountIdSelected)
                }
                is GetRespondConversationsEvent -> provideRespondConversationsFeed(mSocialAccountIdSelected)
                is UpdateRespondConversationFeedDiffBucketEvent -> {
                    // The presenter sends this event with its own opened flag, so it skips its own
                    // event and reloads only when another feed with the other flag changed.
                    // Example: this feed is false and receives opened=true, so it reloads.
                    if(o.opened != mFilterOpenedConversation) {
                        provideRespondConversationsFeed(mSocialAccountIdSelected)
                    }
                }
            }
        }
    }


    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Defaults to false when the arguments or the key are missing.
        mFilterOpenedConversation = arguments?.getBoolean("PARAM_RESPOND_CONVERSATION_OPENED") ?: false

        if (savedInstanceState != null) {
            // Fills the @SaveField fields again, so the restored list is shown without a database
            // reload.
            EasyStateSaver().restoreState(this, savedInstanceState)
            // Launch initialization
            (mCallback.get() as? RespondConversationsFeedCallback)?.initializeConversationsList(mConversations)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        EasyStateSaver().saveState(this, outState)
    }

    /**
     * Builds the feed in the background, then picks a placeholder on the UI thread. With an empty
     * result, a stored conversation for the account gives the inbox-zero text and none gives the
     * waiting text. The list is handed to the callback in every case.
     */
    private fun provideRespondConversationsFeed(respondSocialAccountId: String) {
        launch {
            val dal = RespondConversationDAL()
            // The list is replaced, not mutated, so earlier position-based notifications do not
            // apply to it.
            mConversations = dal.provideRespondConversationsFeedVOS(this@RespondConversationsFeedPresenter.mContext.get(), respondSocialAccountId, mFilterOpenedConversation, mRespondMemberAssignementFilter ?: "").toMutableList()
            val haveConversation = dal.haveConversation(respondSocialAccountId)
            toUIThread {
                if (haveConversation && mConversations.size == 0) {
                    mCallback.get()?.updatePlaceHolder("💪", "You’ve reach Inbox Zero", "Damn you are so strong!")
                }
                else if(!haveConversation && mConversations.size == 0) {
                    mCallback.get()?.updatePlaceHolder("📦", "Waiting for your first conversation", "This may take a while")
                }
                mCallback.get()?.initializeConversationsList(mConversations)
            }
        }
    }

    /**
     * position must be a valid index into mConversations, or the lookup throws.
     */
    fun onClickConversation(position: Int) {
        val vo = mConversations[position]
        (this.mActivity.get() as AbstractActivity<*, *>?)?.syncService?.sendRespondConversationPostSubscription(mSocialAccountIdSelected, vo.conversationId)
        (this.mActivity.get() as AbstractActivity<*, *>?)?.syncService?.sendRespondConversationPostStateFailedSubscription()
        // Request code 2 is the one onActivityResult checks.
        val intent = Intent("net.midetia.android.RESPOND_CONVERSATION_PRIVATE_MESSAGE")
        intent.putExtra("PARAM_RESPOND_CONVERSATION_ID", vo.conversationId)
        intent.putExtra("PARAM_RESPOND_SOCIAL_ACCOUNT_ID_SELECTED", mSocialAccountIdSelected)
        mFragmentRef?.get()?.startActivityForResult(intent, 2)

    }

    override fun onPause() {
        super.onPause()
        mDisposableFull?.dispose()
    }

    override fun onResume() {
        super.onResume()
        mDisposableFull = RXEventFullDiffuseBus.instance.mBus.subscribe(FullEventConsumer<Any>())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            // Missing extras fall back to the current filter values, so an absent extra counts as
            // unchanged. A missing id becomes "", which removes something only if a conversation
            // has that id.
            val conversationIdBackPost = data?.extras?.getString("PARAM_RESPOND_CONVERSATION_ID_BACK_POSTS") ?: ""
            val conversationOpenedBackPost = data?.extras?.getBoolean("PARAM_RESPOND_CONVERSATION_OPENED_BACK_POSTS") ?: mFilterOpenedConversation
            val assignementIdBackPost = data?.extras?.getString("PARAM_RESPOND_CONVERSATION_ASSIGN_ID_BACK_POSTS") ?: mRespondMemberAssignementFilter

            val position = mConversations.indexOfFirst { it.conversationId == conversationIdBackPost }
            // Example: the feed shows opened=true and the detail screen returns opened=false for
            // an id found at position 3, so item 3 is removed and notified.
            if((conversationOpenedBackPost != mFilterOpenedConversation || assignementIdBackPost != mRespondMemberAssignementFilter) && position != -1) {
                mConversations.removeAt(position)
                mCallback.get()?.notifyItemRemoved(position)
                // Broadcasts this feed's flag, so a feed with the other flag reloads through the
                // check in init while this one ignores it.
                RXEventBus.instance.send(UpdateRespondConversationFeedDiffBucketEvent(mFilterOpenedConversation))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
        mDisposableFull?.dispose()
    }

    /**
     * Inner class so it can read and change the presenter's list and filters; it handles four
     * event types.
     */
    inner class FullEventConsumer<T> : Consumer<T> {
        override fun accept(event: T) {
                when(event) {
                    is UpdateRespondFeedAssignementFilter -> {
                        // A new assignee filter always triggers a full reload.
                        mRespondMemberAssignementFilter = event.restId
                        provideRespondConversationsFeed(mSocialAccountIdSelected)
                    }
                    is WSRespondConversationOpenedClosedEvent -> {
                        toUIThread {
                            val position = mConversations.indexOfFirst { it.conversationId == event.conversationId }
                            // A conversation moved to the other state is dropped from the list if
                            // present. One that now matches is loaded by a full reload, because no
                            // view object exists for it yet.
                            if(event.opened != mFilterOpenedConversation) {
                                if(position != -1) {
                                    mConversations.removeAt(position)
                                    mCallback.get()?.notifyDataSetChanged()
                                    // This notice goes out on the full diffuse bus, unlike the one
                                    // in onActivityResult.
                                    RXEventFullDiffuseBus.instance.send(UpdateRespondConversationFeedDiffBucketEvent(mFilterOpenedConversation))
                                }
                            } else {
                                provideRespondConversationsFeed(mSocialAccountIdSelected)
                            }
                        }
                    }
                    is WSRespondConversationReceivedEvent -> {
                        toUIThread {
                            // The account is looked up on the UI thread before the view object is
                            // built in the background.
                            val respondSocialAccount = RespondSocialAccountsDAO().getRespondSocialAccountById(mSocialAccountIdSelected)

                            // A null assignee, or one whose isEmpty() is true, gives "" as the id.
                            val conversationAssigneeId = event.respondConversation.assignee?.takeUnless { it.isEmpty() }?.restId ?: ""

                            // Only conversations matching both the opened flag and the assignee
                            // filter are added or updated.
                            if(event.respondConversation.opened == mFilterOpenedConversation && conversationAssigneeId == mRespondMemberAssignementFilter) {
                                launch {
                                    val dal = RespondConversationDAL()
                                    val vo = dal.provideRespondConversationFeedVO(this@RespondConversationsFeedPresenter.mContext.get(), event.respondConversation, respondSocialAccount)
                                    val existingVO = mConversations.firstOrNull { it.conversationId == vo.conversationId }
                                    // Update existing
                                    if(existingVO != null) {
                                        toUIThread {
                                            // The index is searched again on the UI thread because
                                            // the list may have changed since the background
                                            // check.
                                            val position = mConversations.indexOfFirst { it.conversationId == vo.conversationId }
                                            if (position != -1) {
                                                mConversations.set(position, vo)
                                                mCallback.get()?.notifyItemChanged(position)
                                            }
                                        }
                                        return@launch
                                    }

                                    // New one
                                    toUIThread {
                                        // New conversations go to the top of the list.
                                        mConversations.add(0, vo)
                                        mCallback.get()?.notifyItemInserted(0)
                                    }
                                }
                            }
                        }
                    }
                    is WSRespondConversationAssignedEvent -> {
                        toUIThread {
                            val conversationAssigneeId = event.respondConversation.assignee?.takeUnless { it.isEmpty() }?.restId ?: ""

                            val shouldInsert =  conversationAssigneeId == mRespondMemberAssignementFilter

                            if (shouldInsert && event.respondConversation.opened == mFilterOpenedConversation) {
                                // Insert conversation
                                launch {
                                    val respondSocialAccount = RespondSocialAccountsDAO().getRespondSocialAccountById(mSocialAccountIdSelected)

                                    val dal = RespondConversationDAL()
                                    // The whole filtered feed is loaded to learn where this
                                    // conversation sits in stored order.
                                    val allConversations = dal.provideRespondConversationsFeedVOS(this@RespondConversationsFeedPresenter.mContext.get(), mSocialAccountIdSelected, mFilterOpenedConversation, mRespondMemberAssignementFilter ?: "")

                                    val vo = dal.provideRespondConversationFeedVO(this@RespondConversationsFeedPresenter.mContext.get(), event.respondConversation,  respondSocialAccount)
                                    // Find position and insert
                                    val storedPosition = allConversations.indexOfFirst { it.conversationId == event.respondConversation.id }
                                    toUIThread {
                                        // Clamps a not-found -1 to 0 and an index past the current
                                        // size to the end. Example: stored index 7 with 5 items
                                        // inserts at 5.
                                        val position = storedPosition.coerceIn(0, mConversations.size)
                                        mConversations.add(position, vo)
                                        mCallback.get()?.notifyItemInserted(position)
                                    }
                                }
                            } else if(shouldInsert == false && event.respondConversation.opened == mFilterOpenedConversation) {
                                // Remove the conversation no longer matching the assignment filter
                                val position = mConversations.indexOfFirst { it.conversationId == event.respondConversation.id }
                                // Remove
                                if (position != -1) {
                                    // Unlike the other removals, this one refreshes the whole list
                                    // instead of one item.
                                    mConversations.removeAt(position)
                                    mCallback.get()?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
    }
}
