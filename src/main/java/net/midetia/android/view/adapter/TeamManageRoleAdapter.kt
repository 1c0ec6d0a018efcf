/*
 * Feeds a spinner with TeamMemberRoleVO items and labels each row with its role, both when closed
 * and in the dropdown.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import net.midetia.android.view.vo.TeamMemberRoleVO

/**
 * Spinner of the team member roles; a row shows the role name, the cell layout's root must be a TextView.
 */
class TeamManageRoleAdapter(context: Context?, cell: Int, datas: List<TeamMemberRoleVO>) : ArrayAdapter<TeamMemberRoleVO>(context, cell, datas) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super supplies the row view and fills it with toString, and the role then replaces that
        // text. An empty string stands in when the item or its role is null.
        val view = super.getView(position, convertView, parent)
        (view as? TextView)?.text = getItem(position)?.role ?: ""
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The same role text for the dropdown rows, so both views of the spinner agree.
        val view = super.getDropDownView(position, convertView, parent)
        (view as? TextView)?.text = getItem(position)?.role ?: ""
        return view
    }
}
