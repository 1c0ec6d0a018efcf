/*
 * Shows a list of mentions with pull-to-refresh, swipe actions, a folder spinner, a search mode
 * and a bulk edit mode, all driven by FeedPresenter through the FeedCallback methods. User input
 * goes the other way: menu taps, spinner picks, search text, editor actions, refresh pulls and
 * back presses are all forwarded to the presenter. onCreateView caches the views, and
 * onViewCreated then wires listeners onto those cached fields, so the two must run in that order.
 * The shared Feed.instance.state value decides whether text changes reach the presenter, whether
 * the adapter gets an observer, and what back does. Search mode is entered and left by paired
 * animations. The Rx search subscriptions made in onViewCreated are disposed in onDestroyView.
 */
package net.midetia.android.view.fragment

import android.animation.Animator
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.state.Feed
import net.midetia.android.core.utils.getViewLocationInScreen
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.core.utils.isLandscape
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.ofFloat
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.core.utils.showKeyboard
import net.midetia.android.databinding.FragmentFeedBinding
import net.midetia.android.view.adapter.FeedAdapter
import net.midetia.android.view.adapter.FolderAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.component.EmptyStatePlaceholder
import net.midetia.android.view.component.EndlessRecyclerView
import net.midetia.android.view.component.FeedAdapterObserver
import net.midetia.android.view.component.ResizeAnimation
import net.midetia.android.view.component.SwipeActionsFeed
import net.midetia.android.view.fragment.dialog.FeedOverflowDialog
import net.midetia.android.view.fragment.dialog.createFeedOverflowDialog
import net.midetia.android.view.presenter.FeedPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.FeedCallback
import net.midetia.android.view.vo.FolderVO
import net.midetia.android.view.vo.MentionVO

/**
 * A simple [AbstractFragment] subclass.
 *
 */
@PresenterProcessor(presenterClass = FeedPresenter::class)
open class FeedFragment : AbstractFragment<FeedCallback, FeedPresenter>(), FeedCallback, Toolbar.OnMenuItemClickListener {

    var mToolbar: Toolbar? = null
    var mToolbarSearch: Toolbar? = null
    var mEtFeedSearch: EditText? = null
    var mFeedAdapter: FeedAdapter? = null
    /**
     * Subscription to the search field's after-text-change events, created in onViewCreated and
     * disposed in onDestroyView.
     */
    var mDisposableSearch: Disposable? = null
    var mSpFeedFolders: AppCompatSpinner? = null
    var mFolderAdapter: FolderAdapter? = null
    var mAppBarLayoutFeed: AppBarLayout? = null
    /**
     * Header row showing the alert name; search mode fades it out, and in landscape it is also
     * resized to zero height.
     */
    var mRlAlertName: RelativeLayout? = null
    /**
     * Subscription to the search field's editor actions, paired with mDisposableSearch for
     * disposal.
     */
    var mDisposableSearchAction: Disposable? = null
    /**
     * Container whose scroll flags handleScrollBehavior switches in portrait.
     */
    var mIncToolbarFeed: AppBarLayout? = null

    /**
     * Get the layout associated to this fragment.
     */
    override fun getContentView(): Int {
        return R.layout.fragment_feed
    }

    /**
     * Get the view callback.
     */
    override fun getViewCallback(): FeedCallback {
        return this
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every lookup below is null-safe, so if the base class returns no view, all cached view
        // fields stay null and later calls on them do nothing.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding variable of the presenter
        mBinding?.setVariable(44, mPresenter)
        // Applies the presenter variable now instead of on the next frame, so layout expressions
        // can use it at once.
        mBinding?.executePendingBindings()
        mToolbar = view?.findViewById(R.id.toolbar)
        mToolbarSearch = view?.findViewById(R.id.toolbarSearch)
        mEtFeedSearch = view?.findViewById(R.id.etFeedSearch)
        mSpFeedFolders = view?.findViewById(R.id.spFeedFolders)
        mAppBarLayoutFeed = view?.findViewById(R.id.ablFeed)
        mRlAlertName = view?.findViewById(R.id.llFeedAlertName)
        mIncToolbarFeed = view?.findViewById(R.id.incToolbarFeed)
        return view
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu must exist before the click listener set below can receive taps on its items.
        mToolbar?.inflateMenu(R.menu.menu_feed)

        // The back arrow of the search toolbar and the cross icon both leave search mode the same
        // way.
        mToolbarSearch?.let {
            it.setNavigation(R.drawable.ic_back_blue) {
                resetSearchViewState()
            }
        }
        requireView().findViewById<ImageView>(R.id.ivFeedSearchCross)?.setOnClickListener {
            resetSearchViewState()
        }

        mToolbar?.setOnMenuItemClickListener(this)
        mEtFeedSearch?.let {
            // Setting the text in code, as the search action and restoreSearchState do, also emits
            // here, so the state check decides whether the presenter sees that text.
            mDisposableSearch = RxTextView.afterTextChangeEvents(it).subscribe({
                // only while in search mode
                if (Feed.instance.state == 1) {
                    searchAfterTextChange(it)
                }
            })

            // Every editor action is passed on; searchEditorActionEvents keeps only the search
            // key.
            mDisposableSearchAction = RxTextView.editorActionEvents(it).subscribe({
                searchEditorActionEvents(it)
            })
        }

        super.onViewCreated(view, savedInstanceState)
        // Vertical list with items in normal top-to-bottom order.
        requireView().findViewById<EndlessRecyclerView>(R.id.rvFeed).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlFeed).setColorSchemeResources(R.color.colorPrimary)
        // A pull asks the presenter to reload; the presenter hides the spinner again through
        // displayMentionsLoader.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlFeed).setOnRefreshListener {
            mPresenter?.refreshFeed()
        }

        setSwipeHelperToFeed()

        // requireContext throws when the fragment is detached, so the divider is only added while
        // a context exists.
        if (context != null) {
            requireView().findViewById<EndlessRecyclerView>(R.id.rvFeed).addItemDecoration(DividerItemDecoration(requireContext(), ContextCompat.getDrawable(requireContext(), R.drawable.divider_list)))
        }

        // The placeholder's button asks the presenter to start creating an alert.
        requireView().findViewById<EmptyStatePlaceholder>(R.id.feedEmptyState)?.onBtnClick({
            mPresenter?.clickAlertCreation()
        })
    }

    /**
     * set swipe helper to recycler view
     */
    open fun setSwipeHelperToFeed() {
        // Open so subclasses can replace or skip the swipe setup. It returns early when detached,
        // because resources and requireContext both need an attached context.
        if (context == null) return
        val archiveIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_swipe_archive)
        val favoriteIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_swipe_favorite)
        val swipeIconMargin = resources.getDimensionPixelOffset(R.dimen.margin_swipe_ic_mentions_feed)
        val swipeBackgroundArchive = ContextCompat.getColor(requireContext(), R.color.green_archive)
        val swipeBackgroundFavorite = ContextCompat.getColor(requireContext(), R.color.yellow_favorite)
        // The archive and favorite icons, the shared margin and the two background colours are
        // handed over in this order; SwipeActionsFeed decides how a swipe uses them.
        val swipeActionsFeed = SwipeActionsFeed(archiveIcon, favoriteIcon, swipeIconMargin, swipeBackgroundArchive, swipeBackgroundFavorite)
        val touchHelper = ItemTouchHelper(swipeActionsFeed)
        touchHelper.attachToRecyclerView(requireView().findViewById<EndlessRecyclerView>(R.id.rvFeed))
    }

    /**
     * Get the toolbar of this fragment.
     */
    override fun getToolbar(): Toolbar? {
        return mToolbar
    }

    /**
     * Fill recycler view with mentions.
     * @param mentions: List of mentions to be displayed.
     */
    override fun initializeMentionsList(mentions: List<MentionVO>) {
        // The adapter is built on the first call only; later calls swap its data through setDatas,
        // so the list keeps the same adapter and any observer added here.
        if (mFeedAdapter == null) {
            // Throws if the presenter is null, since the adapter requires one.
            mFeedAdapter = FeedAdapter(context, mentions, mPresenter!!)
            // no adapter observer for the archives state
            if (Feed.instance.state != 4) {
                mFeedAdapter?.let {
                    requireView().findViewById<EndlessRecyclerView>(R.id.rvFeed).let { recyclerView ->
                        it.registerAdapterDataObserver(FeedAdapterObserver(recyclerView, it))
                    }
                }
            }
            requireView().findViewById<EndlessRecyclerView>(R.id.rvFeed)?.adapter = mFeedAdapter
        } else {
            mFeedAdapter?.setDatas(mentions)
        }
    }

    /**
     * Fill the spinner with folders
     * @param folders: resources to be displayed
     */
    override fun initializeFolderList(folders: List<FolderVO>) {
        // The listener is set before the adapter. Once laid out, a Spinner reports its first
        // selection, so the presenter can get onClickFolder for position 0 without a tap.
        mSpFeedFolders?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The item is cast straight to FolderVO; a null parent or another item type throws
                // here.
                mPresenter?.onClickFolder(parent?.getItemAtPosition(position) as FolderVO, position)
            }
        }

        // The folder list is copied into an array; cell_folder draws the closed spinner and
        // cell_folder_drop draws the open list.
        mFolderAdapter = FolderAdapter(context, R.layout.cell_folder, folders.toTypedArray())
        mFolderAdapter?.setDropDownViewResource(R.layout.cell_folder_drop)
        mSpFeedFolders?.adapter = mFolderAdapter
    }

    /**
     * Update the spinner selection.
     * @param position: selected item.
     */
    override fun setFolderSelection(position: Int) {
        // When this changes the selection, the listener above fires and calls the presenter's
        // onClickFolder with the new position.
        mSpFeedFolders?.setSelection(position)
    }

    /**
     * Notify the folder adatpter data has change.
     */
    override fun notifyDataSetChangedFolders() {
        mFolderAdapter?.notifyDataSetChanged()
    }

    /**
     * Update the alert name in the header view of the feed.
     * @param alertName: name to displays to the user.
     */
    override fun updateAlertNameHeader(alertName : String) {
        // Only the feed binding has the alertName property, so other binding types are left
        // unchanged.
        if (mBinding is FragmentFeedBinding) {
            (mBinding as FragmentFeedBinding?)?.alertName = alertName
            mBinding?.executePendingBindings()
        }
    }

    /**
     * Handle all the menu actions.
     * @param item: item clicked from the toolbar.
     */
    override fun onMenuItemClick(item : MenuItem): Boolean {
        // Handled items return true below; any other id returns false so other handlers can use
        // it.
        when (item.itemId) {
            R.id.action_filter -> mPresenter?.onClickSourceFilter()
            R.id.action_search -> {
                // context!! throws if the fragment is detached when the search item is tapped.
                TrackingManager.filteredFeed(context!!, "search")
                mEtFeedSearch?.let {
                    // The field is cleared while the state is not yet 1, so this change does not
                    // send an empty query to the presenter.
                    it.text = SpannableStringBuilder("")
                    it.requestFocus()
                    showKeyboard(activity, it, InputMethodManager.SHOW_IMPLICIT)
                }
                animationSearchState()
                // search mode
                Feed.instance.state = 1
            }
            R.id.action_overflow -> {
                if (activity?.isLandscape() == true) {
                    // In landscape the dialog is anchored top-start, using the first value of the
                    // overflow button's on-screen location as its x offset and 0 as y. Portrait
                    // shows the dialog without an anchor.
                    createFeedOverflowDialog(Gravity.TOP or Gravity.START, view?.findViewById<View>(R.id.action_overflow).getViewLocationInScreen(intArrayOf(0, 0))[0], 0).show(fragmentManager!!, "")
                } else {
                    FeedOverflowDialog().show(fragmentManager!!, "")
                }
            }
            else -> return false
        }
        return true
    }


    /**
     * Animate search view when user click on it.
     */
    private fun animationSearchState() {
        // Portrait shrinks the whole app bar by the alert name height, e.g. a 300 px bar with a
        // 100 px header animates to 200 px. Landscape resizes only the header, down to 0.
        val dimenHeight = resources.getDimensionPixelSize(R.dimen.alert_name_height)
        val activity = activity
        val appBarLayout = mAppBarLayoutFeed
        if (activity?.isPortrait() == true && appBarLayout != null) {
            val resizeAnimation = ResizeAnimation(appBarLayout, appBarLayout.width.toFloat(), appBarLayout.height.toFloat(), appBarLayout.width.toFloat(), (appBarLayout.height - dimenHeight).toFloat())
            resizeAnimation.duration = 200
            appBarLayout.startAnimation(resizeAnimation)
            // Removing the restore listener makes it run once. Otherwise every later layout pass
            // would call this method again and shrink the bar by another header height.
            appBarLayout.viewTreeObserver?.removeOnGlobalLayoutListener(mObserverRestoreSearchAnimation)
        } else if (activity?.isLandscape() == true && mRlAlertName != null) {
            val resizeAnimation = ResizeAnimation(mRlAlertName!!, mRlAlertName!!.width.toFloat(), mRlAlertName!!.height.toFloat(), mRlAlertName!!.width.toFloat(), 0F)
            resizeAnimation.duration = 200
            mRlAlertName?.startAnimation(resizeAnimation)
            mRlAlertName?.viewTreeObserver?.removeOnGlobalLayoutListener(mObserverRestoreSearchAnimation)
        }

        mToolbar?.let {
            // Fades the main toolbar out; only once the fade ends are it and the header set to
            // GONE.
            ofFloat(it, "alpha", 200, object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    mToolbar?.visibility = View.GONE
                    mRlAlertName?.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            }, 0f).start()
        }
        mToolbarSearch?.let {
            ofFloat(it, "alpha", 200, object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                // The search toolbar is made visible as its fade-in starts, or the fade would not
                // be seen.
                override fun onAnimationStart(animation: Animator?) {
                    mToolbarSearch?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
            }, 1f).start()
        }
    }

    /**
     * Animation displyed to return to the original state.
     */
    private fun animationOutSearchState() {
        // Reverses animationSearchState. Portrait grows the app bar by the header height, e.g. 200
        // px back to 300 px. Landscape returns the header from 0 to its dimension height.
        val dimenHeight = resources.getDimensionPixelSize(R.dimen.alert_name_height)
        val activity = activity
        val appBarLayout = mAppBarLayoutFeed
        if (activity?.isPortrait() == true && appBarLayout != null) {
            val resizeAnimation = ResizeAnimation(appBarLayout, appBarLayout.width.toFloat(), appBarLayout.height.toFloat(), appBarLayout.width.toFloat(), (appBarLayout.height + dimenHeight).toFloat())
            resizeAnimation.duration = 200
            appBarLayout.startAnimation(resizeAnimation)
        } else if (activity?.isLandscape() == true && mRlAlertName != null) {
            val resizeAnimation = ResizeAnimation(mRlAlertName!!, mRlAlertName!!.width.toFloat(), mRlAlertName!!.height.toFloat(), mRlAlertName!!.width.toFloat(), dimenHeight.toFloat())
            resizeAnimation.duration = 200
            mRlAlertName!!.startAnimation(resizeAnimation)
        }
        mToolbar?.let {
            ofFloat(it, "alpha", 200, object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {}
                override fun onAnimationCancel(animation: Animator?) {}
                // The toolbar and header become visible at the start so they can fade in.
                override fun onAnimationStart(animation: Animator?) {
                    mToolbar?.visibility = View.VISIBLE
                    mRlAlertName?.visibility = View.VISIBLE
                }
            }, 1f).start()
        }
        mToolbarSearch?.let {
            ofFloat(it, "alpha", 200, object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                // The search toolbar is hidden only after it has faded out.
                override fun onAnimationEnd(animation: Animator?) {
                    mToolbarSearch?.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            }, 0f).start()
        }

    }

    /**
     * Restore search state.
     * @param query: search query to restore.
     */
    override fun restoreSearchState(query: String) {
        // Sets the end state of the search transition at once, without the fades. Setting the text
        // below emits a change event that reaches the presenter only if the state is already 1.
        mToolbar?.visibility = View.GONE
        mToolbar?.alpha = 0f
        mToolbarSearch?.visibility = View.VISIBLE
        mToolbarSearch?.alpha = 1f
        mEtFeedSearch?.text = SpannableStringBuilder(query)
        // Sizes are 0 until the view is laid out, so the resize waits for a global layout pass;
        // the listener then calls animationSearchState, which removes it again.
        if (activity?.isPortrait() == true) {
            mAppBarLayoutFeed?.let {
                it.viewTreeObserver?.addOnGlobalLayoutListener(mObserverRestoreSearchAnimation)
            }
        } else {
            mRlAlertName?.let {
                it.viewTreeObserver?.addOnGlobalLayoutListener(mObserverRestoreSearchAnimation)
            }
        }
    }

    /**
     * Observer used to restore animations.
     */
    private val mObserverRestoreSearchAnimation: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            animationSearchState()
        }
    }

    /**
     * Function called textChangeEvents.
     */
    private fun searchAfterTextChange(textEvent: TextViewAfterTextChangeEvent) {
        // The empty view's message names the current query, e.g. typing "abc" formats the
        // feed_search_no_result_for string with "abc", before the presenter gets the same text.
        requireView().findViewById<TextView>(R.id.tvEmptyView).text = SpannableStringBuilder(getString(R.string.feed_search_no_result_for, textEvent.editable().toString()))
        mPresenter?.querySearchChanged(textEvent.editable().toString())
    }

    /**
     * Function called when users made an action in the search view.
     */
    fun searchEditorActionEvents(textEvent: TextViewEditorActionEvent) {
        // Only the keyboard's search key submits; other editor actions are ignored. The keyboard
        // is hidden first, then the full field text is submitted.
        if (textEvent.actionId() == EditorInfo.IME_ACTION_SEARCH) {
            mEtFeedSearch?.let {
                hideKeyboard(activity, it.windowToken)
            }
            mPresenter?.submitQuerySearch(mEtFeedSearch?.text.toString())
        }
    }

    /**
     * display spinner loader
     * @param display: display or not the loader.
     */
    override fun displayMentionsLoader(display: Boolean) {
        // Drives the pull-to-refresh spinner, so the presenter shows and hides the same loader
        // whether or not the user started the refresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlFeed)?.isRefreshing = display
    }

    /**
     * Display an empty state place holder when list of mentions is empty
     * @param display: dsplay or not the place holder.
     */
    override fun displayEmptyStatePlaceHolder(display: Boolean) {
        requireView().findViewById<EmptyStatePlaceholder>(R.id.feedEmptyState).visibility = if (display) View.VISIBLE else View.GONE
    }

    /**
     * disable more pagging pull if list is already refresh
     */
    override fun disableMentionsLoader() {
        //do nothing
    }

    /**
     * Reset state loading to enable pagging when loader will be displayed.
     */
    override fun resetEndlessListLoading() {
        // The flag is reset on the list view itself rather than on the adapter.
        requireView().findViewById<EndlessRecyclerView>(R.id.rvFeed).mLoading = false
    }

    /**
     * Toggle as much in the aplication builk edit mode (values: true, false).
     * @param builkState: builk state value.
     */
    override fun switchBuilkState(builkState: Boolean) {
        (mBinding as FragmentFeedBinding).isBuilkEdit = builkState
        // Applies the new bulk flag now so the layout changes before the toolbar is rebuilt below.
        mBinding?.executePendingBindings()
        val srlLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.srlFeed)
        if (builkState) {
            // Entering bulk mode turns off pull-to-refresh, empties the toolbar menu, and makes
            // the navigation icon a back arrow that clears the presenter's selection.
            srlLayout.isEnabled = false
            mToolbar?.menu?.clear()
            mToolbar?.setNavigation(R.drawable.ic_back_blue,{
                mPresenter?.resetAllBuilkSelectionList()
            })
            return
        }
        // Leaving bulk mode turns refresh back on, lets the presenter set the drawer navigation on
        // the toolbar again, and re-inflates the menu that entering bulk mode cleared.
        srlLayout.isEnabled = true
        mPresenter?.initializeMenuDrawer(mToolbar)
        mToolbar?.inflateMenu(R.menu.menu_feed)
    }

    /**
     * Update the number of mentions selected in builk mode.
     * @param count: counter number to displays.
     */
    override fun updateBuilkCount(count: String) {
        (mBinding as FragmentFeedBinding).builkCount = count
        // Pushes the new count to the layout right away.
        mBinding?.executePendingBindings()
    }

    /**
     * Update data set in feed list
     */
    override fun notifyDataChanged() {
        mFeedAdapter?.notifyDataSetChanged()
    }

    /**
     * remove element from view
     */
    override fun notifyItemRemoved(position: Int) {
        mFeedAdapter?.notifyItemRemoved(position)
    }

    /**
     * Function to be displayed displaysSnackbar
     * @param message: Message to display in the snackbar.
     */
    override fun displaySnackbarMessage(message: String) {
        // The snackbar is attached to the parent fragment's view; when there is no parent fragment
        // or no view, nothing is shown.
        parentFragment?.view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Receives the result from a previous call of startActivityForResult(Intent, int).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter gets the result after the base class has handled it.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * set new flag to toolbar
     */
    private fun setScrollFlagToToolbar(flag: Int) {
        // The layout params are cast to AppBarLayout params. Assigning them back calls
        // setLayoutParams, which requests a new layout so the new flag takes effect.
        val params = mIncToolbarFeed?.layoutParams as AppBarLayout.LayoutParams?
        params?.scrollFlags = flag
        mIncToolbarFeed?.layoutParams = params
    }

    /**
     * set new flag to alertName
     */
    private fun setScrollFlagToAlertName(flag: Int) {
        // Same pattern as for the toolbar, applied to the alert name header.
        val params = mRlAlertName?.layoutParams as AppBarLayout.LayoutParams?
        params?.scrollFlags = flag
        mRlAlertName?.layoutParams = params
    }

    /**
     * function used to disable scrolling to toolbar and alert name
     * @param disable: disable or not the scrolling.
     */
    override fun handleScrollBehavior(disable: Boolean) {
        // The toolbar's flags change only in portrait, while the header's flags change in both
        // orientations. NO_SCROLL pins both views; SCROLL with ENTER_ALWAYS lets them scroll away
        // and come back on any downward scroll.
        if (disable) {
            if (activity?.isPortrait() == true) setScrollFlagToToolbar(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL)
            setScrollFlagToAlertName(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL)
        } else {
            if (activity?.isPortrait() == true) setScrollFlagToToolbar(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)
            setScrollFlagToAlertName(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)
        }
    }

    /**
     * Show the empty view with an animation, or hide it.
     */
    override fun handleEmptyState(display: Boolean) {
        if (display) {
            // The scale and fade run only when the view is not yet visible, so repeated calls with
            // true do not replay the animation.
            if (requireView().findViewById<TextView>(R.id.tvEmptyView).visibility != View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.tvEmptyView).visibility = View.VISIBLE
                // Scale X, scale Y and alpha each animate from 0 to 1 at the same time, so the
                // view grows and fades in together.
                ofFloat(requireView().findViewById<TextView>(R.id.tvEmptyView), "scaleX", 300, null, 0F, 1F).start()
                ofFloat(requireView().findViewById<TextView>(R.id.tvEmptyView), "scaleY", 300, null, 0F, 1F).start()
                ofFloat(requireView().findViewById<TextView>(R.id.tvEmptyView), "alpha", 300, null, 0F, 1F).start()
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvEmptyView).visibility = View.GONE
        }
    }

    override fun updateEmptyViewByFeedState(drawable: Int, text: String) {
        // The drawable resource goes in the top slot above the text; 0 in the other slots means no
        // drawable there.
        requireView().findViewById<TextView>(R.id.tvEmptyView).setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
        requireView().findViewById<TextView>(R.id.tvEmptyView).text = text
    }

    /**
     * Clears focus and hides the keyboard, plays the exit animation, and sets the shared state to
     * 3 before asking the presenter to reset its query, so the text watcher no longer forwards
     * text.
     */
    private fun resetSearchViewState() {
        mEtFeedSearch?.clearFocus()
        mEtFeedSearch?.let {
            hideKeyboard(activity, it.windowToken)
        }
        animationOutSearchState()
        Feed.instance.state = 3
        mPresenter?.resetQuerySearch()
    }
    /**
     * handle back press
     */
    override fun onBackPressed(): Boolean {
        // leave search mode first
        if (Feed.instance.state == 1) {
            // Leaving search mode returns false. Outside search mode the presenter decides the
            // result, and it is true when there is no presenter.
            resetSearchViewState()
            return false
        }

        return mPresenter?.onBackPressed() ?: true
    }

    /**
     * Dispose the search subscriptions.
     */
    override fun onDestroyView() {
        // Both search subscriptions are disposed before the base class tears down the view, so no
        // event from the old EditText reaches the presenter afterwards.
        mDisposableSearch?.dispose()
        mDisposableSearchAction?.dispose()
        super.onDestroyView()
    }
}
