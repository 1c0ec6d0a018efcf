/*
 * Holds one info cell's binding and forwards taps on its root to the call lambda with the current
 * adapter position. It also keeps the arrow view, which is null when the layout has none.
 */
package net.midetia.android.view.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.midetia.android.R

class RespondConversationInfosHolder(val binding: ViewDataBinding,val call: (View, Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    val mArrowParticipant: ImageView?

    init { binding.root.setOnClickListener { view -> call(view,adapterPosition) } }

    init {
        mArrowParticipant = binding.root.findViewById(R.id.ivArrowParticipant)
    }
}
