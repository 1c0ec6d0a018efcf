package net.midetia.android.view.adapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Spinner of the hours a report can be sent at (the hours_of_day array); rows show the strings as
 * they are.
 */
class ReportEditionTimeAdapter(context: Context?, cell: Int, datas: MutableList<String>) : ArrayAdapter<String>(context, cell, datas)
