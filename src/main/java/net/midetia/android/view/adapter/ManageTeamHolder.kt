package net.midetia.android.view.adapter

import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.databinding.CellManageTeamMemberBinding

/**
 * Keeps the generated team-member binding so that ManageTeamAdapter can set its variables when
 * binding rows.
 */
class ManageTeamHolder(val binding: CellManageTeamMemberBinding) : RecyclerView.ViewHolder(binding.root)
