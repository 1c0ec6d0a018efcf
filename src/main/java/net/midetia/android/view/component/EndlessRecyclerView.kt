/*
 * A RecyclerView that calls load callbacks when scrolling reaches the end or the top of the list,
 * and shows an optional empty view based on the adapter's contents. On each scroll, the listener
 * reads positions from the LinearLayoutManager. Scrolling down to the last item posts
 * LoadMoreItemsListEvent on RXEventBus and calls mLoadMoreItems. Scrolling up until the first item
 * is fully visible calls mLoadMorePreviousItems. Either trigger sets mLoading, which blocks later
 * triggers until it is set back to false. The adapter observer and setAdapter keep mEmptyView in
 * step with the adapter's item count.
 */
package net.midetia.android.view.component

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.core.event.LoadMoreItemsListEvent
import net.midetia.android.core.event.RXEventBus

/**
 * Class that allow to load more items if it's at the end of list.
 */
class EndlessRecyclerView : RecyclerView {
    /**
     * Set to true after either load trigger and never cleared here, so callers must reset it to
     * false when loading finishes, or no further loads fire.
     */
    var mLoading: Boolean = false
	@Suppress("MemberVisibilityCanBePrivate")
	var mLoadMoreItems: (() -> Unit)? = null
    var mLoadMorePreviousItems: (() -> Unit)? = null

    constructor(context: Context, loadMoreItems: (() -> Unit)? = null) : super(context) {
        mLoadMoreItems = loadMoreItems
        addOnScrollListener(scrollListener)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        addOnScrollListener(scrollListener)
    }
    constructor(context: Context, attr: AttributeSet, defStyle: Int)
            : super(context, attr, defStyle) {
        addOnScrollListener(scrollListener)
    }

    val scrollListener: RecyclerView.OnScrollListener =  object : RecyclerView.OnScrollListener() {
        var visibleItemCount: Int = 0
        var totalItemCount: Int = 0
        var pastVisibleItems: Int = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The layout manager must be a LinearLayoutManager; any other type makes this cast
            // throw.
            val layoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager
            pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            if (dy > 0) {
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                // Example: first visible position 40, 10 children, 50 items gives 10 + 40 >= 50,
                // so the next page loads.
                if (!mLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    Log.i("Endless", "Load next")
                    RXEventBus.getInstance().send(LoadMoreItemsListEvent())
                    mLoadMoreItems?.invoke()
                    mLoading = true
                }
            } else if (dy < 0) {
                val findFirstCompletelyVisibleItemPosition: Int =
                        (layoutManager as LinearLayoutManager)
                                .findFirstCompletelyVisibleItemPosition()
                // Both the first visible and the first completely visible position must be 0, so
                // the top item is fully shown while scrolling up.
                if (!mLoading && pastVisibleItems == 0
                        && findFirstCompletelyVisibleItemPosition == 0) {
                    Log.i("Endless", "Load previous")
                    mLoadMorePreviousItems?.invoke()
                    mLoading = true
                }
            }
        }
    }

    /**
     * Sets loadMoreItems
     *
     * @param loadMoreItems loadMoreItems loadMoreItems
     */
    fun loadMoreItems(loadMoreItems: (() -> Unit)?) {
        mLoadMoreItems = loadMoreItems
    }

    /**
     * Sets loadMorePreviousItems
     *
     * @param loadMorePreviousItems loadMorePreviousItems loadMorePreviousItems
     */
    fun loadMorePreviousItems(loadMorePreviousItems: (() -> Unit)?) {
        mLoadMorePreviousItems = loadMorePreviousItems
    }

    /**
     * View shown instead of the list content while an adapter is set and has no item.
     */
    private var mEmptyView: View? = null

    private val mEmptyViewObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    fun setEmptyView(emptyView: View?) {
        mEmptyView = emptyView
        updateEmptyView()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer is detached from the old adapter first, so its later changes no longer
        // toggle the empty view.
        this.adapter?.unregisterAdapterDataObserver(mEmptyViewObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(mEmptyViewObserver)
        updateEmptyView()
    }

    private fun updateEmptyView() {
        val adapter = adapter
        // The empty view shows only when an adapter is set and holds zero items; a null adapter
        // hides it. Only change, insert and remove notifications reach this method.
        mEmptyView?.visibility = if (adapter != null && adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The constructors already add the listener, so it is removed first to avoid registering
        // it twice on reattach.
        removeOnScrollListener(scrollListener)
        addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(scrollListener)
    }
}
