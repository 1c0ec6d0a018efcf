/*
 * Wraps the generated segment data cell binding as a RecyclerView row for adapters.
 */
package net.midetia.android.view.holder

import net.midetia.android.databinding.CellDashboardSegmentDataBinding

class DashboardSegmentDataHolder(val binding: CellDashboardSegmentDataBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
