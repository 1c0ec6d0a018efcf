/*
 * Gson-bound holder for one exposed href string, nested inside ReportLinkModel.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ReportChartQueryModel(
    @Expose var href: String? = null
)
