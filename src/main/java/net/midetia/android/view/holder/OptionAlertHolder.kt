package net.midetia.android.view.holder

import net.midetia.android.databinding.CellAlertOptionMenuBinding

/**
 * View Holder implementation for an alert option menu item
 */
class OptionAlertHolder(val binding: CellAlertOptionMenuBinding) : MenuDrawerHolder(binding.root)
