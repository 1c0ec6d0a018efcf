/*
 * Decides which rows of the social accounts list get a divider; the base class draws the dividers
 * and reserves their space.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.view.adapter.SettingsSocialAccountsAdapter

/**
 * The social accounts list has one section per network: a header (category 1), the accounts and
 * an "add account" row. Rows inside a section are separated; a header neither has a divider below
 * it nor gets one above it.
 */
class DividerItemSettingsSocialAccountDecoration(context: Context?, divider: Drawable?) : DividerItemDecoration(context, divider) {

    override fun needDividerAfter(parent: RecyclerView, position: Int): Boolean {
        // With any other adapter, or none, no divider is drawn.
        val adapter = parent.adapter as? SettingsSocialAccountsAdapter ?: return false
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) return false
        // Example: header, account, account, add, header, account, add gives dividers after
        // positions 1, 2 and 5 only. Position 3 is followed by a header, and position 6 is the
        // last row.
        return adapter.getItemAtPosition(position).category != 1 && adapter.getItemAtPosition(position + 1).category != 1
    }
}
