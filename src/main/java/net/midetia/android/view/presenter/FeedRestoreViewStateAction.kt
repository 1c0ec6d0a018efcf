/*
 * Reloads the presenter's mentions from the database for the selected alert and the current search
 * query, then posts a follow-up action to the UI thread so the feed can show them.
 */
package net.midetia.android.view.presenter

import android.content.Context
import net.midetia.android.core.db.dal.MentionDAL
import net.midetia.android.core.utils.toUIThread

internal class FeedRestoreViewStateAction(val presenter: FeedPresenter) : () -> Unit {

    /**
     * The new list replaces mMentions before the UI action is queued, so that action sees the
     * reloaded data.
     */
    override fun invoke() {
        val dalMention = MentionDAL()
        val currentContext: Context? = presenter.mContext.get()

        // Restore Mentions
        presenter.mMentions = dalMention.provideMentionForFeed(currentContext,
                presenter.mMentions,
                presenter.mAlertSelected?.alertId ?: "",
                presenter.mQuerySearch)

        // Notify UI Thread
        toUIThread(FeedRestoreViewStateUiAction(this))
    }

}
