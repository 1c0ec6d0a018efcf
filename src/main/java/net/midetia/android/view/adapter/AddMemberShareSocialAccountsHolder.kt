/*
 * Row holder that keeps the inflated CellSocialaccountShareTeamMemberBinding, using its root view
 * as the item view.
 */
package net.midetia.android.view.adapter

import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.databinding.CellSocialaccountShareTeamMemberBinding

class AddMemberShareSocialAccountsHolder(val binding: CellSocialaccountShareTeamMemberBinding) : RecyclerView.ViewHolder(binding.root)
