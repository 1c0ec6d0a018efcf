/*
 * Wraps the generated Instagram comment cell binding as a RecyclerView row.
 */
package net.midetia.android.view.holder

import net.midetia.android.databinding.CellInstagramCommentBinding

class InstagramCommentHolder(val binding: CellInstagramCommentBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
}
