/*
 * Wraps the generated LinkedIn comment cell binding as a RecyclerView row.
 */
package net.midetia.android.view.holder

import net.midetia.android.databinding.CellLinkedinCommentBinding

class LinkedinCommentHolder(val binding: CellLinkedinCommentBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
}
