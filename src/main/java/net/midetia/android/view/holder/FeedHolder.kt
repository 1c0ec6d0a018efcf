package net.midetia.android.view.holder

import net.midetia.android.core.event.LongClickMentionCellEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.databinding.CellFeedBinding

/**
 * We need this view holder to be able to capture longClicks as well.
 */
class FeedHolder(val binding: CellFeedBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnLongClickListener {
            // The position can be NO_POSITION (-1) if the item was just removed.
            RXEventBus.getInstance().send(LongClickMentionCellEvent(adapterPosition))
            // Returning true consumes the long click.
            true
        }
    }
}
