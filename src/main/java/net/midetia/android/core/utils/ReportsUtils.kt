/*
 * Resolves per-report-type resources by name. It falls back to fixed defaults when the context is
 * null or no resource matches.
 */
package net.midetia.android.core.utils

import android.content.Context

import net.midetia.android.R

fun isSocialReport(context: Context?, reportType: String): Boolean {
    val socialReports = context?.resources?.getStringArray(R.array.social_reports)
    // This is null only when there is no context, which counts as not social.
    var result = socialReports?.contains(reportType)
    if (result == null) {
        result = false
    }
    return result
}

fun getIdentifierChartColorsByReportType(context: Context?, reportType: String): Int {
    // Builds a name such as "reports_sales_colors"; getIdentifier returns 0 when no array has that
    // name.
    var chartColorNames = if (context != null) getResourceArrayByName(context, "reports_${reportType}_colors") else 0
    if (chartColorNames == 0) {
        chartColorNames = R.array.chart_blues
    }
    return chartColorNames
}

fun getIdentifierOriginalColorDataShapeByReportType(context: Context?, reportType: String): Int {
    var color = if (context != null) getResourceColorIdByName(context, "${reportType}_dashboard_data_shape") else 0
    if (color == 0) {
        color = R.color.original_dashboard_data_shape
    }
    return color
}
