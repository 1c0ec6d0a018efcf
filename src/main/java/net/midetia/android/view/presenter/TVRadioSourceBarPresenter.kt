/*
 * Shows the block label for a TV or radio mention's source and carries out the block.
 * onClickBlockUser opens a BlockSourceDialog, while the blocking itself runs in the bus
 * subscription made at construction whenever a ClickBlockSourcePositiveEvent arrives. mMentionId
 * and mAlertId are read when the event is handled, not when the subscription is made, and
 * onDestroy ends the subscription.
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
import net.midetia.android.view.presenter.callback.TVRadioSourceBarCallback

class TVRadioSourceBarPresenter(
    activity: Activity,
    context: Context,
    callback: TVRadioSourceBarCallback
) : SourceBarPresenter<TVRadioSourceBarCallback>(activity = activity, context = context, callback = callback) {

    val mDisposableBasic: Disposable

    init {
        // Other event types fall through the when and are ignored.
        this.mDisposableBasic = RXEventBus.instance.toObservable().subscribe { obj ->
            when (obj) {
                is ClickBlockSourcePositiveEvent -> {
                    val mentionDAO: MentionDAO = MentionDAO()
                    // The block is keyed on the mention's source URL; a null result from
                    // addBlockedSite stops the whole sequence, so nothing is tracked, trashed or
                    // sent.
                    val mximumId = mentionDAO.getMentionSourceUrlById(this@TVRadioSourceBarPresenter.mMentionId)
                    val blockedSite = AlertDAO().addBlockedSite(this@TVRadioSourceBarPresenter.mAlertId, mximumId)

                    if (blockedSite != null) {
                        val mentionById = mentionDAO.getMentionById(this@TVRadioSourceBarPresenter.mMentionId)
                        // Tracking uses the mention's own source_type, or an empty string when the
                        // mention isn't found.
                        val sourceType = mentionById?.source_type ?: ""
                        TrackingManager.blockedSource(this@TVRadioSourceBarPresenter.mContext.get()!!, sourceType)
                        // Local mentions are trashed before the update event goes out, so
                        // listeners reloading on it already see them in the trash.
                        mentionDAO.putInTrashAllMentionsMatchOnSourceUrl(mximumId)
                        ChainHttpRequest().blockSource(this@TVRadioSourceBarPresenter.mAlertId, blockedSite)
                        RXEventBus.instance.send(UpdateMentionsTrashFromBlockSourceSourceBarEvent())
                        val activity: Activity? = this@TVRadioSourceBarPresenter.mActivity.get()
                        // Only in portrait does it call onBackPressed; otherwise the current
                        // activity is kept.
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
    }

    fun initializeBlockUser() {
        // The label shows the second slash-separated part of source_name: "tv/Channel" gives
        // "Channel", "a/b/c" gives "b", and a name without a slash, or a missing mention, gives an
        // empty string.
        val strSpl: List<String>? = MentionDAO().getMentionById(this.mMentionId)?.source_name?.split('/')
        var str = ""
        if (strSpl != null && strSpl.size > 1) {
            str = strSpl[1]
        }

        var strBlock = this.mContext.get()?.getString(R.string.mention_details_source_bar_block_user, str) ?: ""
        mCallback.get()?.initializeBlockUser(strBlock)
    }

    override fun onClickBlockUser() {
        val strSpl: List<String>? = MentionDAO().getMentionById(this.mMentionId)?.source_name?.split('/')
        var str = ""

        if (strSpl != null && strSpl.size > 1) {
            str = strSpl[1]
        }

        // Uses the same segment as initializeBlockUser; the fragment must be attached, since its
        // fragmentManager is asserted non-null.
        val blockSourceDialog = createBlockSourceDialog(str)
        blockSourceDialog.show(mFragmentRef?.get()?.fragmentManager!!,
                                BlockSourceDialog::class.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()

        if(!this.mDisposableBasic.isDisposed) { this.mDisposableBasic.dispose() }
    }
}
