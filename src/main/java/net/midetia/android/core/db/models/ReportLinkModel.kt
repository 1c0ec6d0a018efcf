/*
 * Gson-bound wrapper whose chart_query object carries a ReportChartQueryModel href.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ReportLinkModel(
    @Expose var chart_query: ReportChartQueryModel? = null
)
