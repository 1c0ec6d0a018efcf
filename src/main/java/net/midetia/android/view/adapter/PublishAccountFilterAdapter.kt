/*
 * Shows a mixed list in which PublishSocialAccountTypeVO items become header rows and all other
 * items become account rows. The layout resource id doubles as the view type, and
 * onCreateViewHolder turns it back into the matching generated binding. PublishAccountFilterHolder
 * attaches the `call` click callback only to account rows. Binding goes through the untyped
 * setVariable, because the holder keeps only the ViewDataBinding supertype.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import net.midetia.android.R
import net.midetia.android.databinding.CellPublishAccountFilterBinding
import net.midetia.android.databinding.CellPublishAccountFilterHeaderBinding
import net.midetia.android.view.vo.AbsPublishSocialAccountVO
import net.midetia.android.view.vo.PublishSocialAccountTypeVO
import net.midetia.android.view.vo.PublishSocialAccountVO

class PublishAccountFilterAdapter(
    context: Context?,
    datas: List<AbsPublishSocialAccountVO>,
    val call: (Int, View) -> Unit
) : AbstractRecyclerAdapter<AbsPublishSocialAccountVO, PublishAccountFilterHolder>(
    context,
    datas
) {

    override fun getItemViewType(position: Int): Int {
        // Returns a layout id, so a type added later falls back to the account cell through the
        // else branch.
        return when (val vo = mDatas[position]) {
            is PublishSocialAccountTypeVO -> R.layout.cell_publish_account_filter_header
            is PublishSocialAccountVO -> R.layout.cell_publish_account_filter
            else -> R.layout.cell_publish_account_filter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublishAccountFilterHolder {
        val viewDataBinding: ViewDataBinding =
            if (viewType == R.layout.cell_publish_account_filter) {
                CellPublishAccountFilterBinding.inflate(
                    LayoutInflater.from(mContext.get()),
                    parent,
                    false
                )
            } else {
                CellPublishAccountFilterHeaderBinding.inflate(
                    LayoutInflater.from(mContext.get()),
                    parent,
                    false
                )
            }

        return PublishAccountFilterHolder(viewDataBinding, call)
    }

    override fun onBindViewHolder(holder: PublishAccountFilterHolder, position: Int) {
        // Binding variable id 63 must exist in both layouts for the item to appear; without
        // executePendingBindings the change is applied on the next frame.
        holder.binding.setVariable(63, mDatas[position])
    }
}
