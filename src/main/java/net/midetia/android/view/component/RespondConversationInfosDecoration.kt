/*
 * Divider rule for the conversation informations list: a divider follows a row only when the next
 * row's view type differs. For example, types [0,1,1,2] give dividers after positions 0 and 2. The
 * last row, NO_POSITION and a list without an adapter get none.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

/**
 * The conversation informations list shows a header, the participants, the "all participants" row
 * and the activities. A divider closes each group: it is drawn below a row whose next row has
 * another cell type.
 */
class RespondConversationInfosDecoration(context: Context?, divider: Drawable?) : DividerItemDecoration(context, divider) {

    override fun needDividerAfter(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) return false
        return adapter.getItemViewType(position) != adapter.getItemViewType(position + 1)
    }
}
