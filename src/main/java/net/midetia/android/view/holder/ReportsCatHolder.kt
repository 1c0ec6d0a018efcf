package net.midetia.android.view.holder

import net.midetia.android.databinding.CellReportsCatBinding

/**
 * Default View Holder implementation for our Reports list of categories
 */
class ReportsCatHolder(val binding: CellReportsCatBinding) : ReportsHolder(binding.root)
