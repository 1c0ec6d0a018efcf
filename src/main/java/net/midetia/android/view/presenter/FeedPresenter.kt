/*
 * Presenter behind both the alert feed and the dashboard feed; mDashboardState fixes the mode,
 * with 0 meaning the alert feed. One RXEventBus subscription receives the drawer's alert
 * selection, request results, swipes and list signals. Each event is filtered by mode and, for
 * events any list can send, by whether this fragment is resumed. The alert feed shows database
 * rows first (provideMentions) and then asks the server (fetchMentions); the answer,
 * GetMentionsProcessEvent, triggers another database read. Folder, source and state live in the
 * shared Feed singleton, the search text in mQuerySearch, and the bulk selection in the
 * isBuilkEdit flags of the MentionVO objects. The dashboard modes read their lists from
 * MentionDAL, and the interaction modes page through StatsStorage.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import io.reactivex.disposables.Disposable

import java.util.TimeZone

import net.midetia.android.AUTHOR_INFLUENCE_SCORE
import net.midetia.android.R
import net.midetia.android.SORT
import net.midetia.android.SOURCE
import net.midetia.android.TIMEZONE
import net.midetia.android.core.db.dal.AlertDAL
import net.midetia.android.core.db.dal.MentionDAL
import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.event.BottomNavigationVisibilityEvent
import net.midetia.android.core.event.ClickAlertSettingsEvent
import net.midetia.android.core.event.ClickFeedMentionEvent
import net.midetia.android.core.event.ClickMarkAllReadEvent
import net.midetia.android.core.event.ClickSelectAllEvent
import net.midetia.android.core.event.DefaultSelectionFeedMentionEvent
import net.midetia.android.core.event.EmptyStateChangedEvent
import net.midetia.android.core.event.GetMentionsInteractionEvent
import net.midetia.android.core.event.GetMentionsProcessEvent
import net.midetia.android.core.event.LoadMoreItemsListEvent
import net.midetia.android.core.event.LongClickMentionCellEvent
import net.midetia.android.core.event.MarkAllAsReadProcessEvent
import net.midetia.android.core.event.MenuAlertCreationEvent
import net.midetia.android.core.event.MenuAlertSelectionEvent
import net.midetia.android.core.event.OpenFeedProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.ScrollBehaviorChangedEvent
import net.midetia.android.core.event.SwipeArchiveMentionEvent
import net.midetia.android.core.event.SwipeFavoriteMentionEvent
import net.midetia.android.core.event.UpdateMentionArchiveFromMentionDetailEvent
import net.midetia.android.core.event.UpdateMentionFavoriteFromMentionDetailEvent
import net.midetia.android.core.event.UpdateMentionSpamFromMentionDetailEvent
import net.midetia.android.core.event.UpdateMentionTrashFromMentionDetailEvent
import net.midetia.android.core.event.UpdateMentionsProcessEvent
import net.midetia.android.core.event.UpdateMentionsTrashFromBlockSourceSourceBarEvent
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.state.Feed
import net.midetia.android.core.state.STATE_ALL_SOURCE
import net.midetia.android.core.state.STATE_ARCHIVE
import net.midetia.android.core.state.STATE_FAVORITE
import net.midetia.android.core.state.STATE_FEED_BUILK
import net.midetia.android.core.state.STATE_FEED_DASHBOARD
import net.midetia.android.core.state.STATE_FEED_DASHBOARD_INTERACTION
import net.midetia.android.core.state.STATE_FEED_DASHBOARD_MENTIONS_LIST
import net.midetia.android.core.state.STATE_FEED_DASHBOARD_NUMBER
import net.midetia.android.core.state.STATE_FEED_INITIAL
import net.midetia.android.core.state.STATE_FEED_SEARCH
import net.midetia.android.core.state.STATE_INBOX
import net.midetia.android.core.state.STATE_IRRELEVANT
import net.midetia.android.core.state.STATE_TRASH
import net.midetia.android.core.state.STATE_UNREAD
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.isLandscape
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.activity.DashboardMentionDetailsActivity
import net.midetia.android.view.activity.SourceFilterActivity
import net.midetia.android.view.fragment.FeedContainerFragment
import net.midetia.android.view.fragment.dialog.ReachQuotaOfAlertsDialog
import net.midetia.android.view.listener.OnMainActivityContentListener
import net.midetia.android.view.presenter.callback.FeedCallback
import net.midetia.android.view.vo.AlertVO
import net.midetia.android.view.vo.FolderVO
import net.midetia.android.view.vo.MentionVO

/**
 * The mention feed of the alert chosen in the drawer (FeedFragment), or, in a dashboard, a feed of
 * mentions picked by the dashboard (FeedDashboardFragment).
 *
 * The alert feed shows the stored mentions of the selected alert, folder (Feed.stateFolder) and
 * source (Feed.stateSource), refreshes them from the server, loads older pages at the end of the
 * list, searches, opens the source filter, swipes (archive / favorite), handles the bulk selection
 * and marks all read. Clicking a mention opens its details (ClickFeedMentionEvent).
 *
 * The dashboard feed comes in four modes, chosen by the fragment arguments: the interactions of a
 * chart segment (PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION), the mentions of a number chart
 * (PARAM_DASHBOARD_IS_FEED_NUMBER), the mentions list of a module (PARAM_DASHBOARD_IS_FEED_MENTIONS_LIST)
 * and otherwise the top mentions. There a click opens DashboardMentionDetailsActivity.
 */
class FeedPresenter(activity: Activity, context: Context, callback: FeedCallback) : AbstractPresenter<FeedCallback>(activity, context, callback) {

    companion object {
        /**
         * Request codes of the screens started for a result; onActivityResult tells them apart.
         */
        const val REQUEST_CODE_SOURCE_FILTER = 50
        const val REQUEST_CODE_CREATE_ALERT = 99
        const val REQUEST_CODE_EDIT_ALERT = 98

        /**
         * Mentions asked per page.
         */
        const val MENTIONS_PAGE_SIZE = 20

        /**
         * Keys of the saved instance state, written in onSaveInstanceState and read in
         * restoreViewState.
         */
        private const val SAVE_FEED_ALERT_SELECTED = "save_feed_alert_selected"
        private const val SAVE_FEED_QUERY_SEARCH = "save_feed_query_search"
        private const val SAVE_FEED_FOLDERS = "save_feed_folders"
        private const val SAVE_FEED_FOLDER_POSITION = "save_feed_folder_position"
        private const val SAVE_FEED_DASHBOARD_STATE = "save_feed_dashboard_state"
        private const val SAVE_FEED_DASHBOARD_ARGUMENTS = "save_feed_dashboard_arguments"
        private const val SAVE_FEED_BUILK_SELECTION = "save_feed_builk_selection"

        /**
         * Keys of the interaction queries that are request parameters of their own; every other key
         * holds a piece of the search query "q".
         */
        private val PLAIN_QUERY_KEYS = listOf(SOURCE, SORT, AUTHOR_INFLUENCE_SCORE, TIMEZONE)

        /**
         * Joins the interaction query pieces of a dashboard into the getMentions parameters: the
         * plain keys are copied, the others are joined with AND into "q".
         */
        fun buildInteractionOptions(queries: Bundle?): MutableMap<String, String> {
            val options = mutableMapOf<String, String>()
            val pieces = mutableListOf<String>()
            // Keys are sorted, so the pieces of "q" come out in a fixed order whatever the
            // Bundle's order; null and blank values are dropped. For example, {SOURCE: "twitter",
            // a: " x ", b: "y", c: " "} gives options[SOURCE]="twitter" and q="x AND y".
            queries?.keySet()?.sorted()?.forEach { key ->
                val value = queries.getString(key)?.trim() ?: return@forEach
                if (value.isEmpty()) return@forEach
                if (key in PLAIN_QUERY_KEYS) options[key] = value else pieces.add(value)
            }
            // With no query piece, the "q" key is left out entirely rather than sent empty.
            if (pieces.isNotEmpty()) {
                options["q"] = pieces.joinToString(" AND ")
            }
            return options
        }

        /**
         * getMentions parameters of the alert feed for a folder, a source and a search query.
         * "favorite" and "unread" are not stored folders: they are sent as flags, like the local
         * filter does (MentionDAO).
         */
        fun buildFeedOptions(folder: String, source: String, query: String?): MutableMap<String, String> {
            val options = mutableMapOf<String, String>()
            // buildFeedOptions(STATE_UNREAD, STATE_ALL_SOURCE, "") gives folder=STATE_INBOX,
            // read=false and limit=20, with no source and no q. The favorite folder sends no
            // folder key at all.
            when (folder) {
                STATE_FAVORITE -> options["favorite"] = "true"
                STATE_UNREAD -> {
                    options["folder"] = STATE_INBOX
                    options["read"] = "false"
                }
                else -> options["folder"] = folder
            }
            // The all-sources state sends no source filter.
            if (source != STATE_ALL_SOURCE) {
                options["source"] = source
            }
            if (!query.isNullOrEmpty()) {
                options["q"] = query
            }
            // Every call asks for one fixed page size; pages after the first add before_date to
            // these same options.
            options["limit"] = MENTIONS_PAGE_SIZE.toString()
            return options
        }
    }

    // Alert feed ---------------------------------------------------------------------------

    var mAlertSelected: AlertVO? = null
    /**
     * The list on screen. Each database read in provideMentions replaces it and also receives the
     * previous list, which is how the selection survives a reload.
     */
    var mMentions: List<MentionVO> = mutableListOf()
    /**
     * Null when no search is active. currentSearchQuery decides whether it is sent to the server.
     */
    var mQuerySearch: String? = null
    var mFolders: List<FolderVO> = mutableListOf()
    /**
     * Index into mFolders of the folder shown. It is used for the empty-state text and saved
     * across a recreation.
     */
    var mFolderSelectedPosition = 0

    /**
     * Set when an alert is selected, so that the first list shown selects its first mention in
     * the landscape details pane.
     */
    private var mNeedDefaultSelection = false

    /**
     * True while older mentions are being fetched; cleared by the answer.
     */
    private var mLoadingMore = false

    // Dashboard feed -----------------------------------------------------------------------

    /**
     * 0 for the alert feed, otherwise one of the STATE_FEED_DASHBOARD* states.
     */
    var mDashboardState = 0
    /**
     * The fragment arguments of the dashboard mode, kept for later pages and saved across a
     * recreation.
     */
    var mDashboardArguments: Bundle? = null

    /**
     * The open-feed request, disposed in onDestroy.
     */
    private var mDisposableOpenFeed: Disposable? = null

    /**
     * One subscription for the presenter's whole life. A dashboard feed ignores alert-feed events,
     * and an alert feed ignores the interaction answer. Events any list can send, such as load
     * more, empty state, scroll and swipes, are taken only while this fragment is resumed, so two
     * feeds alive at once do not both react.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe { event ->
        when (event) {
            is MenuAlertSelectionEvent -> if (!isDashboardFeed()) handleAlertSelection(event.alert)
            is OpenFeedProcessEvent -> if (!isDashboardFeed()) handleOpenFeedProcess(event)
            is GetMentionsProcessEvent -> if (!isDashboardFeed()) handleGetMentionsProcess(event)
            is GetMentionsInteractionEvent -> if (isDashboardFeed()) handleGetMentionsInteraction(event)
            is LoadMoreItemsListEvent -> if (isFeedOnScreen()) loadMoreMentions()
            is EmptyStateChangedEvent -> if (isFeedOnScreen()) handleEmptyStateChanged(event.display)
            is ScrollBehaviorChangedEvent -> if (isFeedOnScreen()) mCallback.get()?.handleScrollBehavior(event.disable)
            is SwipeArchiveMentionEvent -> if (isFeedOnScreen()) handleSwipeArchive(event.position)
            is SwipeFavoriteMentionEvent -> if (isFeedOnScreen()) handleSwipeFavorite(event.position)
            is LongClickMentionCellEvent -> if (isFeedOnScreen() && !isDashboardFeed()) toggleBuilkSelection(event.position)
            is ClickSelectAllEvent -> if (!isDashboardFeed()) selectAllMentions()
            is ClickMarkAllReadEvent -> if (!isDashboardFeed()) markAllAsRead()
            is ClickAlertSettingsEvent -> if (!isDashboardFeed()) openAlertSettings()
            is MarkAllAsReadProcessEvent -> if (!isDashboardFeed()) handleMarkAllAsRead(event.success, event)
            is UpdateMentionsProcessEvent -> if (!event.success && isFeedOnScreen()) handleRequestError(event.error)
            is UpdateMentionArchiveFromMentionDetailEvent,
            is UpdateMentionFavoriteFromMentionDetailEvent,
            is UpdateMentionSpamFromMentionDetailEvent,
            is UpdateMentionTrashFromMentionDetailEvent,
            is UpdateMentionsTrashFromBlockSourceSourceBarEvent -> if (!isDashboardFeed()) provideMentions()
        }
    }

    // ----------------------------------
    // LIFECYCLE
    // ----------------------------------

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // A recreated feed rebuilds itself from the saved state and skips the first-load requests.
        if (savedInstanceState != null) {
            restoreViewState(savedInstanceState)
            return
        }

        // The mode is decided here; only initializeFeedDashboardInteraction changes it later.
        mDashboardState = dashboardStateFromArguments(arguments)
        if (isDashboardFeed()) {
            initializeDashboardFeed(arguments)
        } else {
            initializeAlertFeed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVE_FEED_ALERT_SELECTED, mAlertSelected)
        outState.putString(SAVE_FEED_QUERY_SEARCH, mQuerySearch)
        outState.putParcelableArrayList(SAVE_FEED_FOLDERS, ArrayList<Parcelable>(mFolders))
        outState.putInt(SAVE_FEED_FOLDER_POSITION, mFolderSelectedPosition)
        outState.putInt(SAVE_FEED_DASHBOARD_STATE, mDashboardState)
        outState.putBundle(SAVE_FEED_DASHBOARD_ARGUMENTS, mDashboardArguments)
        // Only the ids of the selected mentions are saved; the mentions themselves are read again
        // on restore.
        outState.putStringArrayList(SAVE_FEED_BUILK_SELECTION, ArrayList(mMentions.filter { it.isBuilkEdit.get() }.map { it.id }))
    }

    /**
     * After a recreation the mentions are read again from the database (FeedRestoreViewStateAction)
     * and the view is rebuilt by FeedRestoreViewStateUiAction.
     */
    private fun restoreViewState(savedInstanceState: Bundle) {
        mAlertSelected = savedInstanceState.getParcelable(SAVE_FEED_ALERT_SELECTED)
        mQuerySearch = savedInstanceState.getString(SAVE_FEED_QUERY_SEARCH)
        // If the folders are missing, they are rebuilt, and the folder matching Feed.stateFolder
        // is marked selected.
        mFolders = savedInstanceState.getParcelableArrayList<FolderVO>(SAVE_FEED_FOLDERS) ?: createFolders()
        mFolderSelectedPosition = savedInstanceState.getInt(SAVE_FEED_FOLDER_POSITION, 0)
        mDashboardState = savedInstanceState.getInt(SAVE_FEED_DASHBOARD_STATE, 0)
        mDashboardArguments = savedInstanceState.getBundle(SAVE_FEED_DASHBOARD_ARGUMENTS)
        val builkSelection = savedInstanceState.getStringArrayList(SAVE_FEED_BUILK_SELECTION) ?: arrayListOf<String>()

        // A dashboard feed restores no selection and no folders; its list is read again from the
        // database.
        if (isDashboardFeed()) {
            mCallback.get()?.disableMentionsLoader()
            launch {
                mMentions = provideDashboardMentions()
                toUIThread { mCallback.get()?.initializeMentionsList(mMentions) }
            }
            return
        }

        // The selection is carried by the ids; the action copies it onto the reloaded mentions.
        mMentions = builkSelection.map { id -> MentionVO(id = id).also { it.isBuilkEdit.set(true) } }
        launch(FeedRestoreViewStateAction(this))
    }

    /**
     * Second half of the restoration, on the UI thread, once mMentions is reloaded.
     */
    internal fun restoreViewStateUi() {
        // Does nothing if the view is already gone.
        val callback = mCallback.get() ?: return
        callback.initializeFolderList(mFolders)
        callback.setFolderSelection(mFolderSelectedPosition)
        mAlertSelected?.let { callback.updateAlertNameHeader(it.alertName ?: "") }
        callback.initializeMentionsList(mMentions)
        // Feed is a singleton, so its state outlives the recreation; a search in progress gets its
        // text back.
        if (Feed.instance.state == STATE_FEED_SEARCH) {
            callback.restoreSearchState(mQuerySearch ?: "")
        }
        // A selection that survived the reload brings back the bulk toolbar. A bulk state with
        // nothing selected falls back to the initial state.
        if (mMentions.any { it.isBuilkEdit.get() }) {
            enterBuilkState()
        } else if (Feed.instance.state == STATE_FEED_BUILK) {
            Feed.instance.state = STATE_FEED_INITIAL
        }
    }

    override fun onDestroy() {
        // The state is shared with the alert feed: a dashboard feed leaves it as it found it.
        if (isDashboardFeed()) {
            Feed.instance.state = STATE_FEED_INITIAL
        }
        super.onDestroy()
        mDisposableOpenFeed?.dispose()
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }

    override fun onBackPressed(): Boolean {
        // Back leaves the bulk selection first.
        if (Feed.instance.state == STATE_FEED_BUILK && !isDashboardFeed()) {
            resetAllBuilkSelectionList()
            return false
        }
        return super.onBackPressed()
    }

    private fun isDashboardFeed() = mDashboardState != 0

    /**
     * Bus events sent by any list (load more, empty state, swipes) concern this feed only while
     * its fragment is resumed.
     */
    private fun isFeedOnScreen() = mFragmentRef?.get()?.isResumed == true

    // ----------------------------------
    // ALERT FEED
    // ----------------------------------

    private fun initializeAlertFeed() {
        // The shared Feed state is reset before createFolders, which marks as selected the folder
        // named by Feed.stateFolder.
        Feed.instance.setInitialFeedState()
        mFolders = createFolders()
        mFolderSelectedPosition = 0
        mCallback.get()?.initializeFolderList(mFolders)
        // The toolbar gets the drawer toggle now, and again once the open-feed answer arrives.
        initializeMenuDrawer(mCallback.get()?.getToolbar())

        mContext.get()?.let { TrackingManager.feed(it) }

        // Reference data, account and alerts are fetched again; the drawer selects the alert,
        // which loads the mentions (MenuAlertSelectionEvent).
        showLoader()
        // The answer arrives as OpenFeedProcessEvent.
        mDisposableOpenFeed = ChainHttpRequest().openFeedProcess()
    }

    /**
     * The folders of the spinner: inbox (with its unread count), unread, favorite, archive, trash
     * and irrelevant.
     */
    private fun createFolders(): List<FolderVO> {
        val context = mContext.get()
        // A missing context gives empty folder names rather than an error.
        fun name(res: Int) = context?.getString(res) ?: ""
        val folders = listOf(
            FolderVO(name(R.string.feed_folder_inbox), folderState = STATE_INBOX, displayUnread = true, icon = R.drawable.ic_navigation_feed),
            FolderVO(name(R.string.feed_folder_unread), folderState = STATE_UNREAD, icon = R.drawable.ic_default_mention),
            FolderVO(name(R.string.feed_folder_favorite), folderState = STATE_FAVORITE, icon = R.drawable.ic_favorite),
            FolderVO(name(R.string.feed_folder_archive), folderState = STATE_ARCHIVE, icon = R.drawable.ic_swipe_archive),
            FolderVO(name(R.string.feed_folder_trash), folderState = STATE_TRASH, icon = R.drawable.ic_instagram_trash),
            FolderVO(name(R.string.feed_folder_irrelevant), folderState = STATE_IRRELEVANT, icon = R.drawable.ic_default_mention))
        // Exactly the folder whose state equals Feed.stateFolder is flagged; if none matches, none
        // is flagged.
        folders.forEach { it.isSelected.set(it.folderState == Feed.instance.stateFolder) }
        return folders
    }

    private fun handleOpenFeedProcess(event: OpenFeedProcessEvent) {
        // The loader shown by initializeAlertFeed is hidden whatever the result.
        hideLoader()
        if (event.success) {
            // Without any alert the feed is replaced by the "create an alert" placeholder.
            val haveAlerts = AlertDAO().haveAlerts()
            mCallback.get()?.displayEmptyStatePlaceHolder(!haveAlerts)
            initializeMenuDrawer(mCallback.get()?.getToolbar())
            // The team members are needed by the mention details; nothing waits for them here.
            ChainHttpRequest().openFeedProcessBackDatas({}, {})
        } else {
            handleRequestError(event.error)
        }
    }

    private fun handleAlertSelection(alert: AlertVO) {
        // Alerts are compared by id, so selecting the same alert again keeps the folder, search
        // and selection and only refreshes.
        val changed = alert.alertId != mAlertSelected?.alertId
        mAlertSelected = alert
        mCallback.get()?.displayEmptyStatePlaceHolder(false)
        mCallback.get()?.updateAlertNameHeader(alert.alertName ?: "")

        if (changed) {
            // A new alert starts from its inbox, every source, no search and no selection.
            if (Feed.instance.state == STATE_FEED_BUILK) exitBuilkState()
            Feed.instance.setInitialFeedState()
            mQuerySearch = null
            mFolders = createFolders()
            mFolderSelectedPosition = 0
            mCallback.get()?.initializeFolderList(mFolders)
            mCallback.get()?.setFolderSelection(0)
            // The next list shown will select its first mention in landscape.
            mNeedDefaultSelection = true
        }
        // Every selection, new or repeated, refreshes the unread count, shows the stored rows and
        // asks the server.
        updateFolderUnreadCount()
        provideMentions()
        fetchMentions()
    }

    private fun updateFolderUnreadCount() {
        val alertId = mAlertSelected?.alertId ?: return
        launch {
            // The count comes from AlertDAL for the selected alert; only the inbox folder displays
            // it.
            val count = AlertDAL().provideUnreadMentionCountByAlertId(alertId)
            toUIThread {
                // Without an inbox folder in mFolders, the count is not stored anywhere, but the
                // folder list is still redrawn.
                mFolders.firstOrNull { it.folderState == STATE_INBOX }?.unreadMentions?.set(count)
                mCallback.get()?.notifyDataSetChangedFolders()
            }
        }
    }

    /**
     * Reads the mentions of the current alert, folder, source and search from the database and
     * shows them. The bulk selection is kept by mention id.
     */
    fun provideMentions() {
        // With no alert selected there is nothing to read, and the list keeps what it shows.
        val alertId = mAlertSelected?.alertId ?: return
        launch {
            mMentions = MentionDAL().provideMentionForFeed(mContext.get(), mMentions, alertId, mQuerySearch)
            toUIThread {
                mCallback.get()?.initializeMentionsList(mMentions)
                // Checked after every list is shown, because the default selection waits for a
                // non-empty list.
                sendDefaultSelectionIfNeeded()
            }
        }
    }

    /**
     * In landscape, the details pane shows the first mention until the user clicks one.
     */
    private fun sendDefaultSelectionIfNeeded() {
        if (!mNeedDefaultSelection) return
        val activity = mActivity.get() ?: return
        // In portrait the pending selection is dropped, not postponed.
        if (!activity.isLandscape()) {
            mNeedDefaultSelection = false
            return
        }
        val container = mFragmentRef?.get()?.parentFragment as? FeedContainerFragment
        // The flag is consumed only when the parent is a FeedContainerFragment that asks for it
        // and the list is not empty; otherwise it stays set for the next list.
        if (container != null && container.needRestoreDefaultSelection() && mMentions.isNotEmpty()) {
            mNeedDefaultSelection = false
            RXEventBus.instance.send(DefaultSelectionFeedMentionEvent(mMentions.first()))
        }
    }

    /**
     * First page of the current alert, folder, source and search from the server.
     */
    fun fetchMentions() {
        val alertId = mAlertSelected?.alertId ?: return
        // Clears the load-more flag, so the endless list may ask again afterwards.
        mLoadingMore = false
        mCallback.get()?.displayMentionsLoader(true)
        // The answer comes back as GetMentionsProcessEvent.
        ChainHttpRequest().getMentions(alertId, buildFeedOptions(Feed.instance.stateFolder, Feed.instance.stateSource, currentSearchQuery()))
    }

    /**
     * The search query applies only while searching (or selecting from a search).
     */
    private fun currentSearchQuery(): String? {
        val state = Feed.instance.state
        // A search sends mQuerySearch, and a bulk selection started from a search still sends it.
        // A bulk selection started from the initial state sends null.
        return if (state == STATE_FEED_SEARCH || (state == STATE_FEED_BUILK && Feed.instance.previousState == STATE_FEED_SEARCH)) mQuerySearch else null
    }

    /**
     * Next page: the mentions published before the oldest one shown. Nothing is asked while a
     * page is loading or when the list is empty.
     */
    fun loadMoreMentions() {
        // mLoadingMore blocks repeated end-of-list events until an answer clears it.
        if (mLoadingMore) return
        if (isDashboardFeed()) {
            loadMoreDashboardMentions()
            return
        }
        val alertId = mAlertSelected?.alertId
        // The oldest stored date among the filtered mentions is the paging cursor. With no alert
        // or no stored mention, paging stops and the list is told to stop waiting.
        val lastDate = alertId?.let { MentionDAO().getLastPublishedAtMentionsFiltered(it, currentSearchQuery()) }
        if (alertId == null || lastDate == null) {
            mCallback.get()?.resetEndlessListLoading()
            return
        }
        mLoadingMore = true
        val options = buildFeedOptions(Feed.instance.stateFolder, Feed.instance.stateSource, currentSearchQuery())
        // An older page uses the same filters as the first page plus before_date, formatted with
        // the pattern shown.
        options["before_date"] = formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", lastDate)
        ChainHttpRequest().getMentions(alertId, options, false, true)
    }

    private fun handleGetMentionsProcess(event: GetMentionsProcessEvent) {
        // Any answer, first page or older page, clears the loading flags. On success the list is
        // read again from the database rather than taken from the response.
        mLoadingMore = false
        mCallback.get()?.displayMentionsLoader(false)
        mCallback.get()?.resetEndlessListLoading()
        if (event.success) {
            // The request can also ask for a default selection, which the next list shown then
            // applies.
            if (event.defaultSelection) mNeedDefaultSelection = true
            provideMentions()
            updateFolderUnreadCount()
        } else if (isFeedOnScreen()) {
            handleRequestError(event.error)
        }
    }

    fun refreshFeed() {
        if (isDashboardFeed()) {
            // A dashboard feed only hides the pull-to-refresh spinner and never fetches again.
            mCallback.get()?.displayMentionsLoader(false)
            return
        }
        fetchMentions()
    }

    /**
     * The empty view tells which folder, or which search, has no mention.
     */
    private fun handleEmptyStateChanged(display: Boolean) {
        if (display) {
            val context = mContext.get()
            // Searching "abc" with no result gives the no-result text for "abc". Otherwise the
            // text names the folder at mFolderSelectedPosition, or an empty name if that index is
            // out of range.
            val text = if (Feed.instance.state == STATE_FEED_SEARCH) {
                context?.getString(R.string.feed_search_no_result_for, mQuerySearch ?: "") ?: ""
            } else {
                val folderName = mFolders.getOrNull(mFolderSelectedPosition)?.folderName ?: ""
                context?.getString(R.string.feed_empty_state_folder, folderName) ?: ""
            }
            mCallback.get()?.updateEmptyViewByFeedState(R.drawable.ic_default_mention, text)
        }
        // Called both to show and to hide the empty view; the text is rebuilt only when showing
        // it.
        mCallback.get()?.handleEmptyState(display)
    }

    // ----------------------------------
    // FOLDERS, SOURCES, SEARCH
    // ----------------------------------

    fun onClickFolder(folder: FolderVO, position: Int) {
        mFolderSelectedPosition = position
        // Compared by identity, so only the exact FolderVO object clicked is flagged.
        mFolders.forEach { it.isSelected.set(it === folder) }
        mCallback.get()?.notifyDataSetChangedFolders()
        // The spinner reports its first selection too; the folder already shown is not reloaded.
        if (folder.folderState == Feed.instance.stateFolder) return
        mContext.get()?.let { TrackingManager.filteredFeed(it, "folder") }
        // The folder is kept in the shared Feed state, which fetchMentions and loadMoreMentions
        // read.
        Feed.instance.stateFolder = folder.folderState
        provideMentions()
        fetchMentions()
    }

    fun onClickSourceFilter() {
        val alertId = mAlertSelected?.alertId ?: return
        mContext.get()?.let { TrackingManager.filteredFeed(it, "source") }
        val intent = Intent(mContext.get(), SourceFilterActivity::class.java)
        intent.putExtra("param_alert_id_selected", alertId)
        mFragmentRef?.get()?.startActivityForResult(intent, REQUEST_CODE_SOURCE_FILTER)
    }

    /**
     * Typing filters the stored mentions at once; the server is asked on submit.
     */
    fun querySearchChanged(query: String) {
        // Each keystroke replaces the query and reads only the database.
        mQuerySearch = query
        provideMentions()
    }

    fun submitQuerySearch(query: String) {
        mQuerySearch = query
        provideMentions()
        fetchMentions()
    }

    fun resetQuerySearch() {
        // Clearing the search does not fetch from the server again.
        mQuerySearch = null
        provideMentions()
    }

    // ----------------------------------
    // CLICKS
    // ----------------------------------

    fun onClickMention(mention: MentionVO?) {
        mention ?: return
        // During a bulk selection a click toggles the mention instead of opening it. If the object
        // is not in mMentions, indexOf gives -1 and toggleBuilkSelection does nothing.
        if (Feed.instance.state == STATE_FEED_BUILK) {
            toggleBuilkSelection(mMentions.indexOf(mention))
            return
        }
        // The mention is marked read before it is opened, in both modes.
        markMentionAsRead(mention)
        if (isDashboardFeed()) {
            openDashboardMentionDetails(mention)
        } else {
            RXEventBus.instance.send(ClickFeedMentionEvent(mention))
        }
    }

    /**
     * The avatar selects the mention for a bulk action.
     */
    fun onClickAvatar(mention: MentionVO?) {
        mention ?: return
        // In a dashboard feed the avatar acts like a click on the mention.
        if (isDashboardFeed()) {
            onClickMention(mention)
            return
        }
        toggleBuilkSelection(mMentions.indexOf(mention))
    }

    private fun markMentionAsRead(mention: MentionVO) {
        // A mention already read causes no database write and no request.
        if (mention.isRead.get()) return
        mention.isRead.set(true)
        // The mention's own alert id wins over the selected alert's. With neither, the read flag
        // is set only in memory.
        val alertId = if (mention.alertId.isNotEmpty()) mention.alertId else mAlertSelected?.alertId ?: return
        launch {
            // The database is updated first, and the updated models are what readMention sends.
            val models = MentionDAO().updateMentionIsReadByIds(arrayOf(mention.id), true)
            ChainHttpRequest().readMention(alertId, *models.toTypedArray())
            toUIThread { updateFolderUnreadCount() }
        }
    }

    private fun openDashboardMentionDetails(mention: MentionVO) {
        val intent = Intent(mContext.get(), DashboardMentionDetailsActivity::class.java)
        intent.putExtra("param_mention_details_param_mention_id_selected", mention.id)
        intent.putExtra("param_mention_details_param_mention_type", mention.sourceType)
        intent.putExtra("param_mention_details_param_mention_alert_id", mention.alertId)
        mFragmentRef?.get()?.startActivity(intent)
    }

    /**
     * Button of the "no alert" placeholder: the alert creation, unless the quota is reached.
     */
    fun clickAlertCreation() {
        if (AccountDAO().haveReachQuotaOfAlerts()) {
            // When the quota is reached, the quota dialog is shown instead of the creation screen.
            mFragmentManager?.get()?.let { ReachQuotaOfAlertsDialog().show(it, ReachQuotaOfAlertsDialog::class.simpleName) }
        } else {
            mContext.get()?.let { TrackingManager.clickedAlertCreation(it, "feed") }
            // The creation screen is reached through an implicit action string; its OK result is
            // handled under REQUEST_CODE_CREATE_ALERT.
            mFragmentRef?.get()?.startActivityForResult(Intent("net.midetia.android.CREATE_ALERT"), REQUEST_CODE_CREATE_ALERT)
        }
    }

    private fun openAlertSettings() {
        val alertId = mAlertSelected?.alertId ?: return
        mContext.get()?.let { TrackingManager.clickedAlertSettings(it, "feed") }
        val intent = Intent("net.midetia.android.EDIT_ALERT")
        intent.putExtra("param_alert_edition_edit_alert", alertId)
        mFragmentRef?.get()?.startActivityForResult(intent, REQUEST_CODE_EDIT_ALERT)
    }

    /**
     * The drawer toggle of MainActivity goes on the feed toolbar.
     */
    fun initializeMenuDrawer(toolbar: Toolbar?) {
        (mActivity.get() as? OnMainActivityContentListener)?.initializeMenuDrawerView(toolbar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK result triggers a reload; a cancel leaves the list as it is.
            REQUEST_CODE_SOURCE_FILTER -> if (resultCode == Activity.RESULT_OK) {
                // SourceFilterPresenter has changed Feed.stateSource.
                provideMentions()
                fetchMentions()
            }
            REQUEST_CODE_CREATE_ALERT -> if (resultCode == Activity.RESULT_OK) {
                // The drawer reloads its alerts and selects the new one.
                launch {
                    // The last alert of the drawer list is taken as the new one; with no alert,
                    // nothing is sent.
                    AlertDAL().provideAlertVOListForMenuDrawerAlertSelection(mContext.get()).lastOrNull()?.let {
                        RXEventBus.instance.send(MenuAlertCreationEvent(it))
                    }
                }
            }
            REQUEST_CODE_EDIT_ALERT -> if (resultCode == Activity.RESULT_OK) {
                // The header follows a renamed alert, and the mentions are fetched again whatever
                // changed.
                mAlertSelected?.alertId?.let { alertId ->
                    AlertDAO().getAlertById(alertId)?.name?.let { name ->
                        mAlertSelected?.alertName = name
                        mCallback.get()?.updateAlertNameHeader(name)
                    }
                }
                fetchMentions()
            }
        }
    }

    // ----------------------------------
    // SWIPES
    // ----------------------------------

    /**
     * Right swipe: to the archive, or back to the inbox from the archive.
     */
    private fun handleSwipeArchive(position: Int) {
        val mention = mMentions.getOrNull(position) ?: return
        // When neither the mention nor the selected alert has an id, the return inside ifEmpty
        // leaves handleSwipeArchive itself.
        val alertId = mention.alertId.ifEmpty { mAlertSelected?.alertId ?: return }
        // A swipe in the archive folder sends the mention to STATE_INBOX; from any other folder it
        // goes to STATE_ARCHIVE.
        val folder = if (mention.folder == STATE_ARCHIVE) STATE_INBOX else STATE_ARCHIVE
        mContext.get()?.let { TrackingManager.curatedMentions(it, if (folder == STATE_ARCHIVE) "archive" else "unarchive", 1, "swipe") }
        launch {
            // The database is updated first, and the server then gets the updated models.
            val models = MentionDAO().updateMentionFolderByIds(arrayOf(mention.id), folder)
            ChainHttpRequest().updateMentions(alertId, models)
            toUIThread {
                mCallback.get()?.displaySnackbarMessage(mContext.get()?.getString(if (folder == STATE_ARCHIVE) R.string.feed_mention_archived else R.string.feed_mention_unarchived) ?: "")
                // A dashboard list is not a folder view, so the row stays and only its folder
                // value changes. The alert feed reads the list again, so the mention leaves the
                // folder.
                if (isDashboardFeed()) {
                    mention.folder = folder
                    mCallback.get()?.notifyDataChanged()
                } else {
                    provideMentions()
                }
            }
        }
    }

    /**
     * Left swipe: favorite, or no longer favorite.
     */
    private fun handleSwipeFavorite(position: Int) {
        val mention = mMentions.getOrNull(position) ?: return
        val alertId = mention.alertId.ifEmpty { mAlertSelected?.alertId ?: return }
        // The flag flips in memory before the database write, so the row redraws at once.
        val favorite = !mention.isFavorite.get()
        mention.isFavorite.set(favorite)
        mContext.get()?.let { TrackingManager.curatedMentions(it, if (favorite) "favorite" else "unfavorite", 1, "swipe") }
        // The swiped row comes back in place.
        mCallback.get()?.notifyDataChanged()
        launch {
            val models = MentionDAO().updateMentionFavoriteByIds(arrayOf(mention.id), favorite)
            ChainHttpRequest().updateMentions(alertId, models)
            // In the favorite folder an unfavorited mention leaves the list.
            if (!isDashboardFeed() && Feed.instance.stateFolder == STATE_FAVORITE) {
                toUIThread { provideMentions() }
            }
        }
    }

    // ----------------------------------
    // BULK SELECTION
    // ----------------------------------

    private fun toggleBuilkSelection(position: Int) {
        // A position of -1 or past the end of the list does nothing.
        val mention = mMentions.getOrNull(position) ?: return
        mention.isBuilkEdit.set(!mention.isBuilkEdit.get())
        updateBuilkState()
    }

    private fun selectAllMentions() {
        // An empty list has nothing to select, so the bulk state is not entered.
        if (mMentions.isEmpty()) return
        mMentions.forEach { it.isBuilkEdit.set(true) }
        updateBuilkState()
    }

    /**
     * Enters the bulk state with the first selected mention and leaves it with the last one.
     */
    private fun updateBuilkState() {
        // The count is recomputed from the flags each time, so the toolbar number always matches
        // the list.
        val count = mMentions.count { it.isBuilkEdit.get() }
        if (count == 0) {
            exitBuilkState()
        } else {
            // enterBuilkState already sets the count; the next line sets it again for every later
            // toggle.
            if (Feed.instance.state != STATE_FEED_BUILK) enterBuilkState()
            mCallback.get()?.updateBuilkCount(count.toString())
        }
        mCallback.get()?.notifyDataChanged()
    }

    private fun enterBuilkState() {
        Feed.instance.state = STATE_FEED_BUILK
        mCallback.get()?.switchBuilkState(true)
        mCallback.get()?.updateBuilkCount(mMentions.count { it.isBuilkEdit.get() }.toString())
        // The bottom navigation stays hidden during the selection; exitBuilkState shows it again.
        RXEventBus.instance.send(BottomNavigationVisibilityEvent(View.GONE))
        // The toolbar offers the bulk actions until the selection ends.
        mCallback.get()?.getToolbar()?.let { toolbar ->
            toolbar.inflateMenu(R.menu.menu_feed_builk)
            toolbar.setOnMenuItemClickListener { item -> onClickBuilkAction(item) }
        }
    }

    private fun exitBuilkState() {
        // Calling this outside the bulk state does nothing, so callers need no check of their own.
        if (Feed.instance.state != STATE_FEED_BUILK) return
        // A selection started from a search returns to the search; otherwise the feed returns to
        // the initial state.
        Feed.instance.state = if (Feed.instance.previousState == STATE_FEED_SEARCH) STATE_FEED_SEARCH else STATE_FEED_INITIAL
        mCallback.get()?.switchBuilkState(false)
        // The fragment's own handler of the feed menu comes back.
        mCallback.get()?.getToolbar()?.setOnMenuItemClickListener(mFragmentRef?.get() as? Toolbar.OnMenuItemClickListener)
        RXEventBus.instance.send(BottomNavigationVisibilityEvent(View.VISIBLE))
    }

    fun resetAllBuilkSelectionList() {
        mMentions.forEach { it.isBuilkEdit.set(false) }
        exitBuilkState()
        mCallback.get()?.notifyDataChanged()
    }

    /**
     * Archive, favorite or trash the selected mentions, then leave the bulk state.
     */
    private fun onClickBuilkAction(item: MenuItem): Boolean {
        // Returning false leaves the menu click unhandled: this happens with no alert, no
        // selection or an unknown item.
        val alertId = mAlertSelected?.alertId ?: return false
        val ids = mMentions.filter { it.isBuilkEdit.get() }.map { it.id }.toTypedArray()
        if (ids.isEmpty()) return false
        val curation: String
        // The database update is kept as a lambda so it runs inside launch, after the UI has left
        // the bulk state.
        val update: () -> List<MentionModel>
        when (item.itemId) {
            R.id.action_archive -> {
                curation = "archive"
                update = { MentionDAO().updateMentionFolderByIds(ids, STATE_ARCHIVE) }
            }
            R.id.action_favorite -> {
                curation = "favorite"
                update = { MentionDAO().updateMentionFavoriteByIds(ids, true) }
            }
            R.id.action_delete -> {
                curation = "trash"
                update = { MentionDAO().updateMentionFolderByIds(ids, STATE_TRASH) }
            }
            else -> return false
        }
        mContext.get()?.let { TrackingManager.curatedMentions(it, curation, ids.size, "bulk") }
        // The selection is cleared and the bulk state left at once; the list is read again only
        // after the update has been sent.
        mMentions.forEach { it.isBuilkEdit.set(false) }
        exitBuilkState()
        launch {
            val models = update()
            ChainHttpRequest().updateMentions(alertId, models)
            toUIThread { provideMentions() }
        }
        return true
    }

    // ----------------------------------
    // MARK ALL READ
    // ----------------------------------

    private fun markAllAsRead() {
        val alertId = mAlertSelected?.alertId ?: return
        // The answer comes as MarkAllAsReadProcessEvent, and the loader stays until then.
        showLoader()
        ChainHttpRequest().markAllAsRead(alertId)
    }

    private fun handleMarkAllAsRead(success: Boolean, event: MarkAllAsReadProcessEvent) {
        hideLoader()
        if (!success) {
            handleRequestError(event.error)
            return
        }
        val alertId = mAlertSelected?.alertId ?: return
        launch {
            // After the server confirms, every stored mention of the alert is marked read locally,
            // not only the ones shown. Null ids are skipped.
            val ids = MentionDAO().getMentionByAlertId(alertId).mapNotNull { it.id }.toTypedArray()
            // An alert with no stored mention skips the write.
            if (ids.isNotEmpty()) MentionDAO().updateMentionIsReadByIds(ids, true)
            toUIThread {
                mCallback.get()?.displaySnackbarMessage(mContext.get()?.getString(R.string.feed_mark_all_read_done) ?: "")
                provideMentions()
                updateFolderUnreadCount()
            }
        }
    }

    // ----------------------------------
    // DASHBOARD FEED
    // ----------------------------------

    private fun dashboardStateFromArguments(arguments: Bundle?): Int {
        // Only FeedDashboardFragment hosts a dashboard feed.
        if (mFragmentRef?.get() !is net.midetia.android.view.fragment.FeedDashboardFragment) return 0
        // The first flag set wins: interaction and number flags both set give the interaction
        // mode. With no flag, the feed shows the top mentions.
        return when {
            arguments?.getBoolean("PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION", false) == true -> STATE_FEED_DASHBOARD_INTERACTION
            arguments?.getBoolean("PARAM_DASHBOARD_IS_FEED_NUMBER", false) == true -> STATE_FEED_DASHBOARD_NUMBER
            arguments?.getBoolean("PARAM_DASHBOARD_IS_FEED_MENTIONS_LIST", false) == true -> STATE_FEED_DASHBOARD_MENTIONS_LIST
            else -> STATE_FEED_DASHBOARD
        }
    }

    private fun initializeDashboardFeed(arguments: Bundle?) {
        mDashboardArguments = arguments
        // The dashboard mode is written into the shared Feed.state, which onDestroy resets.
        Feed.instance.state = mDashboardState
        // The dashboard feed has no pull-to-refresh.
        mCallback.get()?.disableMentionsLoader()
        when (mDashboardState) {
            // The interaction and number modes start from the server; the other modes read only
            // the database.
            STATE_FEED_DASHBOARD_INTERACTION, STATE_FEED_DASHBOARD_NUMBER -> fetchDashboardInteraction(false)
            else -> launch {
                mMentions = provideDashboardMentions()
                toUIThread { mCallback.get()?.initializeMentionsList(mMentions) }
            }
        }
    }

    /**
     * Called by the dashboard with new interaction parameters (another segment was clicked).
     */
    fun initializeFeedDashboardInteraction(params: Bundle?) {
        // A new segment can change the mode too. The list is emptied before the first page is
        // asked for.
        mDashboardState = dashboardStateFromArguments(params)
        mDashboardArguments = params
        Feed.instance.state = mDashboardState
        mMentions = mutableListOf()
        mCallback.get()?.initializeMentionsList(mMentions)
        fetchDashboardInteraction(false)
    }

    private fun provideDashboardMentions(): List<MentionVO> {
        val context = mContext.get()
        return when (mDashboardState) {
            STATE_FEED_DASHBOARD_INTERACTION, STATE_FEED_DASHBOARD_NUMBER -> MentionDAL().provideMentionForDashboardInteractionsFeed(context)
            STATE_FEED_DASHBOARD_MENTIONS_LIST -> MentionDAL().provideMentionForMentionsListDashboardFeed(context, mDashboardArguments?.getString("PARAM_DASHBOARD_FEED_MODULE_ID") ?: "")
            else -> MentionDAL().provideMentionForDashboardFeed(context)
        }
    }

    /**
     * Mentions of the segment: the dashboard's queries, and for a further page the ones published
     * before the last received.
     */
    private fun fetchDashboardInteraction(loadMore: Boolean) {
        // Without the alert id argument no request is made, and the list keeps what it shows.
        val alertId = mDashboardArguments?.getString("PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION_REQUEST_ALERT_ID") ?: return
        val options = buildInteractionOptions(mDashboardArguments?.getBundle("PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION_REQUEST_QUERIES_BUNDLE"))
        // The device time zone is used unless the dashboard queries set one.
        if (!options.containsKey(TIMEZONE)) options[TIMEZONE] = TimeZone.getDefault().id
        options["limit"] = MENTIONS_PAGE_SIZE.toString()
        if (loadMore) {
            // The cursor comes from StatsStorage's last interaction mention. With none, paging
            // stops and the list is told to stop waiting.
            val lastDate = StatsStorage.instance.getLastPublishedMentionsInteraction() ?: run {
                mCallback.get()?.resetEndlessListLoading()
                return
            }
            options["before_date"] = formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", lastDate)
        } else {
            // A first page replaces the mentions of the segment shown before.
            StatsStorage.instance.clearMentionsInteraction()
        }
        // The loader appears only for a first page; later pages rely on the endless list's own
        // indicator.
        mLoadingMore = loadMore
        mCallback.get()?.displayMentionsLoader(!loadMore)
        ChainHttpRequest().getMentionsInteraction(alertId, options)
    }

    private fun loadMoreDashboardMentions() {
        if (mDashboardState == STATE_FEED_DASHBOARD_INTERACTION || mDashboardState == STATE_FEED_DASHBOARD_NUMBER) {
            fetchDashboardInteraction(true)
        } else {
            // The other dashboard lists are complete.
            mCallback.get()?.resetEndlessListLoading()
        }
    }

    private fun handleGetMentionsInteraction(event: GetMentionsInteractionEvent) {
        // As in the alert feed, the answer is not used directly: on success the list is read again
        // from the database.
        mLoadingMore = false
        mCallback.get()?.displayMentionsLoader(false)
        mCallback.get()?.resetEndlessListLoading()
        if (event.success) {
            launch {
                mMentions = provideDashboardMentions()
                toUIThread { mCallback.get()?.initializeMentionsList(mMentions) }
            }
        } else if (isFeedOnScreen()) {
            handleRequestError(event.error)
        }
    }
}
