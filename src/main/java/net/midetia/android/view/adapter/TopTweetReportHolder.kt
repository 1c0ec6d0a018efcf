/*
 * Holds a top-tweets report row's generated binding so the adapter can reach it.
 */
package net.midetia.android.view.adapter

import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.databinding.CellTopTweetsReportBinding

class TopTweetReportHolder(val binding: CellTopTweetsReportBinding): RecyclerView.ViewHolder(binding.root)
