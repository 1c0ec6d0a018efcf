/*
 * Holds the binding of either feed layout and reports taps with the row's adapter position, read
 * when tapped.
 */
package net.midetia.android.view.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class RespondConversationFeedHolder(val binding: ViewDataBinding, val onClick: (Int) -> Unit) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { onClick(adapterPosition) }
    }
}
