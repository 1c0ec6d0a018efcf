/*
 * RxJava mapping function that hands a model's report, if present, to a new ReportsHandler and
 * emits Unit.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.ReportDataModel
import net.midetia.android.core.network.http.response.ReportsHandler

internal object ReportFavoriteObservable : Function<ReportDataModel, Unit> {
    override fun apply(it: ReportDataModel) {
        // A null report is skipped, so the item still maps to Unit.
        if (null != it.report) {
            ReportsHandler().execute(mutableListOf(it.report!!))
        }
    }
}
