/*
 * Wraps a row binding, and for account rows only, sends each click to the callback with the row's
 * current adapter position and root view; header rows get no listener.
 */
package net.midetia.android.view.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.midetia.android.databinding.CellPublishAccountFilterBinding

class PublishAccountFilterHolder(
    val binding: ViewDataBinding,
    call: (Int, View) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        if (binding is CellPublishAccountFilterBinding) {
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, so it stays correct after items
                // move.
                call(adapterPosition, binding.root)
            }
        }
    }
}
