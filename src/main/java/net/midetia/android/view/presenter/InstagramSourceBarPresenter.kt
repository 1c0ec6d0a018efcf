/*
 * Presenter for the Instagram source bar of a mention: it reads the mention's source name and URLs
 * through MentionDAO to label the block action, open the author's profile and start a block.
 * Blocking takes two steps. onClickBlockUser only shows a confirmation dialog, and the event-bus
 * subscription in mDisposableBasic does the work when a ClickBlockSourcePositiveEvent arrives. The
 * subscription is created with the presenter and must be disposed in onDestroy.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.event.ClickBlockSourcePositiveEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateMentionsTrashFromBlockSourceSourceBarEvent
import net.midetia.android.core.manager.extractUserFromSourceUrlForInstagramUsername
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.view.fragment.dialog.BlockSourceDialog
import net.midetia.android.view.fragment.dialog.createBlockSourceDialog
import net.midetia.android.view.presenter.callback.InstagramSourceBarCallback

class InstagramSourceBarPresenter(activity: Activity, context: Context, callback: InstagramSourceBarCallback) : SourceBarPresenter<InstagramSourceBarCallback>(activity, context, callback) {

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        initializeBlockUser()
    }

    fun initializeBlockUser() {
        val blockUserPrefix = MentionDAO().getSourceNameByMentionId(mMentionId)
        // The source name is formatted into the block-user label; if the context reference is
        // empty the label is null and the callback receives an empty string.
        val blockUser = mContext.get()?.getString(R.string.mention_details_source_bar_block_user, blockUserPrefix)

        mCallback.get()?.initializeBlockUser(blockUser ?: "")
    }

    fun onClickFollow() {
        val url = MentionDAO().getMentionSourceUrlById(mMentionId)
        val uri = extractUserFromSourceUrlForInstagramUsername(url)

        // The _u/ profile URL is sent only to the Instagram app package, so resolveActivity
        // returns null when that app is not installed and the else branch opens the plain web
        // profile instead.
        val likeIng = Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + uri))
        likeIng.`package` = "com.instagram.android"

        // Open the Instagram app when available, otherwise fall back to the web profile
        try {
            if (likeIng.resolveActivity(mContext.get()?.packageManager) != null) {
                mActivity.get()?.startActivity(likeIng)
            } else {
                mActivity.get()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$uri")))
            }
        } catch (e: ActivityNotFoundException) {
            mActivity.get()?.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/$uri")))
        }

    }

    override fun onClickBlockUser() {
        val sourceUrl = MentionDAO().getMentionOriginalUrlById(mMentionId)
        // Nothing is blocked here; confirming the dialog posts the event handled by
        // mDisposableBasic below.
        createBlockSourceDialog(sourceUrl).show(mFragmentRef?.get()?.fragmentManager!!, BlockSourceDialog::class.simpleName)
    }

    /**
     * Every ClickBlockSourcePositiveEvent sent on the bus while this presenter is alive is handled
     * here; other event types are ignored.
     */
    val mDisposableBasic: Disposable = RXEventBus.instance.toObservable().subscribe {
                    o ->
                    when (o) {
                        is ClickBlockSourcePositiveEvent -> {
                            val mentionDAO = MentionDAO()
                            val url = mentionDAO.getMentionSourceUrlById(mMentionId)
                            val blockedSiteModel = AlertDAO().addBlockedSite(mAlertId, url)
                            // A null result from addBlockedSite skips every later step, so no
                            // mentions are trashed and no request or refresh event is sent.
                            if (blockedSiteModel != null) {
                                TrackingManager.blockedSource(mContext.get()!!, "instagram")

                                mentionDAO.putInTrashAllMentionsMatchOnSourceUrl(url)
                                ChainHttpRequest().blockSource(mAlertId, blockedSiteModel)

                                // Mentions are trashed locally before this event is sent, so
                                // receivers that reload see the updated trash.
                                RXEventBus.instance.send(UpdateMentionsTrashFromBlockSourceSourceBarEvent())

                                // Only in portrait is the screen closed after blocking; otherwise
                                // it stays open.
                                mActivity.get()?.let { if (isPortrait(it)) it.onBackPressed() }

                            }
                        }
                    }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposableBasic.let { if (!it.isDisposed) it.dispose() }
    }
}
