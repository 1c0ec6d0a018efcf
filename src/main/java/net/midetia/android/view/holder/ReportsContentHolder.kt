package net.midetia.android.view.holder

import net.midetia.android.databinding.CellReportsBinding

/**
 * Default View Holder implementation for the content items of our Reports list
 */
class ReportsContentHolder(val binding: CellReportsBinding) : ReportsHolder(binding.root)
