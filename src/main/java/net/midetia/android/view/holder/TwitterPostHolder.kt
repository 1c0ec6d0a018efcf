/*
 * Holds a tweet detail cell binding and sets up its post text so links respond to taps.
 */
package net.midetia.android.view.holder

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView
import net.midetia.android.R
import net.midetia.android.databinding.CellTwitterMentionDetailsBinding

class TwitterPostHolder(val binding: CellTwitterMentionDetailsBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    private val mTextPost: TextView = binding.root.findViewById(R.id.tvTwitterPost)

    init {
        // Without LinkMovementMethod, link spans in the text would not react to taps.
        mTextPost.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the coloured background shown while a link is pressed.
        mTextPost.setHighlightColor(Color.TRANSPARENT)
    }
}
