package net.midetia.android.view.holder

import net.midetia.android.databinding.CellDashboardFilterAlertBinding

/**
 * View Holder for an alert in the dashboard filter list
 */

class DashboardFilterAlertHolder(val binding: CellDashboardFilterAlertBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
}
