/*
 * Feeds a spinner with ReportEditionDaysVO items and shows each item by its value, both in the
 * closed spinner and in the dropdown list.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import net.midetia.android.view.vo.ReportEditionDaysVO

/**
 * Spinner of the week days of a report; a row shows the day name (value), the cell layout's root must be a TextView.
 */
class ReportEditionDayAdapter(context: Context?, cell: Int, datas: List<ReportEditionDaysVO>) : ArrayAdapter<ReportEditionDaysVO>(context, cell, datas) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super either reuses convertView or inflates cell, and writes the item's toString into
        // it; the next line replaces that text. A null item or a null value gives an empty row.
        val view = super.getView(position, convertView, parent)
        (view as? TextView)?.text = getItem(position)?.value ?: ""
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Applies the same text replacement to the open list, so a dropdown row and the selected
        // row show the same text.
        val view = super.getDropDownView(position, convertView, parent)
        (view as? TextView)?.text = getItem(position)?.value ?: ""
        return view
    }
}
