/*
 * Holds a row's data binding so the adapter can set variables through it.
 */
package net.midetia.android.view.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ReportEditSchedulingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
