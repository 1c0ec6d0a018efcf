/*
 * Shows the block label and source information for a Twitter mention and carries out blocking its
 * source. onViewCreated sets the label and, only when bundle is null, loads the source bar details
 * through MentionDAL inside launch, handing them to the callback inside toUIThread.
 * onClickBlockUser opens a BlockSourceDialog with the mention's original URL; the block itself
 * runs in the bus subscription made at construction when a ClickBlockSourcePositiveEvent arrives,
 * until onDestroy disposes it.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dal.MentionDAL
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
import net.midetia.android.view.presenter.callback.TwitterSourceBarCallback

class TwitterSourceBarPresenter(
    activity: Activity,
    context: Context,
    callback: TwitterSourceBarCallback
) : SourceBarPresenter<TwitterSourceBarCallback>(activity = activity, context = context, callback = callback) {

    val mDisposableBasic: Disposable

    init {
        this.mDisposableBasic = RXEventBus.instance.toObservable().subscribe { obj ->
            when (obj) {
                is ClickBlockSourcePositiveEvent -> {
                    val mentionDAO: MentionDAO = MentionDAO()
                    val mximumId = mentionDAO.getMentionSourceUrlById(this@TwitterSourceBarPresenter.mMentionId)
                    // A null result from addBlockedSite ends the handling; otherwise tracking,
                    // trashing, the server request and the update event follow in that order.
                    val blockedSite = AlertDAO().addBlockedSite(this@TwitterSourceBarPresenter.mAlertId, mximumId)

                    if (blockedSite != null) {
                        // The source type is always reported as "twitter"; the context must still
                        // be available, since it is asserted non-null.
                        TrackingManager.blockedSource(this@TwitterSourceBarPresenter.mContext.get()!!, "twitter")
                        mentionDAO.putInTrashAllMentionsMatchOnSourceUrl(mximumId)
                        ChainHttpRequest().blockSource(this@TwitterSourceBarPresenter.mAlertId, blockedSite)
                        RXEventBus.instance.send(UpdateMentionsTrashFromBlockSourceSourceBarEvent())
                        val activity: Activity? = this@TwitterSourceBarPresenter.mActivity.get()
                        if (activity != null && activity.isPortrait()) {
                            activity.onBackPressed()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(bundle: Bundle?, arguments: Bundle?) {
        super.onViewCreated(bundle, arguments)

        this.initializeBlockUser()

        // Details are fetched only when bundle is null; with a bundle present only the block label
        // is set.
        if (bundle == null) {
            this.provideTwitterSourceBarInformations()
        }
    }

    fun provideTwitterSourceBarInformations() {
        net.midetia.android.core.utils.launch {
            val vo = MentionDAL().provideTwitterSourceBarInformations(this@TwitterSourceBarPresenter.mContext.get(), this@TwitterSourceBarPresenter.mMentionId)

            net.midetia.android.core.utils.toUIThread {
                mCallback.get()?.initializeTwitterSourceBarInfo(vo)
            }
        }
    }

    fun initializeBlockUser() {
        val mentionDAO = MentionDAO()

        val mentionSource = mentionDAO.getSourceNameByMentionId(mMentionId)
        // Unlike the TV and radio bar, the label uses the stored source name whole, and it falls
        // back to an empty label when no context is available.
        var strBlock = this.mContext.get()?.getString(R.string.mention_details_source_bar_block_user, mentionSource)
        mCallback.get()?.initializeBlockUser(strBlock ?: "")
    }

    override fun onClickBlockUser() {
        // The dialog gets the original URL, while the label above uses the source name.
        val originalUrl = MentionDAO().getMentionOriginalUrlById(this.mMentionId)
        val blockSourceDialog = createBlockSourceDialog(originalUrl)
        blockSourceDialog.show(mFragmentRef?.get()?.fragmentManager!!,
                               BlockSourceDialog::class.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops handling block events for this presenter.
        this.mDisposableBasic.dispose()
    }
}
