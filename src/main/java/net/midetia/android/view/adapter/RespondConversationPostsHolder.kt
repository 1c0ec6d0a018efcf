/*
 * Wraps a post cell's binding so that the adapter can set its variable.
 */
package net.midetia.android.view.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class RespondConversationPostsHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
