/*
 * Wraps the generated influencer cell binding as a RecyclerView row.
 */
package net.midetia.android.view.holder

import net.midetia.android.databinding.CellInfluencerBinding

class InfluencersFeedHolder(val binding: CellInfluencerBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
}
