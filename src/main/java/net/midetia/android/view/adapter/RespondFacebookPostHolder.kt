package net.midetia.android.view.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the binding of whichever Facebook response layout was inflated, so the adapter can set its
 * variable on every rebind.
 */
class RespondFacebookPostHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
