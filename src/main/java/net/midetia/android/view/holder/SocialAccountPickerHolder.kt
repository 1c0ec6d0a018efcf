package net.midetia.android.view.holder

import net.midetia.android.databinding.CellSocialAccountPickerBinding

/**
 * Default View Holder implementation for our list of Social Accounts
 */

class SocialAccountPickerHolder(val binding: CellSocialAccountPickerBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
