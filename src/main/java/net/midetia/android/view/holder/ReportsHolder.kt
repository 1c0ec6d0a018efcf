package net.midetia.android.view.holder

import android.view.View

/**
 * Default View Holder implementation for our Reports list
 */
open class ReportsHolder(val view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
