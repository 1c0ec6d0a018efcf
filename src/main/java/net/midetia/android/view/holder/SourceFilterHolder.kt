/*
 * Wraps the source filter cell binding; being a var, it can be swapped later.
 */
package net.midetia.android.view.holder

import net.midetia.android.databinding.CellSourceFilterBinding

class SourceFilterHolder(var mBinding: CellSourceFilterBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(mBinding.root) {
}
