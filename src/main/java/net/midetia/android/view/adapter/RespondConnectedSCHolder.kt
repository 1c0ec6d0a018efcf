/*
 * Forwards a tap on a social account row to the callback, together with the row view and its
 * adapter position.
 */
package net.midetia.android.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.databinding.CellRespondConnectedSocialAccountBinding

class RespondConnectedSCHolder(val binding: CellRespondConnectedSocialAccountBinding, val call: (View, Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        // adapterPosition is read at tap time, so it can be RecyclerView.NO_POSITION while the row
        // is being removed or laid out again.
        binding.root.setOnClickListener{ call(binding.root, adapterPosition) }
    }
}
