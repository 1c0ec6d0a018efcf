/*
 * Defines distinct integer codes for three kinds of report list cell.
 */
@file:JvmName("ReportVOKt")

package net.midetia.android.view.vo

//REPORT CELLS TYPE
const val CELL_REPORT_CONTENT = 1
const val CELL_REPORT_CAT_FAV = 2
const val CELL_REPORT_CAT_REPORT = 3
