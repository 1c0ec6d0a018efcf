/*
 * Watches a feed adapter for whole-data changes and, once the list's pending UI work has run,
 * publishes two events on the app-wide bus: one saying whether the list is empty, one saying
 * whether it is empty or its last item is fully on screen. The list and adapter are held through
 * weak references, so this observer does not keep either alive.
 */
package net.midetia.android.view.component

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import net.midetia.android.core.event.EmptyStateChangedEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.ScrollBehaviorChangedEvent
import net.midetia.android.view.adapter.FeedAdapter

class FeedAdapterObserver : RecyclerView.AdapterDataObserver {

    val mRecyclerView: WeakReference<RecyclerView>
    val mAdapter: WeakReference<FeedAdapter>

    constructor(recyclerView: RecyclerView, adapter: FeedAdapter) : super() {
        mRecyclerView = WeakReference(recyclerView)
        mAdapter = WeakReference(adapter)
    }

    /**
     * Only the whole-data notification is overridden, so item-range notifications send no events.
     */
    override fun onChanged() {
        super.onChanged()

        if (mRecyclerView.get() == null) {
            return
        }

        // Runs after the RecyclerView's pending work on the UI thread
        mRecyclerView.get()?.post {
            val updatedItemCount = mAdapter.get()?.itemCount ?: 0
            // findLastCompletelyVisibleItemPosition gives -1 when no item is fully visible.
            val lastVisibleItemPosition = (mRecyclerView.get()?.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

            // With 5 items, a last fully visible position of 4 gives 4 >= 4 and sends true.
            // Position 3 sends false, and an empty list always sends true.
            RXEventBus.instance.send(ScrollBehaviorChangedEvent(updatedItemCount == 0 || lastVisibleItemPosition >= updatedItemCount - 1))
            RXEventBus.instance.send(EmptyStateChangedEvent(updatedItemCount == 0))
        }
    }
}
