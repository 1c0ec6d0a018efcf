/*
 * Declares what the publish feed presenter asks its view to do: show or hide each empty state,
 * scroll, toggle the loader, drive the endless list's loading state and refresh the adapter.
 */
package net.midetia.android.view.presenter

/**
 * Callback used by the publish post feed presenter: empty states, loaders, paging state and list
 * updates.
 */
interface PublishPostFeedCallback {

    fun displayEmptyStateNoAccess()

    fun hideEmptyStateNoAccess()

    fun displayEmptyStateNoFeature()

    fun hideEmptyStateNoFeature()

    fun displayEmptyStateNoSocialAccount()

    fun hideEmptyStateNoSocialAccount()

    fun displayEmptyStateError()

    fun hideEmptyStateError()

    fun scrollToPosition(position: Int)

    fun displayMentionsLoader(display: Boolean)

    fun resetEndlessListLoad()

    fun setEndlessRecyclerViewToLoadingState()

    /**
     * The range covers items already added to the adapter's data.
     */
    fun notifyDataInserted(start: Int, count: Int)

    fun notifyDataSetChanged()
}
