/*
 * Adapts the shared feed fragment to the dashboard. It supplies its own layout, switches off
 * pull-to-refresh on the feed list and attaches archive and favorite swipe actions to that list.
 * Dashboard interaction parameters are passed straight to the presenter.
 */
package net.midetia.android.view.fragment

import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.midetia.android.R
import net.midetia.android.view.component.EndlessRecyclerView
import net.midetia.android.view.component.SwipeActionsFeed
import net.midetia.android.view.presenter.FeedPresenter
import net.midetia.android.view.presenter.PresenterProcessor

@PresenterProcessor(presenterClass = FeedPresenter::class)
class FeedDashboardFragment : FeedFragment() {

    override fun getContentView(): Int = R.layout.fragment_feed_dashboard

    override fun disableMentionsLoader() {
        // Disabling the SwipeRefreshLayout blocks the pull gesture, so the user cannot start a
        // refresh from this screen.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlFeed).isEnabled = false
    }

    override fun setSwipeHelperToFeed() {
        // Icons, dimensions and colors below all need an attached context. When the fragment is
        // detached, no swipe helper is attached at all.
        context ?: return
        val archive = BitmapFactory.decodeResource(resources, R.drawable.ic_swipe_archive)
        val favorite = BitmapFactory.decodeResource(resources, R.drawable.ic_swipe_favorite)
        val horizontalPaddingIc = resources.getDimensionPixelOffset(R.dimen.margin_swipe_ic_mentions_feed)
        val colorArchive = ContextCompat.getColor(context!!, R.color.green_archive)
        val colorFavorite = ContextCompat.getColor(context!!, R.color.yellow_favorite)
        // Archive pairs with green and favorite with yellow, in the same argument order as the
        // bitmaps.
        val itemTouchHelperCallback = SwipeActionsFeed(archive, favorite,
            horizontalPaddingIc, colorArchive, colorFavorite, 4)

        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<EndlessRecyclerView>(R.id.rvFeed))
    }

    fun updateFeedDashboardInteraction(params: Bundle?) {
        // Does nothing while the presenter is null.
        mPresenter?.initializeFeedDashboardInteraction(params)
    }
}
