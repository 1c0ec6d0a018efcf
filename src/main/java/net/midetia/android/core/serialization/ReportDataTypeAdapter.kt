/*
 * Deserializes a report response, then gives each report a flat list of its modules. deserialize
 * parses the whole element into ReportDataModel and passes either every entry of reports or the
 * single report to handleReportsFlatRows. That method rebuilds flatRows from the nested rows grid
 * or, failing that, from modules, and fills in a missing query period while flattening rows.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.core.db.models.ReportDataModel
import net.midetia.android.core.db.models.ReportModel
import net.midetia.android.core.db.models.ReportModuleParameterQueryPeriodModel
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type
import java.util.ArrayList

class ReportDataTypeAdapter : JsonDeserializer<ReportDataModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ReportDataModel {
        // A null element becomes an empty string before being handed to the fromJson helper.
        val report = (json?.toString() ?: "").fromJson<ReportDataModel>()

        // A non-null reports list wins; report is only used when reports is null.
        if (report.reports != null) {
            report.reports?.forEach {
                handleReportsFlatRows(it)
            }
        } else if (report.report != null) {
            handleReportsFlatRows(report.report!!)
        }
        return report
    }

    private fun handleReportsFlatRows(itReport: ReportModel) {
        // flatRows is replaced rather than appended to, so it holds only this pass; with no
        // report_parameters nothing is set.
        itReport.report_parameters?.flatRows = ArrayList()
        if (itReport.report_parameters?.rows != null) {
            itReport.report_parameters?.rows?.forEach { rows ->
                rows.forEach {
                    itReport.report_parameters?.flatRows?.add(it)
                    // Modules without a period get an absolute one built from the query range
                    if (it.module_parameters?.query?.period == null) {
                        // If query itself is null the check above is still true, but this
                        // safe-call assignment then does nothing.
                        it.module_parameters?.query?.period = ReportModuleParameterQueryPeriodModel().apply {
                            from = it.module_parameters?.query?.from
                            to = it.module_parameters?.query?.to
                            type = "absolute"
                        }
                    }
                }
            }
        } else if (itReport.report_parameters?.modules != null) {
            itReport.report_parameters?.modules?.forEach { itModules ->
                itReport.report_parameters?.flatRows?.add(itModules)
            }
        }
    }
}
