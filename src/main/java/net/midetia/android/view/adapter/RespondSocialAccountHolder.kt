/*
 * Holds the generated binding of the social account cell, so the adapter can set its typed vo and
 * presenter variables.
 */
package net.midetia.android.view.adapter

import androidx.recyclerview.widget.RecyclerView
import net.midetia.android.databinding.CellRespondSocialAccountBinding

class RespondSocialAccountHolder(val binding: CellRespondSocialAccountBinding) : RecyclerView.ViewHolder(binding.root)
