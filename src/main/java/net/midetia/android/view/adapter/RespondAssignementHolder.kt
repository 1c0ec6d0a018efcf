/*
 * Wraps a member row and wires its click to the adapter's callback, which receives the clicked row
 * view rather than a position.
 */
package net.midetia.android.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.databinding.CellRespondAssignementBinding

class RespondAssignementHolder(val binding: CellRespondAssignementBinding, val callback: ((View) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(callback?.let { View.OnClickListener(it) })
    }
}
