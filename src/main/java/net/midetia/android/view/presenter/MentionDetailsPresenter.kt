/*
 * Runs a mention details screen. It reads the mention type, mention id and alert id from an
 * arguments bundle, maps the type to a source bar fragment class and a details fragment class, and
 * places them in the host fragment's child containers. A bus subscription, active from
 * construction until onDestroy, routes sentiment, trash, irrelevant, open-browser and
 * state-refresh events to handlers, and the favorite, archive and share methods are called
 * directly. Curating actions write the change locally through MentionDAO and pass the returned
 * mentions to ChainHttpRequest under mAlertId. Toggles decide their direction from
 * mMentionDetailsState, which provideMentionDetailsState reloads in the background.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dal.MentionDAL
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.event.ClickMentionDetailsActionIrrelevant
import net.midetia.android.core.event.ClickMentionDetailsActionOpenBrowser
import net.midetia.android.core.event.ClickMentionDetailsActionTrash
import net.midetia.android.core.event.ClickSentimentEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateMentionArchiveFromMentionDetailEvent
import net.midetia.android.core.event.UpdateMentionDetailsStateFromFeedEvent
import net.midetia.android.core.event.UpdateMentionFavoriteFromMentionDetailEvent
import net.midetia.android.core.event.UpdateMentionSpamFromMentionDetailEvent
import net.midetia.android.core.event.UpdateMentionTrashFromMentionDetailEvent
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.fragment.BasicSourceBarFragment
import net.midetia.android.view.fragment.FacebookMentionDetailsFragment
import net.midetia.android.view.fragment.InstagramMentionDetailsFragment
import net.midetia.android.view.fragment.InstagramSourceBarFragment
import net.midetia.android.view.fragment.LinkedinMentionDetailsFragment
import net.midetia.android.view.fragment.TVRadioMentionDetailsFragment
import net.midetia.android.view.fragment.TVRadioSourceBarFragment
import net.midetia.android.view.fragment.TwitterMentionDetailsFragment
import net.midetia.android.view.fragment.TwitterSourceBarFragment
import net.midetia.android.view.fragment.WebMentionDetailsFragment
import net.midetia.android.view.fragment.dialog.ExecutionFailedDialog
import net.midetia.android.view.fragment.dialog.createExecutionFailedDialog
import net.midetia.android.view.presenter.callback.MentionDetailsCallback
import net.midetia.android.view.vo.MentionDetailsStateVO

class MentionDetailsPresenter(activity: Activity, context: Context, callback: MentionDetailsCallback) : AbstractPresenter<MentionDetailsCallback>(activity, context, callback) {

    /**
     * Holds the id every action works on. An empty value means no mention is shown, which
     * resetContent sets and updateContent compares against.
     */
    var mMentionId: String = ""
    var mAlertId: String = ""
    /**
     * Last loaded flags for trash, spam, favorite and archive. The toggle handlers read it to
     * choose a direction, and provideMentionDetailsState replaces it asynchronously.
     */
    var mMentionDetailsState = MentionDetailsStateVO()

    /**
     * The subscription starts as soon as the presenter is built and gets every bus event. Types
     * not listed are ignored, and handlers apply to whatever mMentionId holds when the event
     * arrives.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe {
        when(it) {
            is ClickSentimentEvent -> handleClickSentimentEvent(it)
            is UpdateMentionDetailsStateFromFeedEvent -> provideMentionDetailsState()
            is ClickMentionDetailsActionTrash -> handleClickMentionDetailsActionTrash(it)
            is ClickMentionDetailsActionIrrelevant -> handleClickMentionDetailsActionIrrelevant(it)
            is ClickMentionDetailsActionOpenBrowser -> handleClickMentionDetailsActionOpenBrowser(it)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        arguments?.let {
            mCallback?.get()?.displayToolbarActions()
            // The `as String` casts throw if a key is missing, so callers must supply all three
            // values.
            val mentionType = it["param_mention_details_param_mention_type"] as String
            mMentionId = it["param_mention_details_param_mention_id_selected"] as String
            mAlertId = it["param_mention_details_param_mention_alert_id"] as String
            val sourceBarFragmentName = getSourceBarFragmentNameBySourceType(mentionType)
            val detailsViewFragmentName = getDetailsViewFragmentNameBySourceType(mentionType)
            // Children are added only on first creation. On a restore the child fragment manager
            // brings back its own fragments, so adding them again would stack duplicates.
            if (savedInstanceState == null) {
                // Instagram mentions get no source bar on first creation
                val addingSourceBar = !mentionType.equals("instagram")
                if (addingSourceBar) {
                    mCallback?.get()?.let {
                        // The bottom margin is reserved before the bar is added. If the context is
                        // gone, the margin falls back to 0.
                        val sourceBarHeight = mContext?.get()?.resources?.getDimensionPixelSize(R.dimen.source_bar_height) ?: 0
                        it.setMarginBottomForSourceBar(sourceBarHeight)
                    }
                    // This lookup keeps a second bar from being added when one is already in the
                    // container.
                    val fragment = mFragmentRef?.get()?.childFragmentManager?.findFragmentById(R.id.flSourceBar)
                    if (fragment == null) {
                        val sourceBarFragment = Fragment.instantiate(mContext?.get()!!, sourceBarFragmentName, it)
                        mFragmentRef?.get()?.childFragmentManager?.beginTransaction()?.add(R.id.flSourceBar, sourceBarFragment)?.commit()
                    }
                }
                if (detailsViewFragmentName.isEmpty()) {
                    return
                }
                val mentionDetailsFragment = mFragmentRef?.get()?.childFragmentManager?.findFragmentById(R.id.flDetailsContent)
                if (mentionDetailsFragment == null) {
                    val mentionDetailsView = Fragment.instantiate(mContext?.get()!!, detailsViewFragmentName, it)
                    mFragmentRef?.get()?.childFragmentManager?.beginTransaction()?.add(R.id.flDetailsContent, mentionDetailsView)?.commit()
                }
            }
        }
    }

    /**
     * launch runs the DAL read off the UI thread, and only the toolbar update is posted back with
     * toUIThread. Code that reads mMentionDetailsState right after calling this can still see the
     * previous state.
     */
    fun provideMentionDetailsState() {
        launch {
            mMentionDetailsState = MentionDAL().provideMentionDetailState(mMentionId)

            toUIThread {
                mCallback?.get()?.updateToolbarMentionDetails(mMentionDetailsState)
            }
        }
    }

    /**
     * tv and radio share one bar, and any other type, including facebook and linkedin, gets the
     * basic bar.
     */
    fun getSourceBarFragmentNameBySourceType(sourceType: String): String {
        return when (sourceType) {
            "twitter" -> TwitterSourceBarFragment::class.java.name
            "tv" -> TVRadioSourceBarFragment::class.java.name
            "radio" -> TVRadioSourceBarFragment::class.java.name
            "instagram" -> InstagramSourceBarFragment::class.java.name
            else -> BasicSourceBarFragment::class.java.name
        }
    }

    /**
     * Any unlisted type falls back to the web details view.
     */
    fun getDetailsViewFragmentNameBySourceType(sourceType: String): String {
        return when (sourceType) {
            "twitter" -> TwitterMentionDetailsFragment::class.java.name
            "instagram" -> InstagramMentionDetailsFragment::class.java.name
            "tv" -> TVRadioMentionDetailsFragment::class.java.name
            "radio" -> TVRadioMentionDetailsFragment::class.java.name
            "facebook" -> FacebookMentionDetailsFragment::class.java.name
            "linkedin" -> LinkedinMentionDetailsFragment::class.java.name
            else -> WebMentionDetailsFragment::class.java.name
        }
    }

    /**
     * Swaps the shown mention without recreating the host. Each call replaces both containers with
     * fade animations.
     */
    fun updateContent(arguments: Bundle?) {
        arguments?.let {
            val mentionType = it["param_mention_details_param_mention_type"] as String
            val mentionId = it["param_mention_details_param_mention_id_selected"] as String
            // mAlertId is updated before the duplicate check. So the same mention id with a new
            // alert id keeps the fragments but syncs later changes under the new alert.
            mAlertId = it["param_mention_details_param_mention_alert_id"] as String
            // Selecting the mention already shown does nothing more, which avoids a reload and a
            // visible fade.
            if (mMentionId == mentionId) {
                return
            }
            mMentionId = mentionId
            mCallback?.get()?.displayToolbarActions()

            provideMentionDetailsState()

            val sourceBarFragmentNew = getSourceBarFragmentNameBySourceType(mentionType)
            val sourceBarView = Fragment.instantiate(mContext?.get()!!, sourceBarFragmentNew, it)
            // Unlike onViewCreated, instagram is not skipped here and no margin is set. An
            // instagram mention reached this way therefore gets InstagramSourceBarFragment.
            mFragmentRef?.get()?.childFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out)?.replace(R.id.flSourceBar, sourceBarView)?.commit()

            val detailsViewFragmentName = getDetailsViewFragmentNameBySourceType(mentionType)
            if (detailsViewFragmentName.isEmpty()) {
                return
            }
            val detailsViewNew = Fragment.instantiate(mContext?.get()!!, detailsViewFragmentName, it)
            mFragmentRef?.get()?.childFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out)?.replace(R.id.flDetailsContent, detailsViewNew)?.commit()
        }
    }

    /**
     * Clears both ids, so the next updateContent with any non-empty id passes the duplicate check.
     */
    fun resetContent() {
        mMentionId = ""
        mAlertId = ""
        mCallback?.get()?.hideToolbarActions()
        val sourceBar = mFragmentRef?.get()?.childFragmentManager?.findFragmentById(R.id.flSourceBar)
        val details = mFragmentRef?.get()?.childFragmentManager?.findFragmentById(R.id.flDetailsContent)
        // Whichever of the two fragments exists is removed, both in one transaction.
        if (details != null || sourceBar != null) {
            val transaction = mFragmentRef?.get()?.childFragmentManager?.beginTransaction()
            details?.let { transaction?.remove(it) }
            sourceBar?.let { transaction?.remove(it) }
            transaction?.commit()
        }
    }

    fun goBackAfterActionIfPortraitOrientation() {
        val curActivity = mActivity?.get()
        // Leaves the screen after an action only in portrait. In landscape the screen stays open.
        if (curActivity != null && isPortrait(curActivity)) {
            curActivity.onBackPressed()
        }
    }

    fun handleClickMentionDetailsActionTrash(event: ClickMentionDetailsActionTrash) {
        // Works as a toggle: a mention already in trash goes back to inbox, and any other goes to
        // trash. Example: trash = false gives "trash" and the "trash" tracking label, while trash
        // = true gives "inbox" and "untrash".
        val folder = if (mMentionDetailsState.trash) "inbox" else "trash"
        if (folder == "trash") {
            TrackingManager.curatedMentions(mContext?.get()!!, "trash", 1, "mention detailed view")
        } else {
            TrackingManager.curatedMentions(mContext?.get()!!, "untrash", 1, "mention detailed view")
        }
        // The local write happens first, so the mentions it returns are what the network request
        // sends. The bus event then lets other screens update before this one may close.
        val mentions = MentionDAO().updateMentionFolderByIds(arrayOf(mMentionId), folder)
        RXEventBus.instance.send(UpdateMentionTrashFromMentionDetailEvent(mMentionId))
        ChainHttpRequest().updateMentions(mAlertId, mentions)
        goBackAfterActionIfPortraitOrientation()
    }

    fun handleClickMentionDetailsActionIrrelevant(event: ClickMentionDetailsActionIrrelevant) {
        // Same toggle as trash, applied to the spam folder. Example: spam = false moves the
        // mention to "spam", tracked as "irrelevant".
        val folder = if (mMentionDetailsState.spam) "inbox" else "spam"
        if (folder == "spam") {
            TrackingManager.curatedMentions(mContext?.get()!!, "irrelevant", 1, "mention detailed view")
        } else {
            TrackingManager.curatedMentions(mContext?.get()!!, "relevant", 1, "mention detailed view")
        }
        val mentions = MentionDAO().updateMentionFolderByIds(arrayOf(mMentionId), folder)
        RXEventBus.instance.send(UpdateMentionSpamFromMentionDetailEvent(mMentionId))
        ChainHttpRequest().updateMentions(mAlertId, mentions)
        goBackAfterActionIfPortraitOrientation()
    }

    fun handleClickMentionDetailsActionOpenBrowser(event: ClickMentionDetailsActionOpenBrowser) {
        // The stored original URL is opened with ACTION_VIEW only if some installed activity can
        // resolve it.
        val outerUrl = MentionDAO().getMentionOriginalUrlById(mMentionId)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(outerUrl))

        val packageManager = mActivity?.get()?.packageManager
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            mContext?.get()?.startActivity(intent)
        } else {
            // With no handler app, a failure dialog is shown instead. It needs the fragment
            // manager, and if that is gone nothing is shown.
            mFragmentManager?.get()?.let {
                // Falls back to an empty message if the context is gone.
                val message = mContext?.get()?.getString(R.string.error_open_intent_mention_in_browser) ?: ""
                createExecutionFailedDialog(message).show(it, ExecutionFailedDialog::class.simpleName)
            }
        }
    }

    /**
     * Unlike the folder actions, this sends no tracking or bus event and stays on screen. It
     * reloads the state so the toolbar shows the new sentiment.
     */
    fun handleClickSentimentEvent(event: ClickSentimentEvent) {
        val mentions = MentionDAO().updateMentionSentimentByIds(arrayOf(mMentionId), event.sentiment)
        provideMentionDetailsState()
        ChainHttpRequest().updateMentions(mAlertId, mentions)
    }

    fun onClickFavorite() {
        // The tracking label describes the new value: a current favorite = true is tracked as
        // "unfavorite".
        if (mMentionDetailsState.favorite) {
            TrackingManager.curatedMentions(mContext?.get()!!, "unfavorite", 1, "mention detailed view")
        } else {
            TrackingManager.curatedMentions(mContext?.get()!!, "favorite", 1, "mention detailed view")
        }
        val mentions = MentionDAO().updateMentionFavoriteByIds(arrayOf(mMentionId), !mMentionDetailsState.favorite)
        provideMentionDetailsState()
        // The sent value is negated from mMentionDetailsState as read at this point, while the
        // reload started above is still running.
        RXEventBus.instance.send(UpdateMentionFavoriteFromMentionDetailEvent(mMentionId, !mMentionDetailsState.favorite))
        ChainHttpRequest().updateMentions(mAlertId, mentions)
    }

    fun onClickArchive() {
        // Archive toggle: archived mentions return to inbox, and all others go to archive, then
        // the screen closes in portrait.
        val folder = if (mMentionDetailsState.archive) "inbox" else "archive"
        if (folder == "archive") {
            TrackingManager.curatedMentions(mContext?.get()!!, "archive", 1, "mention detailed view")
        } else {
            TrackingManager.curatedMentions(mContext?.get()!!, "unarchive", 1, "mention detailed view")
        }
        val mentions = MentionDAO().updateMentionFolderByIds(arrayOf(mMentionId), folder)
        RXEventBus.instance.send(UpdateMentionArchiveFromMentionDetailEvent(mMentionId))
        ChainHttpRequest().updateMentions(mAlertId, mentions)
        goBackAfterActionIfPortraitOrientation()
    }

    fun onClickShare() {
        val outerUrl = MentionDAO().getMentionOriginalUrlById(mMentionId)
        // Shares the original URL as plain text through a system chooser, with an empty subject.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, outerUrl)
        mContext?.get()?.startActivity(Intent.createChooser(sharingIntent, mContext?.get()?.getString(R.string.mention_details_share)))
    }

    /**
     * Disposing ends the bus subscription. Without it, the destroyed presenter would keep handling
     * clicks and writing to the stored mention id.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
    }

}
