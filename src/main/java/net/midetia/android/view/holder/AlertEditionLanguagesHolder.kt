/*
 * Wraps any data binding as a RecyclerView row, exposing its root view.
 */
package net.midetia.android.view.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AlertEditionLanguagesHolder (val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
}
