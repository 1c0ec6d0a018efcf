/*
 * Keeps a generic data binding as a RecyclerView row for later rebinding.
 */
package net.midetia.android.view.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AlertEditionSourcesHolder (val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
}
