/*
 * Row holder that keeps the inflated CellAlertShareTeamMemberBinding and uses its root as the item
 * view.
 */
package net.midetia.android.view.adapter

import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.databinding.CellAlertShareTeamMemberBinding

class AddMemberShareAlertHolder(val binding: CellAlertShareTeamMemberBinding) : RecyclerView.ViewHolder(binding.root)
