/*
 * Keeps any data binding as a RecyclerView row, exposing its views.
 */
package net.midetia.android.view.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class FBCommentReplyHolder (val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
}
