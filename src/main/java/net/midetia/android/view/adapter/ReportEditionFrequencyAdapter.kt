/*
 * Feeds a spinner with ReportEditionFrequencyVO items and labels every row with the item's value
 * instead of its toString.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import net.midetia.android.view.vo.ReportEditionFrequencyVO

/**
 * Spinner of the report frequencies; a row shows the frequency name (value), the cell layout's root must be a TextView.
 */
class ReportEditionFrequencyAdapter(context: Context?, cell: Int, datas: List<ReportEditionFrequencyVO>) : ArrayAdapter<ReportEditionFrequencyVO>(context, cell, datas) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The row comes from super (a reused convertView or a freshly inflated cell) and then has
        // its text overwritten. A missing item or a null value leaves the row empty.
        val view = super.getView(position, convertView, parent)
        (view as? TextView)?.text = getItem(position)?.value ?: ""
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The dropdown rows get the same text, so the opened list matches the closed spinner.
        val view = super.getDropDownView(position, convertView, parent)
        (view as? TextView)?.text = getItem(position)?.value ?: ""
        return view
    }
}
