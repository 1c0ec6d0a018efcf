package net.midetia.android.view.holder

import net.midetia.android.databinding.CellPrioritySourceSocialBinding

/**
 * View Holder implementation for our list of social priority sources
 */

class PrioritySourceSocialHolder(val binding: CellPrioritySourceSocialBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
