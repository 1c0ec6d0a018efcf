/*
 * Keeps any data binding as a RecyclerView row for social accounts.
 */
package net.midetia.android.view.holder

import androidx.databinding.ViewDataBinding

class SettingsSocialAccountsHolder(val binding: ViewDataBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
