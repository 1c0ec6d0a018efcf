/*
 * Adds a block-source action to a mention's source bar. After the view is created, the block label
 * is built from the mention's source name. A click opens the block dialog and records this
 * mention's id in a companion field shared by every instance, so only the presenter whose id
 * matches acts on the confirm event from the bus. On confirm, it stores the blocked site for the
 * alert, trashes the matching mentions, sends the block request, tells listeners and, in portrait,
 * leaves the screen.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.event.ClickBlockSourcePositiveEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateMentionsTrashFromBlockSourceSourceBarEvent
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.view.fragment.dialog.BlockSourceDialog
import net.midetia.android.view.fragment.dialog.createBlockSourceDialog
import net.midetia.android.view.presenter.callback.BasicSourceBarCallback

open class BasicSourceBarPresenter constructor(_activity: Activity,
                                               _currentContext: Context,
                                               _callback: BasicSourceBarCallback) : SourceBarPresenter<BasicSourceBarCallback>(_activity, _currentContext, _callback) {

    /**
     * Subscription made in init; onDestroy disposes it so confirm events stop reaching this
     * presenter once its view is gone.
     */
    val mDisposableBasic: Disposable

    /**
     * Companion state is static, so all live source-bar presenters share one pending block
     * request.
     */
    private companion object {
        // Mention whose source bar last opened the block dialog; only that presenter acts on it.
        private var sBlockRequestMentionId: Any? = null
    }

    init {
        mDisposableBasic = RXEventBus.instance.toObservable().subscribe { event ->
            if (event is ClickBlockSourcePositiveEvent && sBlockRequestMentionId == mMentionId) {
                // Cleared before any work so a repeated confirm event does not run the block a
                // second time.
                sBlockRequestMentionId = null
                val mentionDAO = MentionDAO()
                val sourceURL = mentionDAO.getMentionSourceUrlById(mMentionId)
                val alertDAO = AlertDAO()
                // A null result skips trashing, the network call, the bus event and leaving the
                // screen.
                val blockWorld = alertDAO.addBlockedSite(mAlertId, sourceURL)
                if (blockWorld != null) {
                    val mention = mentionDAO.getMentionById(mMentionId)
                    val context = mContext.get()
                    TrackingManager.blockedSource(context!!,
                            if (mention?.source_type == null) "" else mention.source_type!!)
                    mentionDAO.putInTrashAllMentionsMatchOnSourceUrl(sourceURL)
                    ChainHttpRequest().blockSource(mAlertId, blockWorld)
                    RXEventBus.instance.send(UpdateMentionsTrashFromBlockSourceSourceBarEvent())
                    val activity = mActivity.get()
                    if (activity != null) {
                        // Only in portrait is back pressed to close the screen; in landscape the
                        // view stays in place.
                        if (isPortrait(activity)) activity.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, argument: Bundle?) {
        super.onViewCreated(savedInstanceState, argument)
        initializeBlockUser()
    }

    fun initializeBlockUser() {
        val mentionDAO = MentionDAO()
        val authorName = mentionDAO.getSourceNameByMentionId(mMentionId)
        val context = mContext.get()
        // If the context is gone the label becomes an empty string rather than null; if the
        // callback is gone nothing is shown.
        var blockHostMessage = context?.getString(R.string.mention_details_source_bar_block_user, authorName)
        if (blockHostMessage == null) blockHostMessage = ""
        mCallback.get()?.initializeBlockUser(blockHostMessage)
    }

    override fun onClickBlockUser() {
        val mentionDAO = MentionDAO()
        val mentionUrl = mentionDAO.getMentionOriginalUrlById(mMentionId)
        val dialogFragment = createBlockSourceDialog(mentionUrl)
        // Set before the dialog shows so that the later confirm event is matched to this mention
        // and no other.
        sBlockRequestMentionId = mMentionId
        dialogFragment.show(mFragmentRef?.get()?.fragmentManager!!, BlockSourceDialog::class.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!mDisposableBasic.isDisposed)
            mDisposableBasic.dispose()
    }
}
