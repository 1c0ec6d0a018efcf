/*
 * Wraps any data-binding layout in a RecyclerView holder and reports taps on its root view to the
 * callback as a pair of adapter position and root view.
 */
package net.midetia.android.view.adapter

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class PublishPostScheduledHolder (val binding: ViewDataBinding, val onClick: (Int, View) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding.root) {
            setOnClickListener {
                onClick.invoke(adapterPosition, binding.root)
            }
        }

    }
}
