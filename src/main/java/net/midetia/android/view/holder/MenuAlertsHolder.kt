package net.midetia.android.view.holder

import net.midetia.android.databinding.CellMenuAlertsBinding

/**
 * Default View Holder implementation for our Menu list of Alerts
 */
class MenuAlertsHolder(val viewDataBinding: CellMenuAlertsBinding) : MenuDrawerHolder(viewDataBinding.root)
