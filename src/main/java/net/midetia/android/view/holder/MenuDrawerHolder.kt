package net.midetia.android.view.holder

import android.view.View

/**
 * Default View Holder implementation for our Menu main items
 */
open class MenuDrawerHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)
