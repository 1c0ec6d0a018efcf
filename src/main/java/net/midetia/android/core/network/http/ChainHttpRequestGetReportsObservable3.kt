/*
 * RxJava map step that takes the reports part of a report response and converts it with a new
 * ReportsHandler into a list of report models.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.ReportDataModel
import net.midetia.android.core.db.models.ReportModel
import net.midetia.android.core.network.http.response.ReportsHandler

internal object ChainHttpRequestGetReportsObservable3 : Function<ReportDataModel, List<ReportModel>> {
    override fun apply(it: ReportDataModel): List<ReportModel> {
        return ReportsHandler().execute(it.reports)
    }
}
