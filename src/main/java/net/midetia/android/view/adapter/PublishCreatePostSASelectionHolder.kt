/*
 * Holds a row binding and, only when it is the account-selection binding, registers a click
 * listener that passes the holder's current adapter position and row root to onClick, leaving type
 * rows without a listener.
 */
package net.midetia.android.view.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.midetia.android.databinding.CellPublishCreatePostSaSelectionBinding

class PublishCreatePostSASelectionHolder(
    val binding: ViewDataBinding,
    val onClick: (Int, View) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        if (binding is CellPublishCreatePostSaSelectionBinding) {
            itemView.setOnClickListener {
                onClick(adapterPosition, binding.root)
            }
        }
    }
}
