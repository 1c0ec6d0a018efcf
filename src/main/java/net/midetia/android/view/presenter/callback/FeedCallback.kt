/*
 * Covers the feed screen: restoring a search, folder and mention lists with their change notices,
 * a bulk selection mode with its count, loaders, empty states and snackbar messages.
 */
package net.midetia.android.view.presenter.callback

import androidx.appcompat.widget.Toolbar
import net.midetia.android.view.vo.FolderVO
import net.midetia.android.view.vo.MentionVO

interface FeedCallback {

    fun restoreSearchState(query: String)

    fun updateAlertNameHeader(alertName: String)

    /**
     * The toolbar is nullable, so callers must check the result before use.
     */
    fun getToolbar(): Toolbar?

    fun initializeFolderList(folders: List<FolderVO>)

    fun initializeMentionsList(mentions: List<MentionVO>)

    fun notifyDataChanged()

    fun notifyItemRemoved(position: Int)

    fun notifyDataSetChangedFolders()

    /**
     * The count arrives already formatted as text rather than as a number.
     */
    fun updateBuilkCount(count: String)

    fun resetEndlessListLoading()

    fun switchBuilkState(builkState: Boolean)

    fun displayEmptyStatePlaceHolder(display: Boolean)

    fun displayMentionsLoader(display: Boolean)

    fun disableMentionsLoader()

    fun setFolderSelection(position: Int)

    fun handleEmptyState(display: Boolean)

    fun handleScrollBehavior(disable: Boolean)

    fun updateEmptyViewByFeedState(drawable: Int, text: String)

    fun displaySnackbarMessage(message: String)
}
