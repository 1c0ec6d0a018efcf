/*
 * Keeps any data binding as a RecyclerView settings row.
 */
package net.midetia.android.view.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SettingsHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
}
