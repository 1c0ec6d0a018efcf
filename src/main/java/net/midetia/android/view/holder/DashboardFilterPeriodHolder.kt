/*
 * Wraps the generated period filter cell binding as a RecyclerView row for adapters.
 */
package net.midetia.android.view.holder

import net.midetia.android.databinding.CellDashboardFilterPeriodBinding

class DashboardFilterPeriodHolder(val binding: CellDashboardFilterPeriodBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
}
